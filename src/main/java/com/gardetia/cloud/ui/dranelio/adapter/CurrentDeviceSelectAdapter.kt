/*
 * Lists devices for choosing one and marks the current device. An offline device keeps its row,
 * but the row's root view is hidden, so only online devices appear. The current device is read
 * from DeviceManager on every bind and compared by device id to set tv_value's visibility; with no
 * current device that view is left as it was.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import account.DeviceManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

/**
 * Des: 设备列表
 */
class CurrentDeviceSelectAdapter(list: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_current_device_select, list) {

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setGone(R.id.tv_ip, false)
        if (item.isOnline) {
            holder.getView<View>(R.id.rl_root).setVisible()
        } else {
            holder.getView<View>(R.id.rl_root).setGone()
        }

        val bean = DeviceManager.getInstance().currentDevice
        if (bean != null) {
            if (bean.getDeviceId() == item.getDeviceId()) {
                holder.setGone(R.id.tv_value, true)
            } else {
                holder.setGone(R.id.tv_value, false)
            }
        }
    }
}
