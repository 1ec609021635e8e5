package app.media.cache

import android.app.Application
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource

/**
 * Holder for Cache source and Application.
 */
@UnstableApi
object CacheSourceHolder {
    private var application: Application? = null

    private var cacheFactory: CacheDataSource.Factory? = null

    /**
     * Initializes the holder with the application context and cache factory.
     * Values that are already set are kept.
     */
    fun init(app: Application, cacheDataSourceFactory: CacheDataSource.Factory) {
        // Each value is set at most once; later calls cannot replace an existing application or
        // factory, so the first caller wins.
        if (application == null) {
            application = app
        }
        if (cacheFactory == null) {
            cacheFactory = cacheDataSourceFactory
        }
    }

    fun getCacheFactory(): CacheDataSource.Factory {
        // Fails fast when read before init, rather than handing back a null factory.
        return cacheFactory ?: throw IllegalStateException("CacheDataSourceFactory is not initialized")
    }

}
