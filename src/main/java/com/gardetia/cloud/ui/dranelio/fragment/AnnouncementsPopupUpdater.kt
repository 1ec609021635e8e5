package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.ui.widget.popup.AnnouncementsPopup
import callback.PopupCallback

class AnnouncementsPopupUpdater(
    private val popup: AnnouncementsPopup,
    private val list: List<AnnouncementsBean>
) : PopupCallback() {
    /**
     * Hands the list to the popup at show time; the list is not copied here.
     */
    override fun onShow() {
        popup.setData(list)
    }
}
