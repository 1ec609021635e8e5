/*
 * Popup callback that, once the device-select popup is created, passes it the fragment's current
 * media type through setAction.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup
import com.lxj.xpopup.interfaces.XPopupCallback

internal class MediaTypePopupTask(
    private val popup: DeviceSelectPopup,
    private val fragment: AppCenterFragment
) : XPopupCallback() {
    override fun onCreated() {
        popup.setAction(fragment.mediaType)
    }
}
