/*
 * Shows a failed group list request's errorMsg as a toast; the error path does not clear the list.
 */
package com.gardetia.cloud.architecture.viewmodel

import com.gardetia.cloud.net.AppException
import util.ToastUtils2

internal object GroupsErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils2.show(it.errorMsg)
    }
}
