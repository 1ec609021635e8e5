// Stand-in for GSYVideoPlayer's player-factory setting (c.a(managerClass)): keeps the player manager chosen.
package com.shuyu.gsyvideoplayer.h;

public final class c {
    private static Class<?> playerManager;

    private c() {
    }

    public static void a(Class<?> manager) {
        playerManager = manager;
    }

    public static Class<?> get() {
        return playerManager;
    }
}
