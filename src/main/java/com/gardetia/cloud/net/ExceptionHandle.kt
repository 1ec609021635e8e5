/*
 * handleException sorts a throwable by its type into one of the Error codes and wraps it, passing
 * the original along as the second argument.
 */
package com.gardetia.cloud.net

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns any failure of a request into an AppException; server errors already are one.
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        // A null throwable matches no type check and ends in UNKNOWN; an AppException is returned
        // as is, never wrapped twice.
        return when (e) {
            is AppException -> e
            is HttpException -> AppException(Error.NETWORK_ERROR, e)
            is JsonParseException -> AppException(Error.PARSE_ERROR, e)
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
            is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
