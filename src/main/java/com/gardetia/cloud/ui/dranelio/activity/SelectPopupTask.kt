/*
 * An XPopup callback that loads the string list into the CommonSelectPopup in onCreated, once the
 * popup has built its views, so the rows are set each time the popup is created.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.CommonSelectPopup
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Puts the tag colour choices into the select popup once it is created.
 */
class SelectPopupTask(
    private val popup: CommonSelectPopup,
    private val list: List<String>,
    private val activity: DeviceDetailActivity
) : XPopupCallback() {

    override fun onCreated() {
        popup.setData(list)
    }
}
