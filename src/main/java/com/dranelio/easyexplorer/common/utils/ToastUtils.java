/*
 * Every public method funnels into toast() and differs only in duration: errors and failed results
 * show long, the others short.
 */
package com.dranelio.easyexplorer.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dranelio.easyexplorer.common.base.BaseApp;

/**
 * Toast helper over the application context; safe to call from any thread.
 */
public class ToastUtils {

    /**
     * Main-thread handler: the Toast is built and shown there because a Toast needs a looper
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static void toast(final CharSequence msg, final int duration) {
        final Context context = BaseApp.getAppContext();
        // Silently drops the toast when the app context isn't set yet or the message is null.
        if (context == null || msg == null) return;
        MAIN.post(() -> Toast.makeText(context, msg, duration).show());
    }

    public static void show(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showInfo(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showError(CharSequence msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showResult(boolean ok, CharSequence msg) {
        toast(msg, ok ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }
}
