/*
 * One worker thread takes every task, so tasks run in submission order and never overlap.
 */
package mb

import java.util.concurrent.Executors

/**
 * Runs short background tasks one after another off the main thread.
 */
object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
