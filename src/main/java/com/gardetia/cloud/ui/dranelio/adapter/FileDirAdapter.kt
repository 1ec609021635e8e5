/*
 * Shows each root as a title and value pair in one custom widget, with the display text as the
 * title and the absolute path as the value.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue
import com.dranelio.easyexplorer.R

class FileDirAdapter(data: MutableList<RootsBean>?) :
    BaseQuickAdapter<RootsBean, BaseViewHolder>(R.layout.adapter_file_dir, data) {
    override fun convert(holder: BaseViewHolder, item: RootsBean) {
        val viewTitleAndValue = holder.getView<ViewTitleAndValue>(R.id.view_title_value)
        viewTitleAndValue.setTitle(item.display)
        viewTitleAndValue.setValue(item.absPath)
    }
}
