/*
 * Lists recently used locations vertically, showing each location's label and its path as
 * formatted by `PhotoBackupHelper.toDisplayPath`. When a file entry is attached, the row's icon is
 * loaded: a folder icon for directories, otherwise the icon that `FileBean.getFileIcon` picks for
 * the entry's icon type.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.storage.bean.FileBean
import com.gardetia.cloud.storage.bean.LastBean.LastItemBean
import com.dranelio.easyexplorer.R
import imageloader.ImageLoader

class LastVerticalAdapter(nodes: List<LastItemBean>?) :
    BaseQuickAdapter<LastItemBean, BaseViewHolder>(R.layout.adapter_last_vertical, nodes) {

    override fun convert(holder: BaseViewHolder, item: LastItemBean) {
        holder.setText(R.id.tv_tag, item.display)
        val path = item.path
        holder.setText(R.id.tv_path, PhotoBackupHelper.toDisplayPath(path))
        val fileBean = item.fileBean
        // With no `fileBean`, no icon is loaded for this bind.
        if (fileBean != null) {
            ImageLoader.getInstance().load(
                mContext, holder.getView<ImageView>(R.id.iv_tag),
                if (!fileBean.isFile) R.drawable.ic_folder else FileBean.getFileIcon(
                    fileBean.iconType
                ), null
            )
        }

        // Taps on `iv_folder` go to the child-click listener instead of the row click.
        holder.addOnClickListener(R.id.iv_folder)
    }


}
