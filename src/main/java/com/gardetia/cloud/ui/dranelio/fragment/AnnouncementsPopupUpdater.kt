/*
 * Used as an XPopup callback: when the popup shows, it loads the announcement list given at
 * construction into the popup.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.ui.widget.popup.AnnouncementsPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class AnnouncementsPopupUpdater(
    private val popup: AnnouncementsPopup,
    private val list: List<AnnouncementsBean>
) : XPopupCallback() {
    override fun onShow() {
        popup.setData(list)
    }
}
