package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import callback.PopupCallback

class PopupDismissCallback(
    private val popup: CommonOnePopup
) : PopupCallback() {
    /**
     * Only turns on the member upgrade tips when the popup is shown.
     */
    override fun onShow() {
        popup.showMemberUpgradeTips()
    }
}
