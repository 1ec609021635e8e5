package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.activity.ScanQRCodeActivity

/**
 * 扫描二维码的动作
 */
internal class ScanQrCodeAction(
    private val mineFragment: LMineFragment,
) : Function0<Unit> {
    /**
     * Uses the fragment's host activity as it is at call time.
     */
    override fun invoke() {
        ScanQRCodeActivity.start(mineFragment.activity)
    }

}
