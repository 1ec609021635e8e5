/*
 * Works through the AndroidX compat insets controller of the activity's window.
 */
package com.dranelio.easyexplorer.common.utils;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Screen-wide display switches.
 */
public class ScreenUtils {

    /**
     * Shows or hides the status and navigation bars (hidden for full-screen video).
     */
    public static void updateSystemBars(Activity activity, boolean show) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        if (show) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            // The behavior is set only when hiding: a swipe from the edge shows the bars briefly
            // without undoing the hidden state, and show() leaves the behavior as it was.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
