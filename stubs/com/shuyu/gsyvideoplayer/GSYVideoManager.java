// Stand-in for GSYVideoPlayer's shared player manager: GSYVideoManager.releaseAllVideos() releases every player.
package com.shuyu.gsyvideoplayer;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    /**
     * Does nothing here; GSYVideoPlayer's releaseAllVideos stops and releases the players.
     */
    public static void releaseAllVideos() {
    }
}
