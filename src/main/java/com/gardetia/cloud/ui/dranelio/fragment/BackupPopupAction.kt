/*
 * On popup creation, copies the two strings given at construction into the popup's title and tips.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup

import com.lxj.xpopup.interfaces.XPopupCallback

class BackupPopupAction(private val popup: CommonTwoPopup, private val title: String, private val tips: String) : XPopupCallback() {
    override fun onCreated() {
        popup.setTitle(title)
        popup.setTips(tips)
    }
}
