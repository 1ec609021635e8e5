/*
 * Lists RootsBean entries for choosing a root, showing each entry's display text. Passing false to
 * setGone hides tv_ip on every row.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.RootsBean
import com.dranelio.easyexplorer.R

/**
 * dranelio 设备根目录选择列表
 *
 */
class RootSelectAdapter(data: MutableList<RootsBean>?) :
    BaseQuickAdapter<RootsBean, BaseViewHolder>(
        R.layout.adapter_area_dranelio, data
    ) {
    override fun convert(holder: BaseViewHolder, item: RootsBean) {
        holder.setText(R.id.tv_name, item.display)
        holder.setGone(R.id.tv_ip,false)
    }
}
