/*
 * Binds one DeviceBean per row. The name is copied as it is, and the status text is chosen from
 * the device's online flag.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.dranelio.easyexplorer.R

/**
 * Device rows of the device list popup: the name and whether the device is online.
 */
class CommonDeviceListAdapter(data: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_common_device_list, data) {

    override fun convert(helper: BaseViewHolder, item: DeviceBean) {
        helper.setText(R.id.tv_name, item.name)
        // Only two outcomes are possible: the online string when isOnline is true, otherwise the
        // offline string. There is no third state for unknown devices.
        helper.setText(R.id.tv_status, mContext.getString(if (item.isOnline) R.string.online else R.string.offline))
    }
}
