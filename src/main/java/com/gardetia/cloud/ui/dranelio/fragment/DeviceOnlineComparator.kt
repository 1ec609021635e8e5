package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.DeviceBean

/**
 * Orders devices so that online ones come before offline ones.
 */
internal class DeviceOnlineComparator : Comparator<DeviceBean> {

    // Arguments swapped so that online devices sort first.
    override fun compare(a: DeviceBean, b: DeviceBean): Int = compareValues(b.isOnline, a.isOnline)

}
