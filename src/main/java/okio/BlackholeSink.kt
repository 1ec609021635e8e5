/*
 * Discards all data: write consumes byteCount bytes from the source buffer, and flush and close do
 * nothing.
 */
package okio

import java.io.EOFException

internal class BlackholeSink : Sink {
  @Throws(EOFException::class)
  override fun write(source: Buffer, byteCount: Long) {
    source.skip(byteCount)
  }

  override fun flush() { }

  override fun timeout(): Timeout = Timeout.NONE

  override fun close() { }
}
