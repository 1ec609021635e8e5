/*
 * Turns the given one-button popup into its member-upgrade tips each time it shows.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.lxj.xpopup.interfaces.XPopupCallback

class PopupDismissCallback(
    private val popup: CommonOnePopup
) : XPopupCallback() {
    override fun onShow() {
        popup.showMemberUpgradeTips()
    }
}
