// Stand-in for media3's caching data source (media3 is not served here): only the factory type the cache holder keeps.
package androidx.media3.datasource.cache;

public final class CacheDataSource {
    private CacheDataSource() {
    }

    /**
     * Empty here, so it takes no cache and builds no data source, unlike media3's factory.
     */
    public static final class Factory {
    }
}
