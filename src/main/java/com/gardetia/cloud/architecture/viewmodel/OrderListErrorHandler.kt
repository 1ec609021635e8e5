/*
 * Shows the errorMsg of a failed order list request as a toast and posts nothing.
 */
package com.gardetia.cloud.architecture.viewmodel

import com.gardetia.cloud.net.AppException
import util.ToastUtils2

internal object OrderListErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils2.show(it.errorMsg)
    }
}
