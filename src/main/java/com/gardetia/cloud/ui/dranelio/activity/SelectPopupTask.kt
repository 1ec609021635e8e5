package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.CommonSelectPopup
import callback.PopupCallback

/**
 * Puts the tag colour choices into the select popup once it is created.
 */
class SelectPopupTask(
    private val popup: CommonSelectPopup,
    private val list: List<String>,
    private val activity: DeviceDetailActivity
) : PopupCallback() {

    override fun onCreated() {
        popup.setData(list)
    }
}
