/*
 * Binds visit records with the domain, the IP and a formatted time, and reports the allow and auth
 * buttons as child clicks for the host to handle.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DdnstoVisitBean
import com.gardetia.cloud.utils.CommonUtils
import com.dranelio.easyexplorer.R

class DdnstoVisitAdapter(list: MutableList<DdnstoVisitBean.IpsBean>?) :
    BaseQuickAdapter<DdnstoVisitBean.IpsBean, BaseViewHolder>(
        R.layout.adapter_ddnsto_visit,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: DdnstoVisitBean.IpsBean) {
        holder.addOnClickListener(R.id.tv_allow)
        holder.addOnClickListener(R.id.tv_auth)
        holder.setText(R.id.tv_domain, item.domain)
        holder.setText(R.id.tv_ip, item.ip)
        // The timestamp is multiplied by 1000 before formatting, so a value of 60 is passed as
        // 60,000.
        holder.setText(
            R.id.tv_time,
            "时间：" + CommonUtils.DateFormatter.formatMinute(item.timestamp * 1000))

    }
}
