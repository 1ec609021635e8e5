/*
 * Shows one folder per row: its name, its rootPath and a fixed folder icon.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.FileBean
import com.dranelio.easyexplorer.R

/**
 * Folder rows of the path picker: the folder's name and path.
 */
class SelectPathAdapter(data: MutableList<FileBean>?) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.adapter_select_path, data) {

    override fun convert(helper: BaseViewHolder, item: FileBean) {
        helper.setText(R.id.name_text, item.name)
        helper.setText(R.id.path_text, item.rootPath)
        // The icon is set on every bind rather than left to the layout. This keeps rows of
        // different FileBeans from showing a mismatched icon.
        helper.getView<ImageView>(R.id.icon_image).setImageResource(R.drawable.ic_folder)
    }
}
