/*
 * Shows a two-pane bottom sheet with online devices on the left and, for the device tapped there,
 * its roots on the right; tapping a root closes the sheet and hands the selected device and root
 * to action. Devices come from SettingsStore.getAllDevices, and withClients picks
 * DeviceUtils.filterOnline over filterOnlineNonLocal. selectedDevice starts as DeviceManager's
 * current device. Only with withClients is that device highlighted and its roots shown before any
 * tap, with the current root marked.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.PopupFileDeviceSelectBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.dranelio.adapter.FileDeviceSelectAdapter
import com.gardetia.cloud.ui.dranelio.adapter.FileRootSelectAdapter
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView
import account.DeviceManager
import account.SettingsStore

class FileDeviceSelectPopup(context: Context, val withClients: Boolean, val action: (DeviceBean, RootsBean) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_file_device_select
    }

    private lateinit var mBinding: PopupFileDeviceSelectBinding
    private val fileDeviceSelectAdapter: FileDeviceSelectAdapter by lazy {
        FileDeviceSelectAdapter(
            mutableListOf()
        )
    }
    private val fileRootSelectAdapter: FileRootSelectAdapter by lazy {
        FileRootSelectAdapter(
            mutableListOf()
        )
    }
    /**
     * This is set from the current device in onCreate and replaced on each left-pane tap; action
     * receives whatever it holds when a root is tapped.
     */
    private var selectedDevice: DeviceBean? = null
    private var selectedRoot: RootsBean? = null

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<PopupFileDeviceSelectBinding>(popupImplView)!!

        mBinding.tvCancel.setDebouncedClickListener { dismiss() }

        mBinding.rvLeft.bindRecyclerView(
            LinearLayoutManager(context),
            fileDeviceSelectAdapter
        )

        mBinding.rvRight.bindRecyclerView(
            LinearLayoutManager(context),
            fileRootSelectAdapter
        )

        fileDeviceSelectAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedItem = fileDeviceSelectAdapter.data[position]
            selectedDevice = selectedItem

            if (selectedDevice != null) {
                fileDeviceSelectAdapter.setSelectedDevice(selectedItem)
                // Each device tap replaces the right pane with that device's roots.
                fileRootSelectAdapter.setNewData(fileDeviceSelectAdapter.data[position].roots)
                fileRootSelectAdapter.setSelectedRoot(
                    DeviceManager.getInstance().rootsBean,
                    selectedItem.deviceId == DeviceManager.getInstance().deviceBean.deviceId
                )
            }
        }

        fileRootSelectAdapter.setOnItemClickListener { adapter, view, position ->
            selectedRoot = fileRootSelectAdapter.data[position]

            if (selectedDevice != null) {
                // The sheet is dismissed before action runs.
                dismiss()
                action.invoke(selectedDevice!!, selectedRoot!!)
            }
        }

        // A null result leaves both panes empty.
        val devices = SettingsStore.getAllDevices()
        devices?.let {

            val onlineDevices =
                if (withClients) DeviceUtils.filterOnline(it.devices) else DeviceUtils.filterOnlineNonLocal(it.devices)

            // Without withClients the right pane stays empty until a device is tapped, and that
            // tap also overwrites this value.
            selectedDevice = DeviceManager.getInstance().deviceBean
            fileDeviceSelectAdapter.setNewData(onlineDevices)

            if (withClients) {
                fileDeviceSelectAdapter.setSelectedDevice(DeviceManager.getInstance().deviceBean)
                fileRootSelectAdapter.setNewData(DeviceManager.getInstance().deviceBean.roots)
                fileRootSelectAdapter.setSelectedRoot(DeviceManager.getInstance().rootsBean, true)
            }
        }
    }
}
