// Stand-in for GSYVideoPlayer's cache-factory setting (a.a(cacheManagerClass)): keeps the cache manager chosen.
package com.shuyu.gsyvideoplayer.e;

public final class a {
    private static Class<?> cacheManager;

    private a() {
    }

    public static void a(Class<?> manager) {
        cacheManager = manager;
    }

    public static Class<?> get() {
        return cacheManager;
    }
}
