/*
 * Adapts a plain (Int) -> Unit callback into a FlowCollector so countdown values reach it.
 */
package com.gardetia.cloud.utils.ext

import kotlinx.coroutines.flow.FlowCollector

class CountdownLauncher {
    class CountdownCollector(
        private val next : (Int) -> Unit
    ): FlowCollector<Int> {

        override suspend fun emit(value : Int) {
            next(value)
        }
    }
}
