/*
 * Decides whether to show the promotion poster popup for an announcement. If it does, it shows the
 * popup through XPopup, and tapping outside the popup does not close it.
 */
package com.gardetia.cloud.utils

import android.content.Context
import account.SettingsStore
import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.gardetia.cloud.ui.widget.popup.PromotePosterPopup
import util.Logger
import com.lxj.xpopup.XPopup

/**
 * 推广海报
 */
object PromotePosterUtils {

    /**
     * 显示推广海报
     */
    fun showPromotePoster(context: Context, announcementsBean: AnnouncementsBean) {
        val promotePosterId = SettingsStore.getPromotePosterId()
        Logger.debug("promotePosterId------=$promotePosterId")
        // Only ids above the stored one are shown. With stored id 5, announcements 5 and lower are
        // skipped, while 6 goes on to the isDisplay check.
        if (promotePosterId >= announcementsBean.id) return

        if (announcementsBean.isDisplay) {
            val popup = PromotePosterPopup(context)
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : XPopupCallback() {
                    // The data is set in onCreated, once the popup's views exist.
                    override fun onCreated() {
                        popup.setData(announcementsBean)
                    }
                })
                .asCustom(popup)
                .show()
        }
    }
}
