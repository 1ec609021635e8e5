/*
 * Lists roots by displayName and can mark one as chosen with a check icon and theme-colored text.
 * setSelectedRoot sets the root and whether marks show, then rebinds all rows. With marks off,
 * every row is plain black without the icon.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.RootsBean
import com.dranelio.easyexplorer.R

class FileRootSelectAdapter(data: MutableList<RootsBean>?) :
    BaseQuickAdapter<RootsBean, BaseViewHolder>(R.layout.adapter_file_root_select, data) {

    private var selectedRoot: RootsBean? = null
    private var showSelection: Boolean = false
    override fun convert(holder: BaseViewHolder, item: RootsBean) {
        holder.setText(R.id.tv_root_name, item.displayName)
        if (showSelection) {
            if (selectedRoot != null) {
                // Rows are matched by name, not by displayName or identity. setGone here takes a
                // visibility flag, so true shows the icon and false hides it.
                if (selectedRoot?.name == item.name) {
                    holder.setGone(R.id.iv_select, true)
                    holder.setTextColor(R.id.tv_root_name, ContextCompat.getColor(mContext, R.color.theme_color))
                } else {
                    holder.setGone(R.id.iv_select, false)
                    holder.setTextColor(R.id.tv_root_name, ContextCompat.getColor(mContext, R.color.black))
                }
            }
        } else {
            holder.setGone(R.id.iv_select, false)
            holder.setTextColor(R.id.tv_root_name, ContextCompat.getColor(mContext, R.color.black))
        }
    }

    fun setSelectedRoot(root: RootsBean, show: Boolean) {
        selectedRoot = root
        showSelection = show
        notifyDataSetChanged()
    }
}
