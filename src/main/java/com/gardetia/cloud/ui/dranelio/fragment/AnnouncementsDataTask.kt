/*
 * Hands a fixed list of announcements to an AnnouncementsPopup when XPopup reports it created.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.ui.widget.popup.AnnouncementsPopup
import com.lxj.xpopup.interfaces.XPopupCallback

class AnnouncementsDataTask(
    private val popup: AnnouncementsPopup,
    private val list: List<AnnouncementsBean>
) : XPopupCallback() {
    override fun onCreated() {
        // Passes the list given at construction unchanged, empty or not.
        popup.setData(list)
    }
}
