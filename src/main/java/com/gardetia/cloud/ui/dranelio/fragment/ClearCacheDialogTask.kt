/*
 * Sets the popup's title and tip text from the fragment's string resources in beforeShow, so both
 * are in place before the two-button popup appears.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R

class ClearCacheDialogTask(
    private val popup: CommonTwoPopup,
    private val fragment: AppCenterFragment
) : XPopupCallback() {

    override fun beforeShow() {
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.clear_msg))
    }
}
