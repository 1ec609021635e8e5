/*
 * Lists devices by name. Once a device has been chosen, it paints the matching row white and the
 * rest light grey; setSelectedDevice records the choice and rebinds every row.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.dranelio.easyexplorer.R

class FileDeviceSelectAdapter(data: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_file_device_select, data) {

    private var selectedDevice: DeviceBean? = null

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.tv_device_name, item.name)
        val rootView = holder.getView<RelativeLayout>(R.id.rl_root)
        // Until a device is set, the background is not touched and rows keep the layout's color.
        // Matching is by deviceId, so a different instance with the same id still counts as
        // selected.
        if (selectedDevice != null) {
            if (selectedDevice?.deviceId == item.deviceId) {
                rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f8f8f8))
            }
        }
    }

    fun setSelectedDevice(device: DeviceBean) {
        selectedDevice = device
        notifyDataSetChanged()
    }
}
