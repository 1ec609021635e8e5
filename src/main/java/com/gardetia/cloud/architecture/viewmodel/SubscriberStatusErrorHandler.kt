/*
 * Toasts errorMsg on a failed subscriber status fetch, so SessionState keeps the status it already
 * stored.
 */
package com.gardetia.cloud.architecture.viewmodel

import com.gardetia.cloud.net.AppException
import util.ToastUtils2

internal object SubscriberStatusErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils2.show(it.errorMsg)
    }
}
