/*
 * Puts a fixed Chinese title, tip and confirm-button label onto a two-button popup.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class AddDeviceHintTask(private val popup: CommonTwoPopup) : XPopupCallback() {
    /**
     * XPopup calls this once the popup is created, and it only sets text.
     */
    override fun onCreated() {
        popup.apply {
            setTitle("添加新设备")
            setTips("暂时还没有可备份的设备，请先添加设备")
            setConfirm("去添加")
        }
    }
}
