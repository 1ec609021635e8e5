package com.gardetia.cloud.ui.dranelio.fragment

/**
 * Used where an action is required but nothing should happen.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
