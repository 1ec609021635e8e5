/*
 * Fills each row of the home "more" grid with an icon resource and a label taken straight from a
 * `HomeMoreBean`.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterHomeMoreBinding
import com.gardetia.cloud.storage.bean.HomeMoreBean
import com.dranelio.easyexplorer.R

class HomeMoreAdapter(deviceList: List<HomeMoreBean>?) :
    BaseQuickAdapter<HomeMoreBean, BaseViewHolder>(R.layout.adapter_home_more, deviceList) {
    override fun convert(holder: BaseViewHolder, item: HomeMoreBean) {
        // The `!!` and the cast assume `adapter_home_more` is a data-binding layout that generates
        // `AdapterHomeMoreBinding`.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!! as AdapterHomeMoreBinding

        binding.ivMore.setImageResource(item.res)
        binding.tvMoreName.text = item.name

    }
}
