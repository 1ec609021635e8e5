/*
 * Implementations decide how a Runnable reaches the named thread.
 */
package rd

/**
 * Runs the loader's tasks on the thread it stands for ("UI", "IO").
 */
interface FsHandler {
    fun handle(task: Runnable)
}
