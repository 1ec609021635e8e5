/*
 * Shows a bottom sheet of text rows and reports only the index of the tapped row to listener,
 * leaving the caller to map it back to its own list. onCreate binds an empty adapter, so setData
 * and setTip work only after it has run. Cancel or any row tap closes the sheet.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupCommonListBinding
import com.gardetia.cloud.ui.dranelio.adapter.CommonListAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerViewScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

class CommonListPopup(context: Context, val listener: ItemSelectListener?) :
    BottomPopupView(context) {
    private lateinit var mBinding: PopupCommonListBinding
    private lateinit var adapter: CommonListAdapter

    /**
     * Receives the adapter position, which is the index in the list last passed to setData.
     */
    fun interface ItemSelectListener {
        fun onItemSelected(pos: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_list
    }

    fun setData(data: List<String?>) {
        adapter.setNewData(data)
    }

    fun setTip(tip: String) {
        mBinding.llTip.setVisible()
        mBinding.tvTip.text = (tip)
    }

    override fun onCreate() {
        super.onCreate()
        this.mBinding = DataBindingUtil.bind(popupImplView)!!
        adapter = CommonListAdapter(null)
        mBinding.rvLayout.bindRecyclerViewScroll(
            LinearLayoutManager(
                context
            ), adapter, false
        )
        mBinding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * Dismisses even when listener is null, so a tap then just closes the sheet.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        listener?.onItemSelected(position)
    }
}
