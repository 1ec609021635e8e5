/*
 * Adapts a one-argument function into a LiveData observer. Equality and hashing follow the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode() = functionDelegate.hashCode()

}
