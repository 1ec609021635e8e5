/*
 * Binds drive rows with the name, used/total text and a usage bar, and turns item taps into
 * RootsBean values. The bar values come from DeviceUtils.toScaledStorage first, and then the same
 * bar and the percent text go to DeviceUtils.updateStorageBar.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DrivesBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.utils.DeviceUtils
import com.dranelio.easyexplorer.R

/**
 * Des: DriveBean适配器 用于驱动器
 */
class DeviceDrivesAdapter(list: MutableList<DrivesBean>?) :
    BaseQuickAdapter<DrivesBean, BaseViewHolder>(R.layout.adapter_device_drives, list) {

    /**
     * A tapped drive is handed on as the root of that name.
     */
    fun setOnRootClickListener(listener: (RootsBean) -> Unit) {
        // Sets the adapter's item click listener, so calling this replaces any earlier one, and
        // the new RootsBean uses the tapped drive's name for both name and display.
        setOnItemClickListener { _, _, position ->
            listener(RootsBean().apply { name = data[position].name; display = data[position].name })
        }
    }

    override fun convert(holder: BaseViewHolder, item: DrivesBean) {
        holder.setText(R.id.tv_drive_name, item.name)
        holder.setText(R.id.tv_drive_storage, "${item.usedStr}/${item.totalStr}")

        val pbStorage = holder.getView<ProgressBar>(R.id.pb_storage)
        val totalBytes = item.total

        val usedBytes = item.used

        // The returned pair is destructured with max first and progress second.
        val (maxToSet, progressToSet) = DeviceUtils.toScaledStorage(usedBytes, totalBytes)
        pbStorage.max = maxToSet
        pbStorage.progress = progressToSet

        DeviceUtils.updateStorageBar(
            item.used, item.total,
            holder.getView(R.id.tv_drive_percent), holder.getView(R.id.pb_storage)
        )

    }

}
