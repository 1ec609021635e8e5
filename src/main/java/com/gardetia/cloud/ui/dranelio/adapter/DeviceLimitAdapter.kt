/*
 * Lists AllowedDeviceBean entries by device name and id. The delete view's tap arrives as a child
 * click, which leaves the action to the host's item-child listener.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.SubscriberStatusBean
import com.dranelio.easyexplorer.R

/**
 *Description:设备限制列表
 */
class DeviceLimitAdapter(list: MutableList<SubscriberStatusBean.AllowedDeviceBean>?) : BaseQuickAdapter<SubscriberStatusBean.AllowedDeviceBean, BaseViewHolder>(
    R.layout.adapter_device_limit, list) {

    override fun convert(holder: BaseViewHolder, item: SubscriberStatusBean.AllowedDeviceBean) {
        holder.setText(R.id.tv_device_name, item.deviceName)
        holder.setText(R.id.tv_device_id, item.deviceId)
        holder.addOnClickListener(R.id.tv_delete_device)
    }


}
