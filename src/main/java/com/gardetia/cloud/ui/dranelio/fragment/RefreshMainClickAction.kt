/*
 * A click handler that ignores its view, turns group mode off in SettingsStore, then posts true on
 * the refresh_main_force and subscriber_update event-bus channels.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import account.SettingsStore
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

internal object RefreshMainClickAction : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    private fun onClick(view: View) {
        SettingsStore.instance.setGroupMode(false)
        LiveEventBus.get<Boolean>("refresh_main_force").post(true)
        LiveEventBus.get<Boolean>("subscriber_update").post(true)
    }
}
