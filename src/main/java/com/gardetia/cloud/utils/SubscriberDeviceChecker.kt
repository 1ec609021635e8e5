/*
 * Decides whether a device may be accessed under the subscriber status held by SessionState. With
 * no status every device is allowed; otherwise only devices listed as allowed pass, and a null
 * allowed list lets none pass.
 */
package com.gardetia.cloud.utils

import com.gardetia.cloud.storage.bean.DeviceBean
import util.Logger

/**
 * 设备访问鉴权
 */
object SubscriberDeviceChecker {

    /**
     * 查询设备是否在订阅允许列表中，无订阅状态时默认允许
     */
    fun isDeviceAllowedBySubscriber(deviceBean: DeviceBean): Boolean {
        var flag = true
        val instanceLazy =
            SessionState.getInstanceLazy()
        val subscriberStatusBean = instanceLazy.subscriberStatus
        if (subscriberStatusBean != null) {
            flag = false

            if (subscriberStatusBean.allowedDevices != null) {
                for (allowedDeviceBean in subscriberStatusBean.allowedDevices!!) {
                    // A match needs both the same id and isSubscriberAllow. Device 7 listed with
                    // isSubscriberAllow false still returns false. The loop does not stop at the
                    // first match, so any matching entry with true allows the device.
                    if (deviceBean.id == allowedDeviceBean.id && allowedDeviceBean.isSubscriberAllow) {
                        flag = true
                    }
                }
            }
            Logger.debug(deviceBean.name + "是否再允许列表中:" + flag)
        }
        return flag
    }
}
