/*
 * Each setter stores one value and returns the builder for chaining; nothing takes effect until
 * build. build replaces the shared worker pool with a new one of threadCount threads, shutting the
 * previous pool down, and records this builder as the current one in the companion.
 */
package rd

import android.content.Context
import android.util.Log
import wd.SongSource
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Sets up the photo and media loader once, at start: where songs come from, which handler runs
 * tasks for each thread name, how images load, and how many workers there are. build() makes it
 * the loader in use.
 */
class FsBuilder private constructor(private val context: Context) {
    private var cache = false
    private var threadCount = 1
    private var source: SongSource? = null
    private var log = false
    private val handlers = HashMap<String, FsHandler>()
    private var loader: FsLoader? = null

    fun enableCache(enable: Boolean) = apply { cache = enable }

    fun setThreadCount(count: Int) = apply { threadCount = count }

    fun setSource(songSource: SongSource) = apply { source = songSource }

    fun enableLog(enable: Boolean) = apply { log = enable }

    /**
     * Keyed by thread name, so a second handler for the same name replaces the first.
     */
    fun addHandler(handler: FsHandler, thread: String) = apply { handlers[thread] = handler }

    fun setLoader(photoLoader: FsLoader) = apply { loader = photoLoader }

    fun build(): FsBuilder {
        workers?.shutdown()
        // newFixedThreadPool throws for a count below 1, so setThreadCount(0) makes build fail.
        workers = Executors.newFixedThreadPool(threadCount)
        current = this
        if (log) {
            Log.d("FsBuilder", "cache=$cache threads=$threadCount handlers=${handlers.keys}")
        }
        return this
    }

    companion object {
        @Volatile
        private var current: FsBuilder? = null
        private var workers: ExecutorService? = null

        @JvmStatic
        fun with(context: Context): FsBuilder = FsBuilder(context.applicationContext ?: context)
    }
}
