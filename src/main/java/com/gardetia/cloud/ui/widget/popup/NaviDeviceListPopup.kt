/*
 * Lets the user pick a device from a list in a bottom popup. onCreate builds the list from
 * DeviceManager's devices plus a local device, preselects the first entry and updates the
 * selection on each item tap. Next calls n() and then passes the selected DeviceBean to action;
 * cancel only calls n().
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.PopupNaviDeviceListBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.dranelio.adapter.NaviDeviceListAdapter
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.bindRecyclerViewScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import account.DeviceManager
import util.ToastUtils2

class NaviDeviceListPopup(context: Context, val action: (DeviceBean) -> Unit) :
    BottomPopupView(context) {
    /**
     * Created lazily and starts empty; it is filled in onCreate().
     */
    private val naviDeviceListAdapter: NaviDeviceListAdapter by lazy { NaviDeviceListAdapter(ArrayList()) }
    private lateinit var mBinding: PopupNaviDeviceListBinding
    private var selectedDevice: DeviceBean? = null

    override fun getImplLayoutId(): Int = R.layout.popup_navi_device_list

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!

        // The local device is always appended last, so the list holds at least one entry. For
        // example, two managed devices give three rows, and the first managed device is
        // preselected.
        val devices = ArrayList<DeviceBean>()
        // A null deviceList is skipped, which leaves only the local device in the list.
        if (DeviceManager.getInstance().deviceList != null) {
            devices.addAll(DeviceManager.getInstance().deviceList.devices)
        }
        devices.add(DeviceUtils.createLocalDevice())
        naviDeviceListAdapter.setNewData(devices)
        if (devices.size != 0) {
            selectedDevice = naviDeviceListAdapter.data[0] as DeviceBean
        }
        mBinding.rvLayout.bindRecyclerViewScroll(LinearLayoutManager(context), naviDeviceListAdapter, false)

        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
        mBinding.btnNext.setDebouncedClickListener {
            if (selectedDevice == null) {
                ToastUtils2.show(BaseApp.appContext.getString(R.string.select_springboard_device))
                return@setDebouncedClickListener
            }
            n()
            selectedDevice?.apply {
                action(this)
            }
        }

        // Each tap passes the position to the adapter and stores the matching item as
        // selectedDevice. Next later hands that device to action.
        naviDeviceListAdapter.setOnItemClickListener { adapter, view, position ->
            this.naviDeviceListAdapter.setSelectedPos(position)
            this.selectedDevice = this.naviDeviceListAdapter.data[position] as DeviceBean
        }
    }
}
