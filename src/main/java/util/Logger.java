/*
 * Wraps android.util.Log with fixed-tag and caller-tag variants at info, debug, warning and error
 * level. Many methods are only other names for the same call, so choosing among them changes
 * nothing but the level and the tag.
 */
package util;

import android.util.Log;

/**
 * App-wide log helper: every call writes one line to logcat under the app tag, or under the tag
 * the caller passes.
 */
public class Logger {

    private static final String TAG = "dranelio";

    public static void log(Object msg) {
        // String.valueOf writes a null message as the text "null".
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        // The caller's tag replaces the fixed app tag, so logcat filtering on the app tag won't
        // show these lines.
        Log.i(tag, String.valueOf(msg));
    }

    public static void logTag(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Logs the filter type and value a filter popup applied.
     */
    public static void logFilter(Object filterType, Object value) {
        // String concatenation also prints a null type or value as "null".
        Log.i(TAG, "filter: " + filterType + " = " + value);
    }

    public static void print(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * d and debug log at debug level, which logcat filters can hide while info lines still show.
     */
    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
