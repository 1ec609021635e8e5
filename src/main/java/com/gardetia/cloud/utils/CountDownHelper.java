/*
 * Wraps one shared CountDownTimer that runs 60 s and ticks each second, and forwards the ticks and
 * the end to whichever listener was set last, always with index 0. start cancels any running
 * countdown first. cancel and the timer's natural end both clear the timer field, and that field
 * is how cancel knows whether a countdown is running.
 */
package com.gardetia.cloud.utils;

import android.os.CountDownTimer;

/**
 * The 60-second wait before a verification code can be sent again. One countdown is shared by the
 * sign-in screens; the screen shown last sets the listener.
 */
public class CountDownHelper {

    public interface CountdownListener {
        void onCountdownTick(int index, long millisUntilFinished);

        void onCountdownFinished(int index);
    }

    private static final long TOTAL_MILLIS = 60_000L;
    private static final long TICK_MILLIS = 1_000L;
    /**
     * Eager singleton, created when the class loads.
     */
    private static final CountDownHelper instance = new CountDownHelper();

    private CountDownTimer timer;
    private CountdownListener listener;

    public static CountDownHelper getInstance() {
        return instance;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Because cancel reports a finish, restarting mid-countdown sends onCountdownFinished
        // before the new ticks arrive.
        cancel();
        timer = new CountDownTimer(TOTAL_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read on every tick, so a screen that sets itself as listener
                // mid-countdown gets the remaining ticks.
                if (listener != null) {
                    listener.onCountdownTick(0, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // The timer is cleared before the listener is called, so a listener that calls
                // start from onCountdownFinished gets a new countdown without an extra finish.
                timer = null;
                if (listener != null) {
                    listener.onCountdownFinished(0);
                }
            }
        };
        timer.start();
    }

    /**
     * Stops the countdown and tells the listener it has ended, so the send button comes back.
     */
    public void cancel() {
        // With no running timer nothing is reported, so a second cancel in a row sends no second
        // finish.
        if (timer != null) {
            timer.cancel();
            timer = null;
            if (listener != null) {
                listener.onCountdownFinished(0);
            }
        }
    }
}
