/*
 * Handles a device pick in the media section: it sets the selector label, stores the id on the
 * fragment, reloads media for the current type and that device, and saves the "media" filter.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.text.TextUtils
import com.gardetia.cloud.databinding.FragmentAppCenterBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.utils.HomeDataUtils

internal class MediaDeviceSelectedHandler(
    private val fragment: AppCenterFragment
) : Function1<DeviceBean, Unit> {

    public override fun invoke(deviceBean: DeviceBean) {
        (fragment.binding as FragmentAppCenterBinding).homeMediaLayout.selectDeviceText.setText(deviceBean.name)
        // An empty or null deviceId is the all-devices entry, so the all-devices label replaces
        // the name.
        if (TextUtils.isEmpty(deviceBean.deviceId))
            (fragment.binding as FragmentAppCenterBinding).homeMediaLayout.selectDeviceText.setText("全部设备")
        fragment.mediaDeviceId = deviceBean.deviceId
        // The fragment's current mediaType is passed along, so the type filter survives a device
        // change.
        fragment.initMedia(fragment.mediaType, fragment.mediaDeviceId)
        HomeDataUtils.setHomeFilterDevice(deviceBean, "media")
    }
}
