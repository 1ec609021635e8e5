/*
 * Fills a two-button popup with the logout title and message from the fragment's string resources
 * whenever the popup is shown.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class LogoutPopupCallback(
    private val popup: CommonTwoPopup,
    private val fragment: LMineFragment
) : XPopupCallback() {
    /**
     * The fragment must be attached for getString to find its resources.
     */
    override fun onShow() {
        popup.setTitle(fragment.getString(R.string.logout_title))
        popup.setTips(fragment.getString(R.string.logout_msg))
    }
}
