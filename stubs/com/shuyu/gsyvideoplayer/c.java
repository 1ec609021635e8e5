// Stand-in for GSYVideoPlayer's shared player manager: c.g() releases every player.
package com.shuyu.gsyvideoplayer;

public final class c {
    private c() {
    }

    public static void g() {
    }
}
