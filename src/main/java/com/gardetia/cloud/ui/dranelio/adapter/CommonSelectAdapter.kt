/*
 * Shows a list of label strings with one selected entry and two display modes. In select mode each
 * row gets an icon frame, a check on the selected label and a coloured oval tag built from the
 * label. In plain mode the selected label is drawn in the theme colour with a check, and the rest
 * are drawn in black. Both setters store their state and then rebind every row, so the mode and
 * the selection change together on screen.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterCommonSelectBinding
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R

class CommonSelectAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_common_select, data) {

    /**
     * Chooses between the two bind branches in convert and is changed only through
     * updateSelection.
     */
    private var showSelect = false
    private var selectedItem = ""

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = DataBindingUtil.bind<AdapterCommonSelectBinding>(holder.itemView)!!
        holder.setText(R.id.tv_item, item)
        if (showSelect) {
            if (selectedItem == item) {
                holder.getView<View>(R.id.iv_select).setVisible()
            } else {
                holder.getView<View>(R.id.iv_select).setGone()
            }
            binding.iconFrame.setVisible()
            // The tag is hidden only for the literal "默认" label, and every other label shows it.
            binding.tagFrame.visibility = if (item != "默认") View.VISIBLE else View.GONE

            HomeDataUtils.createOvalTagDrawable(item).applyTo(binding.tagFrame)
            binding.tagFrame.shapeBuilder = HomeDataUtils.createOvalTagDrawable(item)

        } else {
            if (selectedItem == item) {
                holder.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.theme_color))
                holder.getView<View>(R.id.iv_select).setVisible()
            } else {
                holder.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, `is`.xyz.mpv.R.color.black))
                holder.getView<View>(R.id.iv_select).setGone()
            }
        }
    }

    fun setSelectedItem(select: String) {
        selectedItem = select
        notifyDataSetChanged()
    }

    fun updateSelection(select: String, show: Boolean) {
        selectedItem = select
        showSelect = show
        notifyDataSetChanged()
    }
}
