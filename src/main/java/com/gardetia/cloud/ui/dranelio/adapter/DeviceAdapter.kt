/*
 * Fills a device card from a DeviceBean: name, version, online light and text, used/total storage
 * text and bar, logos, a local-access marker, link type and plan status. The storage bar is scaled
 * down when the total does not fit in an Int, keeping the used-to-total ratio. The device type
 * then picks which one of the storage, protocol or client sections is shown. getItemCount can cap
 * how many cards the list reports through limited and limitCount.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

/**
 *Description:设备列表adapter
 */
class DeviceAdapter(data: MutableList<DeviceBean>?) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_device, data) {

    /**
     * When true, getItemCount reports at most limitCount rows; it starts false with a limit of 0.
     */
    private var limited = false
    private var limitCount = 0

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.getView<TextView>(R.id.tv_device_name).text = item.name
        holder.getView<TextView>(R.id.tv_device_version).text = item.version
        // The protocol and client sections both reuse the device name rather than a separate
        // field.
        holder.getView<TextView>(R.id.tv_protocol_name).text = item.name
        holder.getView<TextView>(R.id.tv_client_name).text = item.name
        holder.getView<TextView>(R.id.tv_online).text = if (item.isOnline) "在线" else "离线"
        holder.getView<ImageView>(R.id.iv_online)
            .setImageResource(if (item.isOnline) R.drawable.icon_light_on else R.drawable.icon_light_off)

        holder.getView<TextView>(R.id.tv_device_storage)
            .setText("${item.getDiskUsedStr()}/${item.getDiskTotalStr()}")

        if (!item.specProp1.isNullOrEmpty()) {
            // Device and protocol logos come from specProp1Icon, and the client logo is a phone
            // icon for local access and specProp1Icon otherwise.
            holder.getView<ImageView>(R.id.iv_device_logo).setImageResource(item.specProp1Icon)
            holder.getView<ImageView>(R.id.iv_protocol_logo).setImageResource(item.specProp1Icon)
            if (item.isLocalAccess()) {
                holder.getView<ImageView>(R.id.iv_client_logo).setImageResource(R.drawable.icon_iphone)
            } else {
                holder.getView<ImageView>(R.id.iv_client_logo).setImageResource(item.specProp1Icon)
            }
        } else {
            holder.getView<ImageView>(R.id.iv_device_logo).setImageResource(item.specProp1Icon)
            holder.getView<ImageView>(R.id.iv_protocol_logo).setImageResource(item.specProp1Icon)
            if (item.isLocalAccess()) {
                holder.getView<ImageView>(R.id.iv_client_logo).setImageResource(R.drawable.icon_iphone)
            } else {
                holder.getView<ImageView>(R.id.iv_client_logo).setImageResource(item.specProp1Icon)
            }
        }

        if (item.isLocalAccess()) {
            holder.getView<View>(R.id.tv_local).setVisible()
        } else {
            holder.getView<View>(R.id.tv_local).setGone()
        }

        // A null or empty link type is shown as a dash.
        if (!item.linkType.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tv_link_type2).text =
                "网络连接类型：${item.linkType}"
        } else {
            holder.getView<TextView>(R.id.tv_link_type2).text = "网络连接类型：-"
        }

        // Only the plan part varies with isHasActivePlan, and the sharing part reads as enabled in
        // both texts.
        if (item.isHasActivePlan) {
            holder.getView<TextView>(R.id.tv_status).text =
                "套餐状态：已绑定      共享状态：已开启"
        } else {
            holder.getView<TextView>(R.id.tv_status).text =
                "套餐状态：未绑定      共享状态：已开启"
        }
        val pbStorage = holder.getView<ProgressBar>(R.id.pb_storage)

        val diskTotal = item.diskTotal
        val diskUsed = item.diskUsed
        // ProgressBar takes Int, so totals at or above Int.MAX_VALUE are divided by 1000 (or a larger
        // power of 1000 until they fit) with used
        // scaled the same way to keep the ratio: 8,000,000,000 total and 2,000,000,000 used become
        // 8,000,000 and 2,000,000 (25%).
        if (diskTotal >= Integer.MAX_VALUE) {
            var scale = 1000L
            // Each pass multiplies scale by 1000, so a total of 5,000,000,000,000,000 needs a
            // scale of 1,000,000,000, giving a max of 5,000,000.
            while (diskTotal / scale >= Integer.MAX_VALUE) scale *= 1000
            val maxValue = (diskTotal / scale).toInt()
            // Used is divided by the same scale with truncation, so 999 used bytes at a scale of
            // 1000 shows as 0 progress.
            val progress = (diskUsed / scale).toInt()

            pbStorage.max = maxValue
            pbStorage.progress = progress
        } else {
            pbStorage.max = diskTotal.toInt()
            pbStorage.progress = diskUsed.toInt()
        }

        // Type 0 shows storage, 1 shows client and 2 shows protocol; any other value changes none
        // of the three sections.
        when (item.getDeviceType()) {
            0 -> {
                holder.getView<View>(R.id.ll_storage).setVisible()
                holder.getView<View>(R.id.ll_protocol).setGone()
                holder.getView<View>(R.id.ll_client).setGone()
            }

            1 -> {
                holder.getView<View>(R.id.ll_storage).setGone()
                holder.getView<View>(R.id.ll_protocol).setGone()
                holder.getView<View>(R.id.ll_client).setVisible()
            }

            2 -> {
                holder.getView<View>(R.id.ll_storage).setGone()
                holder.getView<View>(R.id.ll_protocol).setVisible()
                holder.getView<View>(R.id.ll_client).setGone()
            }
        }
    }

    override fun getItemCount(): Int {
        if (limited) {
            // For example, 5 devices with limitCount 3 report 3, so only the first three are
            // bound, while 2 devices report the full 2.
            if (super.getItemCount() > limitCount) return limitCount
        }
        return super.getItemCount()
    }
}
