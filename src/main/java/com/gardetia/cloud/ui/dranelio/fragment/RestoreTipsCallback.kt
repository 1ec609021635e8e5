/*
 * Puts the reminder title and the restore message on a two-button popup when it is created, ahead
 * of restoring the checked recycle-bin files.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class RestoreTipsCallback(
    private val popup: CommonTwoPopup,
    private val fragment: RecycleBinFragment
) : XPopupCallback() {
    override fun onCreated() {
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.restore_file_msg))
    }
}
