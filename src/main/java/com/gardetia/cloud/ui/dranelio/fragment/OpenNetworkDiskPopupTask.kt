/*
 * On creation, sets a one-button popup's title, a tip to enable the network disk from the PC
 * client, and its confirm label.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.lxj.xpopup.interfaces.XPopupCallback

internal class OpenNetworkDiskPopupTask(
    private val popup: CommonOnePopup
) : XPopupCallback() {
    override fun onCreated() {
        popup.setTitle("开启网盘")
        popup.setCommonTips("建议去PC客户端开启网盘，开启后可通过移动端访问，否则只能查看下载文件夹")
        popup.setConfirmText("知道了")
    }
}
