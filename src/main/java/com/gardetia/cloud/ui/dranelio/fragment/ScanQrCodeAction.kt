/*
 * Action that launches the QR-code scanning screen from the given fragment's activity.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity

/**
 * 扫描二维码的动作 (started from AppCenterFragment or LMineFragment)
 */
internal class ScanQrCodeAction(
    private val fragment: Fragment
) : Function0<Unit> {

    public override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val accessActivity = fragment.requireActivity()
        ScanQRCodeActivity.start(accessActivity)
    }
}
