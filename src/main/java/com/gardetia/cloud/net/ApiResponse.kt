/*
 * Adapts a success/error/result JSON shape to the BaseResponse contract so generic response
 * handling can read it.
 */
package com.gardetia.cloud.net

data class ApiResponse<T>(
    var success: Int,
    var error: String,
    var result: T
) : BaseResponse<T>() {
    override fun isSucces(): Boolean {
        // A success code of 0 means the call succeeded; any other number is a failure.
        return success == 0
    }

    override fun getResponseData(): T {
        return result
    }

    override fun getResponseCode(): Int {
        return success
    }

    override fun getResponseMsg(): String {
        return error
    }
}
