/*
 * Debounces content-change notifications so that a burst of changes reaches the listener as a
 * single callback. Each change cancels the pending runnable and posts it again, so the listener
 * fires only after the delay passes with no newer change.
 */
package com.gardetia.cloud.photofs.jobs

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

class DelayedChangeObserver(private val context: Context,
                            private val listener: Listener?, private val delayMillis: Long) : ContentObserver(null) {
    private val handler: Handler
    /**
     * With a delay of 500 ms, changes at 0, 200 and 400 ms give one callback at about 900 ms.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri);

        // Remove any existing callbacks
        handler.removeCallbacks(notifyRunnable);

        // Schedule the notification after the delay
        handler.postDelayed(notifyRunnable, delayMillis);
    }

    private val notifyRunnable = Runnable {
        if (listener != null) {
            listener.onDelayedChange()
        }
    }

    interface Listener {
        fun onDelayedChange()
    }

    init {
        // The no-argument Handler binds to the looper of the thread that builds the observer, so
        // the listener runs on that thread.
        handler = Handler()
    }
}
