/*
 * Carries an error code, a user-facing message and a log detail for failed network calls.
 */
package com.gardetia.cloud.net

import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class AppException : Exception {
    /**
     * 错误代码
     */
    var errCode: Int
    var errorMsg: String
    var errorLog: String?

    constructor(error: Error, throwable: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        // This constructor passes no message to the base Exception, so errorMsg is the only place
        // the text is kept.
        errorLog = throwable?.message
    }

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errCode = errCode
        // A null message falls back to a localized "request failed" string.
        errorMsg = error ?: BaseApp.getContext()
            .getString(R.string.request_failed_please_try_again_later)
        // Only an explicit null copies errorMsg; the default "" is kept as is.
        this.errorLog = errorLog ?: errorMsg
    }
}
