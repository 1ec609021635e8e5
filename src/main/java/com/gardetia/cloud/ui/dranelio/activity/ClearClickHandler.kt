/*
 * Handles a view click and does not use the view itself. On confirm, the saved last-visit record
 * is replaced by a new empty LastBean, and a "refresh_tab_file" event tells listeners to reload.
 * ClearConfirmCallback sets up the popup's text for this activity.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.view.View
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.dranelio.easyexplorer.common.base.BaseApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import account.SettingsStore
import com.gardetia.cloud.storage.bean.LastBean

/**
 * The "clear" button of the recent-files screen: after a confirmation the recent visits are
 * forgotten and the recent list reloads.
 */
class ClearClickHandler(private val activity: LastVisitActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val popup = CommonTwoPopup(activity) {
            SettingsStore.saveLastVisit(LastBean())
            LiveEventBus.get<Boolean>("refresh_tab_file").post(true)
        }
        // The builder gets the application context, while the popup itself is created with the
        // activity.
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(ClearConfirmCallback(popup, activity))
            .asCustom(popup)
            .show()
    }
}
