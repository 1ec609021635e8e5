/*
 * Shows a bottom sheet listing sort choices and reports the one the user taps as a sort field, its
 * label and an order. onCreate binds the layout and creates the list adapter, so setData and
 * updateSortLabel only work after it has run. A tap closes the sheet and maps the row index to a
 * field and an order, so the label list must be in the order the click handler expects.
 * updateSortLabel works the other way: it reads the saved sort config and highlights the label
 * that matches its field and order.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupFilterNewBinding
import com.gardetia.cloud.ui.dranelio.adapter.CommonSelectAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerViewScroll
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import account.SessionManager

/**
 * listener may be null, and then a tap only closes the popup.
 */
class FilterPopup(context: Context, val listener: OnFilterSelectListener?) : BottomPopupView(context) {

    private lateinit var mBinding: PopupFilterNewBinding
    private lateinit var selectAdapter: CommonSelectAdapter

    /**
     * These field strings are both sent to the listener and compared with SessionManager's stored
     * sort field in updateSortLabel, so a change to one side must be matched on the other.
     */
    val FILTER_BY_FILETYPE = "filetype"
    val FILTER_BY_FILENAME = "filename"
    val FILTER_BY_TIME = "date"
    val FILTER_BY_SIZE = "size"

    var FILTER_ORDER_BY = "desc"


    override fun getImplLayoutId(): Int {
        return R.layout.popup_filter_new
    }

    /**
     * Replaces the rows. selectAdapter is lateinit, so calling this before onCreate throws.
     */
    fun setData(data: List<String>) {
        selectAdapter.setNewData(data)
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId. The !! fails if that layout is not a
        // data-binding layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        selectAdapter = CommonSelectAdapter(null)
        val linearLayoutManager = LinearLayoutManager(context)
        // The trailing false is passed through to bindRecyclerViewScroll unchanged.
        bindRecyclerViewScroll(mBinding.rvLayout, linearLayoutManager, selectAdapter,false)
        selectAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->

            dismiss()
            if (listener == null) return@setOnItemClickListener
            // Position 0 is the default order; then time, size, name and type, each descending before ascending
            when (position) {
                0 -> {
                    // filterStr is the text shown in the tapped row and is passed on unchanged.
                    // For row 0 both the field and the order are empty.
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = ""
                    listener.onFilterSelected("", filterStr, filterOrderBy)
                }

                1 -> {
                    val filter = FILTER_BY_TIME
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = "desc"
                    listener.onFilterSelected(filter, filterStr, filterOrderBy)
                }

                2 -> {
                    val filter = FILTER_BY_TIME
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = "asc"
                    listener.onFilterSelected(filter, filterStr, filterOrderBy)
                }

                // Example: tapping row 3 sends ("size", text of row 3, "desc").
                3 -> {
                    val filter = FILTER_BY_SIZE
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = "desc"
                    listener.onFilterSelected(filter, filterStr, filterOrderBy)
                }

                4 -> {
                    val filter = FILTER_BY_SIZE
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = "asc"
                    listener.onFilterSelected(filter, filterStr, filterOrderBy)
                }

                5 -> {
                    val filter = FILTER_BY_FILENAME
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = "desc"
                    listener.onFilterSelected(filter, filterStr, filterOrderBy)
                }

                6 -> {
                    val filter = FILTER_BY_FILENAME
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = "asc"
                    listener.onFilterSelected(filter, filterStr, filterOrderBy)
                }

                7 -> {
                    val filter = FILTER_BY_FILETYPE
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = "desc"
                    listener.onFilterSelected(filter, filterStr, filterOrderBy)
                }

                8 -> {
                    val filter = FILTER_BY_FILETYPE
                    val filterStr = selectAdapter.data[position]
                    val filterOrderBy = "asc"
                    listener.onFilterSelected(filter, filterStr, filterOrderBy)
                }

                else -> listener.onFilterSelected("", "", "")
            }
        }
    }

    /**
     * Replaces the rows, then picks the label to mark from the saved sort field and order rather
     * than from the list contents.
     */
    fun updateSortLabel(data: List<String>, select: String) {
        selectAdapter.setNewData(data)
        // An empty field means the default order, which matches what row 0 sends.
        val field = SessionManager.getSortConfig().field
        if (field == "") {
            selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.default_x))
        } else if (field == FILTER_BY_TIME) {
            // If a known field has an order other than desc or asc, setSelectedItem is not called
            // at all.
            val order = SessionManager.getSortConfig().order
            if (order == "desc") {
                selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.descending_order_by_time))
            } else if (order == "asc") {
                selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.ascending_order_by_time))
            }
        } else if (field == FILTER_BY_SIZE) {
            val order = SessionManager.getSortConfig().order
            if (order == "desc") {
                selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.descending_order_by_file_size))
            } else if (order == "asc") {
                selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.ascending_order_by_file_size))
            }
        } else if (field == FILTER_BY_FILETYPE) {
            val order = SessionManager.getSortConfig().order
            if (order == "desc") {
                selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.descending_order_by_file_type))
            } else if (order == "asc") {
                selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.ascending_order_by_file_type))
            }
        } else if (field == FILTER_BY_FILENAME) {
            val order = SessionManager.getSortConfig().order
            if (order == "desc") {
                selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.order_by_name_a_z))
            } else if (order == "asc") {
                selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.order_by_name_z_a))
            }
        } else {
            selectAdapter.setSelectedItem(BaseApp.getAppContext().getString(R.string.default_x))
        }
    }


    /**
     * Receives the field key, the text of the tapped row, and desc, asc or an empty order.
     */
    interface OnFilterSelectListener {
        fun onFilterSelected(filter: String, filterStr: String, orderBy: String)
    }


}
