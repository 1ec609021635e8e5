/*
 * Binds each device to a list row: its name, an online tag colored green or red, and action views
 * whose visibility follows ownership and device type. Four action views report clicks through the
 * adapter's child-click listener. The type icon is replaced only when specProp1 has content.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

class DeviceListAdapter(data: MutableList<DeviceBean>?) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_device_list, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.apply {
            setText(R.id.tv_name, item.name)
            setText(R.id.tv_online, "（${if (item.isOnline) "在线" else "离线"}）")
            getView<TextView>(R.id.tv_online).setTextColor(ContextCompat.getColor(mContext, if (item.isOnline) R.color.color_green else R.color.color_red))
            // These are registered on every bind because holders are recycled, and the host tells
            // the four clicks apart by view id.
            addOnClickListener(R.id.iv_edit)
            addOnClickListener(R.id.tv_delete)
            addOnClickListener(R.id.tv_member_manage)
            addOnClickListener(R.id.tv_dir_setting)
            // 是否是设备拥有者 ---> 是否能看到成员管理和所属目录
            if (item.isOwner) {
                // 设备拥有者
                // 设备类型
                when(item.deviceType) {
                    // Each branch sets all three views because a recycled holder keeps the
                    // visibility it had for its previous device. A type other than 0, 1 or 2
                    // matches no branch and leaves them unchanged.
                    0 -> {
                        // 可看到 成员管理 所属目录 解绑<删除>
                        getView<View>(R.id.tv_member_manage).setVisible()
                        getView<View>(R.id.tv_dir_setting).setVisible()
                        getView<View>(R.id.tv_delete).setVisible()
                    }
                    1 -> {
                        // 不可看到 成员管理 所属目录 解绑<删除>
                        getView<View>(R.id.tv_member_manage).setGone()
                        getView<View>(R.id.tv_dir_setting).setGone()
                        getView<View>(R.id.tv_delete).setGone()
                    }
                    2 -> {
                        // 不可看到 成员管理 所属目录 删除
                        getView<View>(R.id.tv_member_manage).setGone()
                        getView<View>(R.id.tv_dir_setting).setGone()
                        // Type 2 differs from type 1 only here: the owner can still reach delete.
                        getView<View>(R.id.tv_delete).setVisible() // 解绑
                    }
                }
            } else {
                // 被分享的设备
                // 不可看到 成员管理 所属目录 删除(logout的调用方法)
                getView<View>(R.id.tv_member_manage).setGone()
                getView<View>(R.id.tv_dir_setting).setGone()
                getView<View>(R.id.tv_delete).setVisible()
            }
            // 判断是否需要设置显示图标
            if (!item.specProp1.isNullOrEmpty()) {
                // With specProp1 null or empty this view is left alone, so it keeps the layout
                // default or a previous row's icon.
                holder.getView<ImageView>(R.id.iv_type).setImageResource(item.specProp1Icon)
            }
        }
    }
}
