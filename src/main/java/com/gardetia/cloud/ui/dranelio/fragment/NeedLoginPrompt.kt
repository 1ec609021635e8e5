/*
 * Sets a two-button popup's title to a warm reminder and its message to a login-needed tip when
 * XPopup calls onCreated; button labels are not set here.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.XPopupCallback

class NeedLoginPrompt internal constructor(
    private val popup: CommonTwoPopup,
    private val fragment: LPhotoFragment,
) : XPopupCallback() {

    override fun onCreated() {
        popup.setTitle(fragment.getString(R.string.warm_reminder))
        popup.setTips(fragment.getString(R.string.need_login_tip))
    }
}
