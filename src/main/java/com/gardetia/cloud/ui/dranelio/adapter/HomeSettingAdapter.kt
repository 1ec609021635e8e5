/*
 * Lists home-screen modules with a checkbox for each one's visibility, in an adapter whose base
 * class supports dragging rows. Checkbox taps are reported through the adapter's child-click
 * listener rather than handled here.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterHomeSettingBinding
import com.gardetia.cloud.storage.bean.HomeModelBean
import com.dranelio.easyexplorer.R

class HomeSettingAdapter(deviceList: List<HomeModelBean>?) :
    BaseItemDraggableAdapter<HomeModelBean, BaseViewHolder>(R.layout.adapter_home_setting, deviceList) {
    override fun convert(holder: BaseViewHolder, item: HomeModelBean) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!! as AdapterHomeSettingBinding

        binding.tvModelName.text = item.modelName
        binding.cbVis.isChecked = item.isModelVis

        // Hides the divider on the last row only. Because this is worked out at bind time, a row
        // keeps its divider state until it is bound again.
        binding.viewLine.visibility = if(holder.layoutPosition == itemCount - 1) View.GONE else View.VISIBLE

        // Routes taps on `cb_vis` to the child-click listener, which decides what a toggle does to
        // `isModelVis`.
        holder.addOnClickListener(R.id.cb_vis)
    }
}
