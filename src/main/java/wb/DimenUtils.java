/*
 * Converts dp values to whole pixels using the display density.
 */
package wb;

import android.content.Context;

/**
 * dp to pixels.
 */
public class DimenUtils {

    public static int dp2px(Context context, float dp) {
        // The 0.5 rounds to the nearest pixel for positive values; for example, 10 dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
