/*
 * Reads the display width in pixels from a context's resources; width is only a second name for
 * getScreenWidth.
 */
package display;

import android.content.Context;

/**
 * The screen width in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int width(Context context) {
        return getScreenWidth(context);
    }
}
