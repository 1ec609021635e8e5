/*
 * Binds each common-folder row with the folder name, the owning device's name when there is one,
 * and pinned or unpinned icons for the tag and the top button. Taps on the top button are routed
 * as child clicks, so the host's item-child listener decides what pinning does.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterCommonFoldersBinding
import com.gardetia.cloud.storage.bean.HomeCommonBean
import com.dranelio.easyexplorer.R

class CommonFoldersAdapter(data: MutableList<HomeCommonBean.Folder>?) :
    BaseQuickAdapter<HomeCommonBean.Folder, BaseViewHolder>(
        R.layout.adapter_common_folders,
        data
    ) {


    override fun convert(holder: BaseViewHolder, item: HomeCommonBean.Folder) {
        // The binding is looked up from the row view on every bind, and the !! throws if the row
        // layout is not a data-binding layout.
        val binding = DataBindingUtil.bind<AdapterCommonFoldersBinding>(holder.itemView)
        binding!!.folderNameText.text = item.folderName

        // With no device, the device text keeps whatever it last showed.
        item.deviceBean?.let {
            binding.deviceText.text = it.name
        }

        binding.tagIcon.setImageResource(
            if (item.isTop)
                R.drawable.icon_dir_common_top else R.drawable.icon_dir_common
        )

        binding.topButton.setImageResource(
            if (item.isTop)
                R.drawable.icon_folder_top_on else R.drawable.icon_folder_top_off
        )

        holder.addOnClickListener(R.id.btn_top)

    }


}
