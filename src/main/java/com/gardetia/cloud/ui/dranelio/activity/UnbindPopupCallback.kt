/*
 * Fills a two-button popup, once it is created, with the title and tip for confirming an account
 * unbind.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class UnbindPopupCallback(private val popup: CommonTwoPopup) : XPopupCallback() {
    override fun onCreated() {
        popup.setTitle("解绑易有云与DDNSTO账号关联")
        popup.setTips("解绑后则无法验证DDNSTO网络")
    }
}
