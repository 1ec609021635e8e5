/*
 * Binds each DeviceBean to a storage-device row, filling both a ViewDevice widget and plain views
 * with the device's name, online state, logo and link type. The list library calls convert once
 * per visible row. getItemCount can cap the row count when limiting is switched on.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.widget.spec.ViewDevice
import com.gardetia.cloud.utils.ext.setGone
import com.dranelio.easyexplorer.R
import kotlin.math.min

/**
 * Storage devices, one row each: logo, name, link type and online state.
 */
class StorageAdapter(data: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_device_storage, data) {

    /**
     * Upper bound on the row count, used only while limitEnabled is true; it starts at 0.
     */
    private var itemLimit = 0
    /**
     * When true, getItemCount returns the smaller of the list size and itemLimit; it starts false,
     * so every item is shown.
     */
    private var limitEnabled = false // 是否启用限制
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.getView<ViewDevice>(R.id.view_name).setTitle(item.name)
        // Online devices read "在线" (online) in black, and offline ones read "离线" (offline) in red.
        holder.getView<ViewDevice>(R.id.view_name).setValue(if (item.isOnline) "在线" else "离线")
        holder.getView<ViewDevice>(R.id.view_name).setValueColor(if (item.isOnline) `is`.xyz.mpv.R.color.black else com.dranelio.easyexplorer.R.color.color_red)
        holder.getView<TextView>(R.id.tv_device_name).text = item.name
        holder.getView<TextView>(R.id.tv_online).text =
            if (item.isOnline) "设备在线" else "设备离线"
        holder.getView<ImageView>(R.id.iv_online).setImageResource(
            if (item.isOnline) com.dranelio.easyexplorer.R.drawable.icon_light_on else com.dranelio.easyexplorer.R.drawable.icon_light_off
        )

        // Both branches give the ViewDevice logo and iv_device_logo the same drawable,
        // specProp1Icon.
        if (item.specProp1.isNullOrEmpty()) {
            holder.getView<ViewDevice>(R.id.view_name).setLogo(item.specProp1Icon)
            holder.getView<ImageView>(R.id.iv_device_logo).setImageResource(item.specProp1Icon)
        } else {
            holder.getView<ViewDevice>(R.id.view_name).setLogo(item.specProp1Icon)
            holder.getView<ImageView>(R.id.iv_device_logo).setImageResource(item.specProp1Icon)
        }

        // A null or empty linkType clears both link labels. Otherwise tv_link_type2 shows the type
        // followed by a " ｜ " separator, so "WiFi" becomes "WiFi ｜ ". view_line is hidden in
        // either case.
        if (item.linkType.isNullOrEmpty()) {
            holder.getView<ViewDevice>(R.id.view_name).setLinkType("")
            holder.getView<TextView>(R.id.tv_link_type2).text = ""
            holder.getView<View>(R.id.view_line).setGone()
        } else {
            holder.getView<ViewDevice>(R.id.view_name).setLinkType(item.linkType)
            holder.getView<TextView>(R.id.tv_link_type2).text = item.linkType + " ｜ "
            holder.getView<View>(R.id.view_line).setGone()
        }
    }

    /**
     * With limiting on, 5 devices and itemLimit 3 give 3 rows, while 2 devices give 2. With
     * limiting off, the count comes from the adapter unchanged.
     */
    override fun getItemCount(): Int {
        return if (limitEnabled) {
            min(super.getItemCount(), itemLimit)
        } else {
            super.getItemCount()
        }
    }
}
