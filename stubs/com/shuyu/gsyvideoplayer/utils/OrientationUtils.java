// Stand-in for GSYVideoPlayer's orientation helper: rotates the activity between portrait and landscape on click.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    /** 1 while in landscape, 0 in portrait. */
    private int isLand;

    /**
     * The player is ignored and no orientation sensor is watched, unlike GSYVideoPlayer, so only
     * resolveByClick rotates the screen.
     */
    public OrientationUtils(Activity activity, NormalGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void resolveByClick() {
        isLand = isLand == 1 ? 0 : 1;
        activity.setRequestedOrientation(isLand == 1
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public int getIsLand() {
        return isLand;
    }

    /** The requested orientation: 0 for landscape, 1 for portrait. */
    public int getScreenType() {
        return isLand == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void releaseListener() {
    }
}
