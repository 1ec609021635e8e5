/*
 * Device-selection callback that opens the add-app screen for the picked device, launched from the
 * host fragment's activity.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.dranelio.activity.AddAppActivity

internal class AddAppClickHandler(
    private val fragment: AppCenterFragment
) : Function1<DeviceBean, Unit> {

    public override fun invoke(deviceBean: DeviceBean) {
        val id = deviceBean.id
        // Throws if the fragment is not attached.
        val accessActivity = fragment.requireActivity()
        AddAppActivity.start(accessActivity, null, id)
    }
}
