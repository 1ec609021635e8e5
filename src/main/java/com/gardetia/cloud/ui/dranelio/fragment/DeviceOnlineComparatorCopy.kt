package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.DeviceBean

/**
 * Orders online devices ahead of offline ones, the same ordering as DeviceOnlineComparator.
 */
internal class DeviceOnlineComparatorCopy : Comparator<DeviceBean> {

    // Arguments swapped so that online devices sort first.
    override fun compare(a: DeviceBean, b: DeviceBean): Int = compareValues(b.isOnline, a.isOnline)

}
