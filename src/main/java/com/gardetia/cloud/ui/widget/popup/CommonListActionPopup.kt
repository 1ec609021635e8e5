/*
 * Shows a bottom sheet of text rows and turns a tapped row into a fixed action key passed to
 * action. Rows come only from setData, which, like setTip, needs onCreate to have run first
 * because both use lateinit fields set there. The sheet closes on cancel or on any row tap, and a
 * tap maps the row text to a key by comparing it with localized strings.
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
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet of action rows that reports the tapped row's action to [action].
 */
open class CommonListActionPopup(context: Context, val action: (action: String) -> Unit) : BottomPopupView(context) {
    private lateinit var mBinding: PopupCommonListBinding
    private lateinit var adapter: CommonListAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_list
    }

    /**
     * Replaces every row; rows whose text matches none of the strings checked in onItemClick still
     * show but report nothing when tapped.
     */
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
        // Starts with null data, so the list stays empty until setData is called.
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
     * Compares the tapped text with each localized label in turn and sends the first matching key;
     * for example, a row equal to the rename string sends "rename". A null row or unmatched text
     * dismisses without calling action. Matching is by exact text, so row labels must come from
     * the same string resources in the current locale.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        val item = adapter.getData()[position]
        if (item == BaseApp.getAppContext().getString(R.string.open_method)) {
            action.invoke("open")
        } else if (item == BaseApp.getAppContext().getString(R.string.compress)) {
            action.invoke("compress")
        } else if (item == BaseApp.getAppContext().getString(R.string.decompress)) {
            action.invoke("decompress")
        } else if (item == BaseApp.getAppContext().getString(R.string.add_to_local_album)) {
            action.invoke("add")
        } else if (item == BaseApp.getAppContext().getString(R.string.rename)) {
            action.invoke("rename")
        } else if (item == BaseApp.getAppContext().getString(R.string.favorite)) {
            action.invoke("favorite")
        } else if (item == BaseApp.getAppContext().getString(R.string.share)) {
            action.invoke("share")
        }
    }
}
