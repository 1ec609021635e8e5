/*
 * Keeps one process-wide loading dialog shared by all activities, remembered together with the
 * activity that created it.
 */
package app.ui

import android.app.Activity

private var loadingDialog: DeviceManager? = null
private var loadingOwner: Activity? = null

fun Activity.showLoading(message: String) {
    if (!isFinishing) {
        // A dialog owned by a finishing activity is dropped, so a new one is built for this
        // activity.
        if (loadingOwner?.isFinishing == true) {
            loadingDialog = null
        }
        if (loadingDialog == null) {
            loadingDialog = DeviceManager(this)
            loadingOwner = this
        }
        loadingDialog?.let { dialog ->
            if (!dialog.isShowing) {
                loadingDialog?.show()
            }
        }
    }
}

/**
 * This clears the shared dialog whichever activity calls it, even one that didn't create it.
 */
fun Activity.dismissLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
    loadingOwner = null
}
