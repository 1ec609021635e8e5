/*
 * Converts milliseconds to a clock string in whole seconds and drops the remainder; negative input
 * counts as zero. For example 3725000 gives 1:02:05 and 65000 gives 01:05.
 */
package format;

import java.util.Locale;

/**
 * Play times for display.
 */
public class TimeFormatter {

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from an hour up.
     */
    public static String formatTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }
}
