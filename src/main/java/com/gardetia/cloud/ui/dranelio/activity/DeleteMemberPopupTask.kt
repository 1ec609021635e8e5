/*
 * Popup callback that sets a fixed title and message on the CommonTwoPopup when XPopup creates it.
 * It names no member, so every member's confirmation reads the same.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Fills the confirmation shown before a member's share of the device is cancelled.
 */
class DeleteMemberPopupTask(
    private val popup: CommonTwoPopup,
    private val activity: DeviceDetailActivity
) : XPopupCallback() {

    override fun onCreated() {
        popup.setTitle(activity.getString(R.string.member_delete_title))
        popup.setTips(activity.getString(R.string.device_share_delete_msg))
    }
}
