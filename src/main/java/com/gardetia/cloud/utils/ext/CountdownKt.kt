/*
 * Runs a countdown in the activity's lifecycle scope: a flow emits time down to 0, one value per
 * second, and hands each value to next. The start and end hooks run around the flow.
 */
@file:JvmName("CountdownKt")

package com.gardetia.cloud.utils.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import util.Logger

/**
 * 定时逻辑扩展
 */
fun FragmentActivity.startCountdown(
    time : Int,
    start : (CoroutineScope) -> Unit,
    end : () -> Unit,
    next : (Int) -> Unit
) {
    lifecycleScope.launch {
        flow {
            // Each value is emitted after its delay, so there are time+1 values: time=3 gives 3,
            // 2, 1, 0 at 1 s to 4 s. A negative time emits nothing, and end runs at once.
            for (t in time downTo 0) {
                delay(1000)
                emit(t)
            }
        }.onStart {
            start(this@launch)
        }.onCompletion {
            // onCompletion comes before catch, so end runs after a normal finish, a failure, or
            // lifecycle cancellation.
            end()
        }.catch {
            Logger.error(it.message ?: "Unkown Error")
        }.collect(CountdownLauncher.CountdownCollector(next))
    }
}
