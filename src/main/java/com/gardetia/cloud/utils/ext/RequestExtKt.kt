/*
 * Launches requests in the ViewModel's scope and routes each outcome to a success or error
 * callback. request passes a BaseResponse through handleResponse, which turns a failed response
 * into an AppException, while requestNoCheck hands the raw result to success. Both post true to
 * loadingData only when isShowDialog is set, but post false once the block ends either way. Every
 * thrown error is logged and converted through ExceptionHandle.
 */
package com.gardetia.cloud.utils.ext

import androidx.lifecycle.viewModelScope

import com.gardetia.cloud.net.AppException
import com.gardetia.cloud.net.BaseResponse
import com.gardetia.cloud.net.ExceptionHandle
import com.dranelio.easyexplorer.common.base.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import util.Logger

suspend fun <T> BaseResponse<T>.handleResponse(
    success: suspend CoroutineScope.(T) ->  Unit){
    coroutineScope {
        when {
            // A failed response throws, so the caller's runCatching reports it through the same
            // error path as a network failure.
            isSucces -> success(responseData)
            else -> throw AppException(responseCode, responseMsg, responseMsg)
        }
    }
}

fun <T> BaseViewModel.request(block: suspend () -> BaseResponse<T>,
                              success: (T) ->Unit,
                              error: (AppException) -> Unit,
                              isShowDialog: Boolean,
                              loadingMessage: String): Job{

    if (isShowDialog) {
        loadingData.postValue(true)
    }
    return viewModelScope.launch {
        runCatching {
            block()
        }.onSuccess {
            loadingData.postValue(false)
            // Exceptions thrown by the success callback are also caught here and sent to error.
            runCatching {
                it.handleResponse { data ->
                    success(data)
                }
            }.onFailure { it1 ->
                Logger.error(it1.message)
                error(ExceptionHandle.handleException(it1))
            }
        }.onFailure {
            loadingData.postValue(false)
            Logger.error(it.message)
            error(ExceptionHandle.handleException(it))
        }
    }
}

fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) ->Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean,
    loadingMessage: String
): Job {
    if (isShowDialog) {
        loadingData.postValue(true)
    }
    return viewModelScope.launch {
        runCatching {
            block()
        }.onSuccess {
            loadingData.postValue(false)
            // A null result skips success and reaches neither callback.
            it?.let { data -> success(data) }
        }.onFailure {
            loadingData.postValue(false)
            Logger.error(it.message)
            error(ExceptionHandle.handleException(it))
        }
    }
}
