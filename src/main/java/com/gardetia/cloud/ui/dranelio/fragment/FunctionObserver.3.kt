package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer.
internal class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Exposes the wrapped function so two wrappers around one lambda compare equal.
     */
    override val functionDelegate: Function<*> get() = function

    override fun equals(other: Any?): Boolean {
        // Equality follows the wrapped function, letting removeObserver match an adapter created
        // separately.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
