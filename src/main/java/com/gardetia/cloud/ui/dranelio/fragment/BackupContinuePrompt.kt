/*
 * Sets a two-button popup's title, message and confirm label when XPopup calls onCreated, reading
 * each string from the fragment's resources.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class BackupContinuePrompt internal constructor(
    private val popup: CommonTwoPopup,
    private val fragment: LPhotoFragment,
) : XPopupCallback() {

    override fun onCreated() {
        // fragment.getString throws if the fragment is not attached to a context.
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.backup_continue_msg))
        popup.setConfirm(fragment.getString(R.string.backup_continue))
    }
}
