/*
 * Sets a window to draw its content under a transparent status bar, and setupWindow adds dark
 * status-bar icons on top of that.
 */
package util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window setup: content drawn under a transparent status bar with dark icons.
 */
public class WindowUtils {

    public static void setTransparentStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This replaces the whole visibility mask, so any flags set earlier are dropped.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setupWindow(Window window) {
        setTransparentStatusBar(window);
        View decor = window.getDecorView();
        // The light-status-bar bit is OR-ed in after setTransparentStatusBar, because that call
        // overwrites the mask and would clear the bit if it were set first.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
