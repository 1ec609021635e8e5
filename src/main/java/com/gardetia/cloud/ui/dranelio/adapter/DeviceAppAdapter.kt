/*
 * Binds an app tile from a DeviceAppBean by setting the name text and loading the logo as a
 * drawable resource id.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceAppBean
import com.dranelio.easyexplorer.R

/**
 * App tiles of a device: a logo over a name.
 */
class DeviceAppAdapter(data: MutableList<DeviceAppBean>?) :
    BaseQuickAdapter<DeviceAppBean, BaseViewHolder>(R.layout.adapter_app, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceAppBean) {
        holder.getView<TextView>(R.id.tv_app_name).text = item.name
        // The logo is used as a resource id, so it must name an existing drawable.
        holder.getView<ImageView>(R.id.iv_app_logo).setImageResource(item.logo)

    }
}
