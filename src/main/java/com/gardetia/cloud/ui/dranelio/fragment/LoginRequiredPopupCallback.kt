/*
 * Sets up a two-button popup when it shows, with a reminder title and a login-required tip. Both
 * come from the fragment's string resources.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class LoginRequiredPopupCallback(
    private val popup: CommonTwoPopup,
    private val fragment: LMineFragment
) : XPopupCallback() {
    /**
     * Runs on each show, so the texts are set again after any earlier change.
     */
    override fun onShow() {
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.need_login_tip))
    }
}
