package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.activity.ScanQRCodeActivity

internal class ScanQrCodeAction(
    private val fragment: AppCenterFragment
) : Function0<Unit> {

    /**
     * requireActivity throws when the fragment is not attached to an activity.
     */
    public override fun invoke() {
        val accessActivity = fragment.requireActivity()
        ScanQRCodeActivity.start(accessActivity)
    }
}
