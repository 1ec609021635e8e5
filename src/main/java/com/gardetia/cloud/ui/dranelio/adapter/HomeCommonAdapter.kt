/*
 * Binds HomeCommonBean.Folder items into adapter_home_common rows that show the folder name and a
 * cover icon chosen by isTop. setCountLimit stores an optional cap and refreshes the list, and
 * getItemCount applies that cap.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterHomeCommonBinding
import com.gardetia.cloud.storage.bean.HomeCommonBean
import com.dranelio.easyexplorer.R

class HomeCommonAdapter(data: MutableList<HomeCommonBean.Folder>?) :
    BaseQuickAdapter<HomeCommonBean.Folder, BaseViewHolder>(
        R.layout.adapter_home_common,
        data
    ) {
    // 是否只显示固定的数量
    private var countOnly = false
    // 最大显示的个数
    private var countLimit = 16

    override fun convert(holder: BaseViewHolder, item: HomeCommonBean.Folder) {
        val binding = DataBindingUtil.bind<AdapterHomeCommonBinding>(holder.itemView)!!
        binding.tvFolderName.text = item.folderName
        binding.ivCover.setImageResource(if (item.isTop) R.drawable.icon_dir_common_top else R.drawable.icon_dir_common)
        // Routes btn_more taps to the adapter's child-click listener instead of the row click.
        holder.addOnClickListener(R.id.btn_more)
    }

    /**
     * Changes take effect at once because the whole list is refreshed.
     */
    fun setCountLimit(showOnlyCount: Boolean, setCount: Int) {
        this.countOnly = showOnlyCount
        this.countLimit = setCount
        notifyDataSetChanged()
    }
    /**
     * Returns min(super count, countLimit) only when countOnly is set; for example, 30 folders
     * with a limit of 16 show 16.
     */
    override fun getItemCount(): Int {
        if (countOnly) {
            return if (super.getItemCount() > countLimit) {
                countLimit

            } else {
                super.getItemCount()
            }
        } else {
            return super.getItemCount()
        }
    }
}
