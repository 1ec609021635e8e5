package app.ui

import android.app.Activity

/**
 * One dialog is shared across all activities. Dismissing clears it so the next show binds the
 * current activity.
 */
private var loadingDialog: DeviceManager? = null

fun Activity.showLoading(message: String) {
    if (!isFinishing) {
        if (loadingDialog == null) {
            loadingDialog = DeviceManager(this)
        }
        loadingDialog?.let { dialog ->
            if (!dialog.isShowing) {
                loadingDialog?.show()
            }
        }
    }
}

fun Activity.dismissLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
