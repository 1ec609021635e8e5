/*
 * Linear searches over groups by the device id of each group's nullable device; a group without a
 * device never matches, and the first match in list order is returned.
 */
package com.gardetia.cloud.utils

import com.gardetia.cloud.storage.bean.GroupBean

object GroupUtils {
    /**
     * 是否存在当前设备
     */
    fun containsDevice(groups: List<GroupBean>, curDeviceId: String): Boolean {
        for (bean in groups) {
            if (bean.device?.deviceId == curDeviceId) {
                return true
            }
        }
        return false
    }

    fun findGroupByDeviceId(groups: List<GroupBean>, curDeviceId: String): GroupBean? {
        for (bean in groups) {
            if (bean.device?.deviceId == curDeviceId) {
                return bean
            }
        }
        return null
    }
}
