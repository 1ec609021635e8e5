/*
 * Sets a fixed title and a fixed explanatory tip on a TipPopup in beforeShow, just before the
 * popup is displayed.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.ui.widget.popup.TipPopup

class GroupModeTipTask(
    private val popup: TipPopup
) : XPopupCallback() {

    override fun beforeShow() {
        popup.setTitle("群组模式")
        popup.setTip("在群组模式下，您只能访问他人分享给你的网盘设备，无法访问您的其他个人设备。如需访问您的其他个人设备请切换至默认模式。")
    }
}
