/*
 * Supplies the title and message for the delete confirmation popup when it is created, reading
 * both strings from the given fragment's resources.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class DeleteTipTask(private val popup: CommonTwoPopup, private val fragment: LastVisitFragment):XPopupCallback() {
    public override fun onCreated() {
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.clear_msg))
    }
}
