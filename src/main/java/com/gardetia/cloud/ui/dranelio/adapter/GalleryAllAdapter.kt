/*
 * Each row of this gallery list hosts its own three-column grid of placeholder cells, and clicks
 * on those cells come back here. convert builds a fresh GalleryAllGridAdapter for each row, passes
 * it the multiSelect flag and routes its click and long click to the two private handlers.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterGalleryAllBinding
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import util.ToastUtils2

class GalleryAllAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(0) {

    private var multiSelect = false

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In multi-select mode the clicked cell's cover view decides the state, with visible
        // meaning selected. A tap on a covered cell hides the cover and unchecks the box;
        // otherwise it shows the cover and checks it. Each change shows a toast.
        if (multiSelect) {
            val root = view.findViewById<View>(R.id.view_cover)
            val check = view.findViewById<CheckBox>(R.id.img_selection)
            if (root.visibility == View.VISIBLE) {
                ToastUtils2.show("取消")
                root.setGone()
                check.isChecked = false
            } else {
                ToastUtils2.show("选中")
                root.setVisible()
                check.isChecked = true
            }
        } else {
            ToastUtils2.show("查看大图")
        }
    }

    private fun handleItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Returning false reports the long click as not consumed.
        return false
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The !! throws if the row view has no data binding. The cast requires the row layout to
        // be the one AdapterGalleryAllBinding was generated from.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)!! as AdapterGalleryAllBinding
        val mAdapter = GalleryAllGridAdapter(mutableListOf("", "", "", "", "", "", "", ""))
        binding.recyclerView.bindRecyclerView(GridLayoutManager(mContext, 3), mAdapter)
        mAdapter.setMultiSelect(multiSelect)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            handleItemLongClick(adapter, view, position)
        }
    }
}
