/*
 * Shows the given roots in a bottom popup list and reports the tapped one. onCreate loads roots
 * into the adapter, attaches it to the RecyclerView through bindRecyclerWithEmpty, and registers
 * the item click handler. A tap passes the chosen RootsBean to action and then calls n(). Cancel
 * only calls n().
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupRootSelectBinding
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.dranelio.adapter.RootSelectAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

class RootSelectPopup(
    context: Context,
    val roots: List<RootsBean>,
    val action: (RootsBean) -> Unit
) : BottomPopupView(context) {

    private lateinit var mBinding: PopupRootSelectBinding

    /**
     * Lazy so the adapter is created once and reused if onCreate() runs again.
     */
    private val rootSelectAdapter by lazy {
        RootSelectAdapter(arrayListOf())
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Reads the adapter's own data rather than roots; both match because setNewData is given
        // roots in onCreate().
        val root = rootSelectAdapter.data[i]
        // action runs before n(). For example, tapping the row at position 2 passes roots[2] to
        // action, then n() is called.
        action.invoke(root)
        n()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_root_select
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }

        // Data is loaded before the adapter is bound and the click listener is set, so the
        // position i in onItemClick always indexes this same list.
        rootSelectAdapter.setNewData(roots)
        mBinding.rvLayout.bindRecyclerWithEmpty(LinearLayoutManager(context), rootSelectAdapter)
        rootSelectAdapter.setOnItemClickListener { adapter, view, i -> onItemClick(adapter, view, i) }
    }
}
