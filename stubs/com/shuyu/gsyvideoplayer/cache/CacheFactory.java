// Stand-in for GSYVideoPlayer's cache-factory setting (CacheFactory.setCacheManager(cacheManagerClass)): keeps the cache manager chosen.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {
    private static Class<?> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }

    public static Class<?> get() {
        return cacheManager;
    }
}
