/*
 * Shows a bottom sheet of selectable text rows and hands both the tapped index and its text to
 * action. onCreate binds an empty adapter and wires only row taps; no cancel button is handled
 * here. The setData variants must be called after onCreate because selectAdapter is lateinit and
 * assigned there.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupCommonSelectBinding
import com.gardetia.cloud.ui.dranelio.adapter.CommonSelectAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerViewScroll
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

class CommonSelectPopup(context: Context, val action: (position: Int, selectedItem: String) -> Unit) :
    BottomPopupView(context) {
    private lateinit var mBinding: PopupCommonSelectBinding
    private lateinit var selectAdapter: CommonSelectAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_select
    }

    fun setData(data: List<String>) {
        selectAdapter.setNewData(data)
    }

    /**
     * Loads the rows before applying the selection, so the selection is set against the new list.
     */
    fun setDataAndSelect(data: List<String>, select: String) {
        selectAdapter.setNewData(data)
        selectAdapter.setSelectedItem(select)
    }

    /**
     * Follows the same order as setDataAndSelect, but also hands the showDeviceTag flag to the
     * adapter along with the selected text.
     */
    fun setDataAndSelectWithDeviceTag(data: List<String>, select: String, showDeviceTag: Boolean) {
        selectAdapter.setNewData(data)
        selectAdapter.updateSelection(select, showDeviceTag)
    }

    override fun onCreate() {
        super.onCreate()
        this.mBinding = DataBindingUtil.bind(popupImplView)!!
        selectAdapter = CommonSelectAdapter(null)
        mBinding.rvLayout.bindRecyclerViewScroll(
            LinearLayoutManager(
                context
            ), selectAdapter, false
        )
        selectAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * Reads the text from the adapter's current data at pos, so it reflects the latest setData
     * call; dismiss runs before action.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        dismiss()
        action.invoke(pos, selectAdapter.getData().get(pos))
    }
}
