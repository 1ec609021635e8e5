/*
 * Fills a one-button popup with the bind title, the bind message and the confirm label from the
 * fragment's string resources in beforeShow, so the text is set before the popup is displayed.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.dranelio.easyexplorer.R

class DdnstoBindPopupTask(
    private val popup: CommonOnePopup,
    private val fragment: AppCenterFragment
) : XPopupCallback() {

    override fun beforeShow() {
        popup.setTitle(fragment.getString(R.string.ddnsto_bind_title))
        popup.setCommonTips(fragment.getString(R.string.ddnsto_bind_msg))
        popup.setConfirmText(fragment.getString(R.string.confirm))
    }
}
