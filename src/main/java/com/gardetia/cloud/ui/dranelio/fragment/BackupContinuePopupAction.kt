/*
 * Fills a two-button popup with a reminder title, a continue-backup message and a confirm label
 * once the popup is created, reading each string from the fragment's resources.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R

import com.lxj.xpopup.interfaces.XPopupCallback

class BackupContinuePopupAction(private val popup: CommonTwoPopup, private val fragment: PhotoFsFragment): XPopupCallback() {
    override fun onCreated() {
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.backup_continue_msg))
        popup.setConfirm(fragment.getString(R.string.backup_continue))
    }
}
