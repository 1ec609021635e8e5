/*
 * Fills in a two-button popup's title and tip text from the fragment's string resources once
 * XPopup reports the popup has been created.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.interfaces.SimpleCallback

class ClearMsgPopupSetup(private val popup: CommonTwoPopup, private val fragment: NaviFragment) : SimpleCallback() {
    override fun onCreated() {
        popup.apply {
            setTitle(fragment.getString(R.string.warm_reminder))
            setTips(fragment.getString(R.string.clear_msg))
        }
    }
}
