/*
 * Popup callback that, once the Jellyfin tip popup is created, hands it the proxy key and sets its
 * confirm button text.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.JellyfinTipPopup
import com.lxj.xpopup.interfaces.SimpleCallback

class JellyfinTipCallback(private val popup: JellyfinTipPopup, private val key: String) : SimpleCallback() {
    override fun onCreated() {
        popup.setKey(key)
        popup.setConfirmText("确定")
    }
}
