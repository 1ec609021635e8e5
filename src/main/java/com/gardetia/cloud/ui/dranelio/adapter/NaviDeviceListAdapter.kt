/*
 * Lists devices in the navigation panel, each with its name and an online or offline tag coloured
 * green or red. A check mark is shown on the single selected position. That position starts at 0,
 * so the first row is marked until `setSelectedPos` is called.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.dranelio.easyexplorer.R

class NaviDeviceListAdapter(deviceList: List<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_navi_device_list, deviceList) {

    private var selectedPos = 0
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.tv_device_name, item.name)
        // The status text is wrapped in full-width parentheses and reads online or offline from
        // `isOnline`.
        holder.setText(R.id.tv_online, "（${if (item.isOnline) "在线" else "离线"}）")
        val tvOnline = holder.getView<TextView>(R.id.tv_online)
        tvOnline.setTextColor(
            ContextCompat.getColor(
                mContext,
                if (item.isOnline) R.color.color_green else R.color.color_red
            )
        )
        // `BaseViewHolder.setGone(id, true)` makes the view visible, so only the selected row
        // shows `iv_choose` and the others hide it.
        if (selectedPos == holder.layoutPosition) {
            holder.setGone(R.id.iv_choose, true)
        } else {
            holder.setGone(R.id.iv_choose, false)
        }
    }

    /**
     * Redraws every row so the old selection loses its mark and the new one gains it.
     */
    fun setSelectedPos(currentPos: Int) {
        this.selectedPos = currentPos
        notifyDataSetChanged()
    }
}
