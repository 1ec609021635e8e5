/*
 * Binds each DeviceBean into the ViewSubTitle cell of adapter_other_device, keeping no state
 * beyond the list the base adapter holds.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.widget.spec.ViewSubTitle
import com.dranelio.easyexplorer.R

/**
 * Other devices, one row each: name, online state and logo.
 */
class OtherDeviceAdapter(data: MutableList<DeviceBean>?) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_other_device, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        val view = holder.getView<ViewSubTitle>(R.id.view_name)
        view.setTitle(item.name)
        view.setValue(if (item.isOnline) "在线" else "离线")
        // The colour is passed as a resource id as it stands: black for online devices and
        // color_red for offline ones.
        view.setValueColor(if (item.isOnline) R.color.black else R.color.color_red)

        // A logo is set only when specProp1 is non-null and non-empty, and it is taken from
        // specProp1Icon rather than from specProp1 itself.
        if (item.specProp1?.isNotEmpty() == true) {
            holder.getView<ViewSubTitle>(R.id.view_name).setLogo(item.specProp1Icon)
        }
    }

}
