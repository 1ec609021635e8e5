/*
 * Binds IP rows that show the server normally and the address in edit mode, with the IP beside it,
 * red when the IP is the literal "获取失败". Delete taps arrive as child clicks, and the delete view
 * shows only in edit mode.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DdnstoIpBean
import com.dranelio.easyexplorer.R

class DdnstoIpAdapter(list: MutableList<DdnstoIpBean>?) :
    BaseQuickAdapter<DdnstoIpBean, BaseViewHolder>(R.layout.adapter_ddnsto_ip, list) {
    private var editMode = false

    override fun convert(holder: BaseViewHolder, item: DdnstoIpBean) {
        holder.addOnClickListener(R.id.tv_delete)
        if (editMode) {
            holder.setText(R.id.tv_domain, item.address)
        } else {
            holder.setText(R.id.tv_domain, item.server)
        }
        holder.setText(R.id.tv_ip, item.ip)
        holder.setVisible(R.id.tv_delete, editMode)
        if (item.ip == "获取失败") {
            holder.setTextColor(R.id.tv_ip, mContext.resources.getColor(R.color.color_red))
        } else {
            holder.setTextColor(R.id.tv_ip, mContext.resources.getColor(`is`.xyz.mpv.R.color.black))
        }
    }

    /**
     * Only stores the flag, so rows pick it up when next bound and the caller must refresh the
     * list to see the change.
     */
    fun setEditMode(enable:Boolean){
        editMode = enable
    }

}
