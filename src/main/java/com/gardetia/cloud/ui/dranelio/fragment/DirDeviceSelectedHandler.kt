/*
 * Handles a device pick in the dir section: it sets the selector label, stores the id on the
 * fragment, reloads the dir list and saves the choice as the "dir" filter.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.text.TextUtils
import com.gardetia.cloud.databinding.FragmentAppCenterBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.utils.HomeDataUtils

internal class DirDeviceSelectedHandler(
    private val fragment: AppCenterFragment
) : Function1<DeviceBean, Unit> {

    public override fun invoke(deviceBean: DeviceBean) {
        (fragment.binding as FragmentAppCenterBinding).homeDirLayout.selectDeviceText.setText(deviceBean.name)
        // An empty or null deviceId is the all-devices entry, whose label replaces the device
        // name.
        if (TextUtils.isEmpty(deviceBean.deviceId))
            (fragment.binding as FragmentAppCenterBinding).homeDirLayout.selectDeviceText.setText("全部设备")
        // initDir reads this field, so it must be set first.
        fragment.dirDeviceId = deviceBean.deviceId
        fragment.initDir(fragment.dirDeviceId)
        HomeDataUtils.setHomeFilterDevice(deviceBean, "dir")
    }
}
