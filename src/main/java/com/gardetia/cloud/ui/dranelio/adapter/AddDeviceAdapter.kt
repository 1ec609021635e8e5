/*
 * Binds each string to the cell's name text. A null entry shows as empty text, so the list can
 * hold gaps without breaking the binding.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dranelio.easyexplorer.R

/**
 * Cells of the add-device screen: one device type, protocol or network drive name each.
 */
class AddDeviceAdapter(data: List<String?>?) :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.adapter_add_device, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_name, item ?: "")
    }
}
