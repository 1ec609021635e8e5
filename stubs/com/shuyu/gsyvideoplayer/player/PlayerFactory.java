// Stand-in for GSYVideoPlayer's player-factory setting (PlayerFactory.setPlayerManager(managerClass)): keeps the player manager chosen.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private static Class<?> playerManager;

    private PlayerFactory() {
    }

    public static void setPlayerManager(Class<?> manager) {
        playerManager = manager;
    }

    public static Class<?> get() {
        return playerManager;
    }
}
