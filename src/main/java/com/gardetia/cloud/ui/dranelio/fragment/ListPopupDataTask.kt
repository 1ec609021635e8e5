/*
 * Loads the string list given at construction into the list popup in beforeShow, so the data is
 * set before it displays.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.ui.widget.popup.CommonListPopup

class ListPopupDataTask(
    private val popup: CommonListPopup,
    private val list: List<String>
) : XPopupCallback() {

    override fun beforeShow() {
        popup.setData(list)
    }
}
