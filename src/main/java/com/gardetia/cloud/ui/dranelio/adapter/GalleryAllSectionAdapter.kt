/*
 * Binds a sectioned list in which header rows are shown or hidden by their header code. Content
 * rows that carry a SyncFileInfo show selection controls in multi-check mode. Setting multiCheck
 * or calling setSectionType stores the value and rebinds every row.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import zallelia.SyncFileInfo

/**
 * @desc section adapter
 */
class GalleryAllSectionAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<MySection>?) :
    BaseSectionQuickAdapter<MySection, BaseViewHolder>(layoutResId,sectionHeadResId,data) {

    private var shouldMultiCheck = false

    var multiCheck: Boolean
        get() = shouldMultiCheck
        set(value) {
            shouldMultiCheck = value
            notifyDataSetChanged()
        }
    private var sectionType: Int = 1

    override fun convert(helper: BaseViewHolder, item: MySection) {
        // Rows whose t is not a SyncFileInfo are left untouched. In multi-check mode only the
        // checkbox is made visible and the cover keeps its state; outside that mode both are
        // hidden.
        if (item.t is SyncFileInfo) {
            val maskView = helper.getView<View>(R.id.view_cover)
            val selectionView = helper.getView<CheckBox>(R.id.img_selection)
            if (shouldMultiCheck) {
                // 多选状态
                selectionView?.setVisible()
            } else {
                maskView?.setGone()
                selectionView?.setGone()
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: MySection) {
        // Headers "0" and "2" hide the row view, and "1" and "3" show it. Any other value changes
        // nothing, so a recycled header keeps its earlier visibility.
        when (item.header) {
            "0" -> {
                helper.itemView.setGone()
            }
            "1" -> {
                helper.itemView.setVisible()
            }
            "2" -> {
                helper.itemView.setGone()
            }
            "3" -> {
                helper.itemView.setVisible()
            }
        }

    }

    fun setSectionType(type: Int) {
        this.sectionType = type
        notifyDataSetChanged()
    }
}
