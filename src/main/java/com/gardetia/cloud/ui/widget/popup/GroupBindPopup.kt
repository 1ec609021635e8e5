/*
 * Lets the user pick a group to bind from a bottom sheet and passes the chosen group to action.
 * setGroups splits the groups into a selectable list and a read-only list, each with its own
 * adapter. Only the first list has a click handler, and a tap there records the group and
 * highlights its row. Confirm hands the recorded group to action and closes the sheet, or shows a
 * toast when no group is recorded. setGroups touches mBinding, so it must be called after
 * onCreate.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.PopupGroupBindBinding
import com.gardetia.cloud.storage.bean.GroupBean
import com.gardetia.cloud.ui.dranelio.adapter.GroupBindAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView
import util.ToastUtils2

class GroupBindPopup(context: Context, val action: (GroupBean) -> Unit) : BottomPopupView(context) {

    private lateinit var mBinding: PopupGroupBindBinding

    /**
     * Set only by taps on the selectable list and read by the confirm button.
     */
    private var selectedGroup: GroupBean? = null

    /**
     * Both adapters are lazy, so they exist before onCreate attaches them to their lists.
     */
    private val groupBindAdapter by lazy {
        GroupBindAdapter(arrayListOf())
    }

    private val groupNotBindAdapter by lazy {
        GroupBindAdapter(arrayListOf())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_group_bind
    }

    /**
     * Example: expired A, unexpired B with no device and unexpired C with a device give a
     * selectable list [B] and a read-only list [A, C].
     */
    fun setGroups(groups: List<GroupBean>) {
        val sepListCanBind = ArrayList<GroupBean>()
        val sepListNotBind = ArrayList<GroupBean>()
        // Expired groups and groups that already have a device cannot be selected
        for (index in groups.indices) {
            val expired = groups[index].expired
            if (expired) {
                sepListNotBind.add(groups[index])
            } else {
                val device = groups[index].device
                if (device == null) {
                    sepListCanBind.add(groups[index])
                } else {
                    sepListNotBind.add(groups[index])
                }
            }
        }
        groupBindAdapter.setNewData(sepListCanBind)
        groupNotBindAdapter.setNewData(sepListNotBind)
        // When every group is selectable, the read-only header and list are hidden.
        if (sepListNotBind.size == 0) {
            mBinding.tvNotBind.setGone()
            mBinding.rvNotBind.setGone()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvCancel.setDebouncedClickListener {
            dismiss()
        }

        mBinding.btnConfirm.setDebouncedClickListener {
            // Copied to a local so the null check smart-casts the mutable property.
            val selectedGroup = selectedGroup
            if (selectedGroup != null) {
                // action runs before dismiss.
                action.invoke(selectedGroup)
                dismiss()
            } else {
                ToastUtils2.show("请选择群组")
            }
        }

        mBinding.rvCanBind.bindRecyclerView(
                LinearLayoutManager(context),
                groupBindAdapter
        )

        mBinding.rvNotBind.bindRecyclerView(
                LinearLayoutManager(context),
                groupNotBindAdapter
        )

        // Only the selectable list handles taps, so groups in the read-only list never reach
        // action.
        groupBindAdapter.setOnItemClickListener { _, _, position ->
            selectedGroup = groupBindAdapter.data[position]
            groupBindAdapter.setSelectedPosition(position)
        }
    }

}
