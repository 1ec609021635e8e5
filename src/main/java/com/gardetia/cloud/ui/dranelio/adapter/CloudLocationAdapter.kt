/*
 * Lists private root locations with their absolute path and display name, and shows a delete
 * button only for roots that may be removed. Delete taps are reported through the adapter's child
 * click listener for the host to act on.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.PrivateRootsBean
import com.gardetia.cloud.ui.widget.spec.ViewDevice
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

/**
 * 雲盘位置adapter
 */
class CloudLocationAdapter(data: MutableList<PrivateRootsBean>) :
    BaseQuickAdapter<PrivateRootsBean, BaseViewHolder>(R.layout.adapter_cloud_location, data) {

    override fun convert(holder: BaseViewHolder, item: PrivateRootsBean) {
        holder.getView<ViewDevice>(R.id.view_path).setValue(item.absPath)
        holder.getView<ViewDevice>(R.id.view_name).setValue(item.displayName)
        // 两个文件夹不能删除
        when (item.name) {
            "private" -> {
                // Roots named private or main hide the delete button and show the tip instead;
                // every other name gets the reverse.
                holder.getView<View>(R.id.tv_delete).setGone()
                holder.getView<View>(R.id.tv_tip).setVisible()
            }
            "main" -> {
                holder.getView<View>(R.id.tv_delete).setGone()
                holder.getView<View>(R.id.tv_tip).setVisible()
            }
            else -> {
                holder.getView<View>(R.id.tv_delete).setVisible()
                holder.getView<View>(R.id.tv_tip).setGone()
            }
        }
        // Registered on every row, but a gone delete button receives no taps.
        holder.addOnClickListener(R.id.tv_delete)
    }
}
