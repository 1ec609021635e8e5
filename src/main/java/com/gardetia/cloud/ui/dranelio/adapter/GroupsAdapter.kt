/*
 * Fills an adapter_groups row for each GroupBean with its expiry, tag, member usage and bound
 * device, and wires six child views to the adapter's child-click listener. The adapter keeps no
 * selection state; every value comes from the item on each bind. The tag and device fields are
 * handled both ways (tag shown or hidden, device name or 未绑定), so recycled rows drop the previous
 * group's values.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.GroupBean
import com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

class GroupsAdapter(data: MutableList<GroupBean>):BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.adapter_groups,data){
    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        // An expired group gets red date text and the （已过期） suffix; any other group gets
        // black_percent_43 and no suffix.
        val timeOut: String
        if (item.expired) {
            holder.setTextColor(
                R.id.tv_group_date, ContextCompat.getColor(
                    mContext,
                    R.color.color_red
                )
            );
            timeOut = "（已过期）"
            val tv_product_delete = holder.getView<View>(R.id.tv_product_delete)
            tv_product_delete.setVisible()
        } else {
            holder.setTextColor(
                R.id.tv_group_date, ContextCompat.getColor(
                    mContext,
                    R.color.black_percent_43
                )
            );
            timeOut = ""
            val tv_product_delete = holder.getView<View>(R.id.tv_product_delete)
            tv_product_delete.setVisible()
        }

        val tv_group_tag = holder.getView<View>(R.id.tv_group_tag)
        // A null or empty tag hides the tag view with GONE, so it takes no space. setText below
        // still runs on the hidden view.
        tv_group_tag.visibility = if (TextUtils.isEmpty(item.tag)) View.GONE else View.VISIBLE

        val tv_tag: ShapeTextView = holder.getView(R.id.tv_group_tag)
        tv_tag.setText(item.tag)

        holder.setText(R.id.tv_group_name, item.name)
        holder.setText(R.id.tv_group_date, "有效期至：" + item.expiredAt + timeOut)

        val view_my_group_member: ViewTitleAndValue = holder.getView(R.id.view_group_member)
        // Shows the shared count over the limit; for example, already_shared 3 and memberLimit 10
        // give 3人/10人.
        view_my_group_member.setValue(item.already_shared.toString() + "人/" + item.memberLimit + "人")

        // Reading item.device once into a local val lets the null check smart-cast it to non-null
        // inside the branch.
        val device = item.device
        if (device != null) {
            holder.setText(R.id.tv_group_device, "群组设备：" + device.deviceName)

            val view_device: ViewTitleAndValue = holder.getView(R.id.view_group_device)
            view_device.setValue(device.deviceName)
        } else {
            // With no device, the value view reads 未绑定.
            val view_device: ViewTitleAndValue = holder.getView(R.id.view_group_device)
            view_device.setValue("未绑定")
        }

        // These ids reach the host through the item-child-click listener, so the host must check
        // the view id to tell the six apart.
        holder.addOnClickListener(R.id.tv_group_name)
        holder.addOnClickListener(R.id.tv_product_renew)
        holder.addOnClickListener(R.id.tv_product_upgrade)
        holder.addOnClickListener(R.id.tv_product_delete)
        holder.addOnClickListener(R.id.view_group_device)
        holder.addOnClickListener(R.id.view_group_member)
    }


}
