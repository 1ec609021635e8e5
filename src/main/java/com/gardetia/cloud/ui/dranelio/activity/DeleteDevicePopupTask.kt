/*
 * Popup callback that fills in the title and tips of an already built CommonTwoPopup when XPopup
 * creates it. Both texts come from string resources through the activity, and the tips end with
 * the device name after a single space.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Fills the delete-device confirmation with its title and the device's name.
 */
class DeleteDevicePopupTask(
    private val popup: CommonTwoPopup,
    private val activity: DeviceDetailActivity,
    private val device: DeviceBean
) : XPopupCallback() {

    override fun onCreated() {
        popup.setTitle(activity.getString(R.string.device_delete_title))
        popup.setTips(activity.getString(R.string.device_delete_msg) + " " + device.name)
    }
}
