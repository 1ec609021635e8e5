/*
 * Adapts a Kotlin function to a LiveData Observer. Each value is forwarded to the function, and
 * equality is defined by the wrapped function.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
    	function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Another object is equal only if it is an Observer and a FunctionAdapter with an equal
     * delegate. hashCode uses the same delegate, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        !is Observer<*> -> false
        !is FunctionAdapter -> false
        else -> functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
