/*
 * Binds each share record to a row showing the recipient's nickname and a status value. It also
 * registers the delete button, so its taps reach the adapter's child-click listener with the row
 * position.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean
import com.dranelio.easyexplorer.R

class DeviceMemberAdapter(data: MutableList<DeviceSharedStatusBean>?) :
    BaseQuickAdapter<DeviceSharedStatusBean, BaseViewHolder>(R.layout.adapter_device_member, data) {

    private var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: DeviceSharedStatusBean) {
        holder.apply {
            val memberView = getView<TextView>(R.id.tv_member)
            val statusView = getView<TextView>(R.id.tv_status)
            memberView.setText(item.toUserNickName)
            statusView.setText(item.status)
            // This is registered again on each bind because rows are recycled.
            addOnClickListener(R.id.btn_member_delete)
        }
    }
}
