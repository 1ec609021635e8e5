/*
 * A click handler that ignores its view and posts true on the switch_tab_media event-bus channel.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

internal object SwitchToMediaTabClick : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    private fun onClick(view: View) {
        LiveEventBus.get<Boolean>("switch_tab_media").post(true)
    }
}
