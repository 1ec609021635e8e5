/*
 * When the popup is created, fills its title with a reminder and its tips with a login-required
 * message from the fragment's resources.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R

import com.lxj.xpopup.interfaces.XPopupCallback

class NeedLoginPopupAction(private val popup: CommonTwoPopup, private val fragment: PhotoFsFragment) : XPopupCallback() {
    override fun onCreated() {
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.need_login_tip))
    }
}
