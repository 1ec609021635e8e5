package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup

import callback.PopupCallback

class BackupPopupAction(private val popup: CommonTwoPopup, private val title: String, private val tips: String) : PopupCallback() {
    override fun onCreated() {
        popup.setTitle(title)
        popup.setTips(tips)
    }
}
