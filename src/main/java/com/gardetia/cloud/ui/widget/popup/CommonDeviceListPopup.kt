/*
 * Shows a bottom sheet of devices for the user to pick one, then closes and hands the picked
 * DeviceBean to action. onCreate builds the list from DeviceManager, binds it to the shared list
 * layout, and wires the cancel button and row taps. setTip reads mBinding, so it works only after
 * onCreate has run.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupCommonListBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.dranelio.adapter.CommonDeviceListAdapter
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.bindRecyclerViewScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView
import account.DeviceManager

class CommonDeviceListPopup(
    context: Context,
    val tabId: Int,
    val action: (deviceItem: DeviceBean) -> Unit
) : BottomPopupView(context) {

    /**
     * Both lateinit fields are assigned in onCreate; any member that reads them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopupCommonListBinding
    private lateinit var deviceAdapter: CommonDeviceListAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.popup_common_list
    }

    fun setTip(tip: String) {
        mBinding.llTip.setVisible()
        mBinding.tvTip.text = tip
    }

    override fun onCreate() {
        super.onCreate()
        // bind returns null when the inflated view is not a data-binding layout root; the !! then
        // turns that into a crash at creation.
        this.mBinding = DataBindingUtil.bind(popupImplView)!!

        // Rows are ordered with the all-devices entry at index 0, then DeviceManager's devices in
        // their own order, then the local device last; with no managed devices the list still
        // holds those two entries.
        val devices: MutableList<DeviceBean> = mutableListOf()
        val bean = DeviceBean()
        // Pseudo entry that stands for all devices
        bean.id = -2
        bean.name = BaseApp.getAppContext().getString(R.string.all_devices)
        devices.add(bean)
        val deviceList = DeviceManager.getInstance().deviceList.devices
        devices.addAll(deviceList)
        devices.add(DeviceUtils.createLocalDevice())
        deviceAdapter = CommonDeviceListAdapter(devices)
        mBinding.rvLayout.bindRecyclerViewScroll(
            LinearLayoutManager(
                context
            ), deviceAdapter, false
        )
        mBinding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        deviceAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * Dismisses first, then passes the bean at the tapped position; position 0 yields the pseudo
     * bean with id -2, so callers must check the id before treating it as a real device.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        action.invoke(deviceAdapter.getData()[position])
    }
}
