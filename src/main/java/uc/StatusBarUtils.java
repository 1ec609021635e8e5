/*
 * Reads the status bar height from the platform's own dimension resource and changes the bar
 * through window flags. The fullscreen flag hides or shows it, and the system bar background flag
 * comes before a colour is set.
 */
package uc;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar height, colour and visibility.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looks the platform dimension up by name; with no such resource the id is 0 and the
        // height falls back to 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // The window applies setStatusBarColor only while it draws the system bar backgrounds, so
        // this flag is added first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Colours a view standing in for the status bar.
     */
    public static void setColor(View fakeStatusBar, int color) {
        fakeStatusBar.setBackgroundColor(color);
    }
}
