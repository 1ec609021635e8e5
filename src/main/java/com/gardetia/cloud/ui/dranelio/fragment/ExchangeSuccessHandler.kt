/*
 * Reacts to an exchange result. On success it shows a toast and broadcasts a refresh on the event
 * bus.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import util.ToastUtils2

object ExchangeSuccessHandler : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onExchangeResult(success)
    }

    private fun onExchangeResult(success: Boolean) {
        // A failed exchange returns quietly: no toast and no event.
        if (!success) {
            return
        }
        ToastUtils2.show("兑换成功")
        // Observers of the subscriber_update key receive true and can refresh.
        LiveEventBus.get<Boolean>("subscriber_update").post(true)
    }
}
