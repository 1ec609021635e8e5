/*
 * XPopup callback that tells the DeviceSelectPopup which media type the pick is for, once the
 * popup is created.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class SelectTypeCallback(private val popup: DeviceSelectPopup, private val type: Type) : XPopupCallback() {
    override fun onCreated() {
        popup.setAction(type)
    }
}
