/*
 * log and print both write at info level and debug at debug level; String.valueOf turns a null
 * message into the text "null" instead of failing.
 */
package com.dranelio.easyexplorer.common.utils;

import android.util.Log;

/**
 * Log helper of the common module: one logcat line per call under the module's tag.
 */
public class LogUtils {

    private static final String TAG = "easyexplorer";

    public static void log(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void print(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
