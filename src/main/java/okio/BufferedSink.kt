package okio

import java.io.IOException
import java.nio.channels.WritableByteChannel

/**
 * A sink that keeps a buffer internally.
 */
interface BufferedSink : Sink, WritableByteChannel {
  /**
   * Bytes written here stay in memory until emitted or flushed to the underlying sink.
   */
  val buffer: Buffer

  /**
   * Writes [byteString] to this sink.
   */
  @Throws(IOException::class)
  fun writeString(byteString: ByteString): BufferedSink

  /**
   * Writes [string] to this sink.
   */
  @Throws(IOException::class)
  fun writeUtf8(string: String): BufferedSink

  /**
   * Removes all bytes from [source] and appends them to this sink.
   */
  @Throws(IOException::class)
  fun writeAll(source: Source): Long

  /**
   * Writes all of [source] to this sink.
   */
  @Throws(IOException::class)
  fun write(source: ByteArray): BufferedSink

  /**
   * Writes [byteCount] bytes of [source], starting at [offset], to this sink.
   */
  @Throws(IOException::class)
  fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink

  /**
   * Writes a byte to this sink.
   */
  @Throws(IOException::class)
  fun writeByte(b: Int): BufferedSink

  /**
   * Writes a short to this sink.
   */
  @Throws(IOException::class)
  fun writeShort(s: Int): BufferedSink

  /**
   * Writes a int to this sink.
   */
  @Throws(IOException::class)
  fun writeInt(i: Int): BufferedSink

  /**
   * Writes v as decimal text, so 123 becomes the characters "123", not binary.
   */
  @Throws(IOException::class)
  fun writeDecimalLong(v: Long): BufferedSink

  /**
   * Writes hex digits with v read as unsigned, so -1 becomes "ffffffffffffffff".
   */
  @Throws(IOException::class)
  fun writeHexadecimalUnsignedLong(v: Long): BufferedSink

  /**
   * Moves all buffered bytes to the underlying sink without flushing it.
   */
  @Throws(IOException::class)
  fun emit(): BufferedSink

  /**
   * Moves only full segments, leaving a partial tail buffered.
   */
  @Throws(IOException::class)
  fun emitCompleteSegments(): BufferedSink

  @Throws(IOException::class)
  override fun flush()
}
