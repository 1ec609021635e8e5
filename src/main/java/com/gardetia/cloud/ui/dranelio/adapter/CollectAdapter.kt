/*
 * Binds a list of strings into collect rows using adapter_collect, setting a fixed file-name label
 * on each row's ViewFile.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.ui.widget.spec.ViewFile
import com.dranelio.easyexplorer.R

/**
 * 收藏adapter
 */
class CollectAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_collect, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ViewFile>(R.id.view_file).setFileName("文件夹名称")

    }



}
