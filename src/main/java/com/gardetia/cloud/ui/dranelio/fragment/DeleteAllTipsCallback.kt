/*
 * Fills a two-button confirmation popup with the reminder title and the full-clear warning when
 * the popup is created, before the recycle bin is cleared.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class DeleteAllTipsCallback(
    private val popup: CommonTwoPopup,
    private val fragment: RecycleBinFragment
) : XPopupCallback() {
    override fun onCreated() {
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.delete_completely_msg))
    }
}
