/*
 * Bottom sheet where the user picks one of the devices they own, then a root and folder on it, and
 * confirms to hand that choice to action. onCreate fills the list from DeviceManager and keeps
 * only owner devices. Tapping a row records selectedDevice, and it resets the root and path when
 * the device changes. Tapping the share-path view opens RootSelectPopup for that device, and
 * picking a root stores it and starts SelectFolderActivity. Confirm needs a device, but the root
 * may be null and the path may be empty.
 */
package com.gardetia.cloud.ui.widget.popup

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupGroupDeviceBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.dranelio.activity.SelectFolderActivity
import com.gardetia.cloud.ui.dranelio.adapter.GroupDeviceAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import account.DeviceManager
import util.ToastUtils2

class GroupDevicePopup(
    context: Context,
    val action: (DeviceBean, RootsBean?, String) -> Unit
) : BottomPopupView(context) {

    private lateinit var mBinding: PopupGroupDeviceBinding

    /**
     * Both stay null until the user taps a device and picks a root, and selectedRoot is cleared
     * whenever a different device is tapped.
     */
    private var selectedDevice: DeviceBean? = null
    private var selectedRoot: RootsBean? = null
    private val groupDeviceAdapter by lazy {
        GroupDeviceAdapter(arrayListOf())
    }

    override fun getImplLayoutId(): Int {
        return com.dranelio.easyexplorer.R.layout.popup_group_device
    }

    private var sharePath: String = ""
    /**
     * Writes through mBinding, so it is valid only after onCreate; onDeviceItemClick calls it with
     * an empty string to clear the shown path.
     */
    fun setSharePath(path: String) {
        sharePath = path
        mBinding.viewSharePath.setValue(sharePath)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvCancel.setDebouncedClickListener {
            this.dismiss()
        }
        mBinding.tvConfirm.setDebouncedClickListener {
            // The device check is the only requirement: selectedRoot may still be null and
            // sharePath empty, and action runs before the sheet is dismissed.
            if (selectedDevice != null) {
                action(selectedDevice!!, selectedRoot, sharePath)
                this.dismiss()
            } else {
                ToastUtils2.show("请选择设备")
            }
        }
        mBinding.viewSharePath.setDebouncedClickListener {
            val device = selectedDevice;
            if (device != null) {
                // A device with a null or empty roots list makes the tap do nothing, not even show
                // a toast.
                if (device.roots.isNullOrEmpty()) {
                    return@setDebouncedClickListener
                }
                val selectRootPopup = RootSelectPopup(context, device.roots) { root ->
                    selectedRoot = root
                    val name = root.getName()
                    val readableSize = root.getDisplay()
                    // For deviceId "d1" and a root named "sda1" this gives "/d1/sda1/".
                    val path: String = "/${device.deviceId}/${name}/"
                    SelectFolderActivity.start(
                        context as Activity,
                        Type.GROUP,
                        device.deviceId,
                        path,
                        "dir",
                        readableSize
                    )
                }
                XPopup.Builder(BaseApp.getAppContext()).asCustom(selectRootPopup).show()
            } else {
                ToastUtils2.show("请选择设备")
            }
        }
        // If the wrapper is null, the adapter keeps its empty starting list and no device can be
        // selected.
        if (DeviceManager.getInstance()
                .getDeviceWrapper() != null
        ) {
            val data: MutableList<DeviceBean> = ArrayList<DeviceBean>()
            for (device in DeviceManager.getInstance()
                .getDeviceWrapper().devices) {
                if (device.isOwner) {
                    data.add(device)
                }
            }
            groupDeviceAdapter.setNewData(data)
        }
        bindRecyclerWithEmpty(mBinding.rvLayout, LinearLayoutManager(context), groupDeviceAdapter)
        groupDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            onDeviceItemClick(adapter, view, position)
        }
    }

    private fun onDeviceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val device = groupDeviceAdapter.data[position]
        // Compares by reference, so tapping the row that is already selected keeps the chosen root
        // and path.
        if (device !== selectedDevice) {
            selectedRoot = null
            setSharePath("")
        }
        selectedDevice = device
        groupDeviceAdapter.setSelectedPosition(position)
    }
}
