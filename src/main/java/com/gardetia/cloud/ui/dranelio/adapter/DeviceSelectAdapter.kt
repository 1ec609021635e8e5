/*
 * Builds a one-line label for each device from its name, an optional version and its online state,
 * and hides the IP view.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class DeviceSelectAdapter(data: MutableList<DeviceBean>?) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_area_dranelio, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        // 在线状态
        val status = if (item.isOnline) {
            // 在线
            BaseApp.getAppContext().getString(R.string.online)
        } else {
            //离线
            BaseApp.getAppContext().getString(R.string.offline)
        }
        // TextUtils.isEmpty also treats null as empty. For name "NAS", version "1.2" and online,
        // the label is "NAS(v1.2)-" plus the online string; without a version it is "NAS-" plus
        // the status.
        val version = if (!TextUtils.isEmpty(item.version)) "(v${item.version})" else ""
        holder.setText(R.id.tv_name, "${item.name}${version}-${status}")
        // device不再展示Ip地址
        holder.setGone(R.id.tv_ip, false)
    }
}
