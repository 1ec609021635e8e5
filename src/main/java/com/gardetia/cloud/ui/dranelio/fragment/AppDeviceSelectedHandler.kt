/*
 * Handles a device pick in the app section: it updates the selector label, stores the id on the
 * fragment, reloads the app list and saves the choice as the "app" filter.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.text.TextUtils
import com.gardetia.cloud.databinding.FragmentAppCenterBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.utils.HomeDataUtils

internal class AppDeviceSelectedHandler(
    private val fragment: AppCenterFragment
) : Function1<DeviceBean, Unit> {

    public override fun invoke(deviceBean: DeviceBean) {
        (fragment.binding as FragmentAppCenterBinding).homeAppLayout.selectDeviceText.setText(deviceBean.name)
        // An empty or null deviceId is the all-devices entry, so the name just set is replaced
        // with that label.
        if (TextUtils.isEmpty(deviceBean.deviceId))
            (fragment.binding as FragmentAppCenterBinding).homeAppLayout.selectDeviceText.setText("全部设备")
        // initApp is given this field, so the assignment must come first.
        fragment.appDeviceId = deviceBean.deviceId
        fragment.initApp(fragment.appDeviceId)
        HomeDataUtils.setHomeFilterDevice(deviceBean, "app")
    }
}
