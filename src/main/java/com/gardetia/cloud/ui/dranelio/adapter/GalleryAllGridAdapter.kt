/*
 * Keeps one multi-select flag for the whole adapter, and convert reads that flag for every cell.
 * Changing the flag therefore has to redraw all cells, not just one.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dranelio.easyexplorer.R

/**
 * Cells of one group of the "all photos" grid; in multi-select mode each cell shows its check box.
 */
class GalleryAllGridAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_gallery_all_grid, data) {

    private var multiSelect = false

    /**
     * Rebinds every cell through notifyDataSetChanged, so each visible check box picks up the new
     * flag at once.
     */
    fun setMultiSelect(multiSelect: Boolean) {
        this.multiSelect = multiSelect
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setVisible(R.id.img_selection, multiSelect)
        helper.setGone(R.id.iv_video, false)
    }
}
