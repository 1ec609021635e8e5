/*
 * Posts one-shot callbacks to a single main-thread Handler shared by every caller, and each
 * callback gets back the delay it was scheduled with. cancel, cancelAll and release are the same
 * call.
 */
package com.gardetia.cloud.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback once on the main thread after a delay; the pollers reschedule themselves from
 * the callback. cancel, cancelAll and release drop every pending callback.
 */
public class DelayUtils {

    public interface TickListener {
        void onTick(long delay);
    }

    public interface DelayCallback {
        void onTick(long delay);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(long delay, TickListener listener) {
        // The listener runs on the main thread even when this is called from another thread.
        handler.postDelayed(() -> listener.onTick(delay), delay);
    }

    public static void runDelayed(long delay, TickListener listener) {
        postDelayed(delay, listener);
    }

    public static void schedule(long delay, DelayCallback callback) {
        handler.postDelayed(() -> callback.onTick(delay), delay);
    }

    public static void cancel() {
        // A null token removes every pending callback and message on this shared handler,
        // including ones other callers posted.
        handler.removeCallbacksAndMessages(null);
    }

    public static void cancelAll() {
        cancel();
    }

    public static void release() {
        cancel();
    }
}
