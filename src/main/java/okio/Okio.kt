/*
 * Extension entry points that adapt java.io files, streams and sockets into Okio Sources and Sinks
 * and wrap them in buffers. Each one delegates to JvmOkioInternal or OkioInternal.
 */
package okio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

@Throws(FileNotFoundException::class)
fun File.appendingSink(): Sink = JvmOkioInternal.appendingSink(this)

/**
 * JvmName exposes this to Java callers as blackhole().
 */
@JvmName("blackhole")
fun blackholeSink(): Sink = OkioInternal.blackholeSink()

fun Sink.buffer(): BufferedSink = OkioInternal.buffer(this)

fun Source.buffer(): BufferedSource = OkioInternal.bufferSource(this)

fun AssertionError.isKnownError(): Boolean = JvmOkioInternal.isKnownError(this)

/**
 * JvmOverloads also generates a no-argument overload for Java, in which append defaults to false.
 */
@JvmOverloads
@Throws(FileNotFoundException::class)
fun File.sink(append: Boolean = false): Sink = JvmOkioInternal.sink(this, append)

fun OutputStream.sink(): Sink = JvmOkioInternal.sink(this)

@Throws(IOException::class)
fun Socket.sink(): Sink = JvmOkioInternal.sink(this)

@Throws(FileNotFoundException::class)
fun File.source(): Source = JvmOkioInternal.source(this)

fun InputStream.source(): Source = JvmOkioInternal.source(this)

@Throws(IOException::class)
fun Socket.source(): Source = JvmOkioInternal.source(this)
