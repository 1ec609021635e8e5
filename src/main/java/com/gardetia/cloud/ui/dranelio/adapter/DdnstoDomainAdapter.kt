/*
 * Binds domain rows with the address, the IP and a delete action that is reported as a child
 * click. The delete view's visibility follows showDelete, and an IP equal to the literal "获取失败" is
 * drawn in red while any other is black.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DdnstoVisitBean
import com.dranelio.easyexplorer.R

/**
 *Description:ddnsto管理域名列表
 */
class DdnstoDomainAdapter(data: MutableList<DdnstoVisitBean.IpsBean>?) : BaseQuickAdapter<DdnstoVisitBean.IpsBean, BaseViewHolder>(R.layout.adapter_ddnsto_ip, data) {
    /**
     * Read on each bind and starts false.
     */
    private var showDelete = false

    override fun convert(holder: BaseViewHolder, item: DdnstoVisitBean.IpsBean) {
        holder.addOnClickListener(R.id.tv_delete)
        holder.setText(R.id.tv_domain, item.address)
        holder.setText(R.id.tv_ip, item.ip)
        holder.setVisible(R.id.tv_delete, showDelete)
        if (item.ip == "获取失败") {
            holder.setTextColor(R.id.tv_ip, mContext.resources.getColor(R.color.color_red))
        } else {
            holder.setTextColor(R.id.tv_ip, mContext.resources.getColor(`is`.xyz.mpv.R.color.black))
        }
    }

}
