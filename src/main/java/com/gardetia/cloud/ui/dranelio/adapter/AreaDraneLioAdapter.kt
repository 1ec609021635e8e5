/*
 * Shows each neighbouring device in a list row. The row displays a name line built from the board
 * name and serial, plus the device location.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.NeighborDeviceBean
import com.dranelio.easyexplorer.R

class AreaDraneLioAdapter(data: MutableList<NeighborDeviceBean>?) :
    BaseQuickAdapter<NeighborDeviceBean, BaseViewHolder>(R.layout.adapter_area_dranelio, data) {
    override fun convert(holder: BaseViewHolder, item: NeighborDeviceBean) {
        // A board name "B1" with serial "S" gives "B1（S）". A null or empty board name falls back
        // to the serial alone.
        if (!TextUtils.isEmpty(item.boardName)) {
            holder.setText(R.id.tv_name, "${item.boardName}（${item.deviceSerial}）")
        } else {
            holder.setText(R.id.tv_name, item.deviceSerial)
        }

        holder.setText(R.id.tv_ip, item.location)
    }
}
