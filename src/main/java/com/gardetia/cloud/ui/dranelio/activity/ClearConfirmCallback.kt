/*
 * Sets the popup's title and message when it is created, reading both from the given activity's
 * string resources.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class ClearConfirmCallback(private val popup: CommonTwoPopup, private val activity: LastVisitActivity) :
    XPopupCallback() {

    override fun onCreated() {
        popup.setTitle(activity.getString(R.string.warm_reminder))
        popup.setTips(activity.getString(R.string.recent_visits_clear_msg))
    }
}
