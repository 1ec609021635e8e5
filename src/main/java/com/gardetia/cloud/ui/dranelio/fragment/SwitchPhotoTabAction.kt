/*
 * Action that posts true to subscribers of the "switch_tab_photo" LiveEventBus key.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

internal object SwitchPhotoTabAction : Function0<Unit> {

    public override fun invoke() = LiveEventBus.get<Boolean>("switch_tab_photo").post(true)

}
