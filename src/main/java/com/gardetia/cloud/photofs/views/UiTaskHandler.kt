/*
 * On the main thread a task runs at once, ahead of tasks posted earlier from other threads;
 * elsewhere it is queued on the main looper.
 */
package com.gardetia.cloud.photofs.views

import android.os.Handler
import android.os.Looper
import rd.FsHandler

/**
 * Runs the loader's tasks on the main thread, for work that touches views.
 */
class UiTaskHandler : FsHandler {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun handle(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }
}
