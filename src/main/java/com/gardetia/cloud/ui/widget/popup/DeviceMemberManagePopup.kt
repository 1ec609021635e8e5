/*
 * Shows a bottom popup of shared members that callers fill through setMembers, and passes a member
 * to the delete callback when its delete button is tapped. The popup removes nothing from its own
 * list, so any refresh has to come back through setMembers.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.PopupDeviceMamberManageBinding
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean
import com.gardetia.cloud.ui.dranelio.adapter.DeviceMemberAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

class DeviceMemberManagePopup(context: Context, val delete: (member: DeviceSharedStatusBean) -> Unit) : BottomPopupView(context) {

    private lateinit var mBinding: PopupDeviceMamberManageBinding
    /**
     * Lazy, so setMembers works before or after onCreate. Data set early is already in the adapter
     * when onCreate binds it to the list view.
     */
    private val deviceMemberAdapter by lazy { DeviceMemberAdapter(arrayListOf()) }

    override fun getImplLayoutId(): Int = R.layout.popup_device_mamber_manage

    fun setMembers(members: List<DeviceSharedStatusBean>) {
        deviceMemberAdapter.setNewData(members)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.f.setDebouncedClickListener {
            n()
        }
        mBinding.g.setDebouncedClickListener {
            // confirm has no action
        }
        mBinding.e.bindRecyclerWithEmpty(LinearLayoutManager(context), deviceMemberAdapter)
        // Clicks are checked by view id, so only R.id.btn_member_delete triggers delete. The
        // member is read from the adapter's current data at the clicked position.
        deviceMemberAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_member_delete) {
                val t = deviceMemberAdapter.getData()[position]
                delete.invoke(t)
            }
        }
    }
}
