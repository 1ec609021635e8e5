/*
 * Shows a bottom sheet of devices taken from DeviceManager's device wrapper after
 * DeviceUtils.filterLocalDevices, and turns a tap into a device-and-root pair handed to action. A
 * tapped device must be online and, if it reports a version, not below 1.1.9. In the iDisk flavor
 * with no photo backup setting saved, a root named private is chosen at once. Otherwise a
 * RootSelectPopup asks for the root, then SelectFolderActivity opens with selectType, action runs
 * and the sheet closes.
 */
package com.gardetia.cloud.ui.widget.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.databinding.PopupDeviceSelectBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.dranelio.activity.AddDeviceActivity
import com.gardetia.cloud.ui.dranelio.activity.SelectFolderActivity
import com.gardetia.cloud.ui.dranelio.adapter.DeviceSelectAdapter
import com.gardetia.cloud.utils.FlavorFeatures as AppConfig
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import account.DeviceManager
import account.SettingsStore
import com.lxj.xpopup.XPopup
import util.ToastUtils2

/**
 * The context must be an Activity, because the empty-view button and the root callback cast it to
 * start activities.
 */
class DeviceSelectPopup(context: Context, val action: (DeviceBean, RootsBean) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_device_select
    }

    private lateinit var mBinding: PopupDeviceSelectBinding
    private val deviceSelectAdapter: DeviceSelectAdapter by lazy {
        DeviceSelectAdapter(
            mutableListOf()
        )
    }

    /**
     * This is read only when a root is chosen, so setAction works if called any time before that
     * tap; otherwise FOLDER is used.
     */
    private var selectType: Type = Type.FOLDER

    fun setAction(action: Type) {
        selectType = action
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<PopupDeviceSelectBinding>(popupImplView)!!

        mBinding.tvCancel.setDebouncedClickListener { dismiss() }

        // This call gives the adapter its empty view, so the emptyView lookups below must come
        // after it.
        mBinding.rvLayout.bindRecyclerEmptyNoScroll(
            LinearLayoutManager(context),
            deviceSelectAdapter,
            emptyLayout = R.layout.layout_empty_cloud
        )
        val emptyView = deviceSelectAdapter.emptyView
        // The empty layout must contain tv_action, or the non-null assertion throws while the
        // popup is being created.
        val tvAction = emptyView.findViewById<TextView>(R.id.tv_action)!!
        val tvMsg = emptyView.findViewById<TextView>(R.id.tv_msg)
        tvAction.setDebouncedClickListener {
            AddDeviceActivity.start(context as Activity)
            dismiss()
        }

        // With no device wrapper the list stays empty, and the empty view's button opens
        // AddDeviceActivity and closes this popup.
        DeviceManager.getInstance().deviceWrapper?.let {
            val devices = DeviceUtils.filterLocalDevices(it.devices)
            deviceSelectAdapter.setNewData(devices)
        }

        deviceSelectAdapter.setOnItemClickListener { _, _, position ->
            if (deviceSelectAdapter.data[position].isOnline.not()) {
                ToastUtils2.show(
                    BaseApp.getAppContext().getString(R.string.the_device_is_not_online_tip)
                )
                return@setOnItemClickListener
            }

            // 判断设备对应的 App 版本是否比 1.1.9 低
            val version = deviceSelectAdapter.data[position].version
            // A device whose version is null or empty skips the minimum-version check and carries
            // on.
            if (!TextUtils.isEmpty(version)) {
                if (DeviceUtils.isVersionLower(version, "1.1.9")) {
                    ToastUtils2.show("当前存储端版本过低，请将存储端更新到 1.1.9 及以上版本体验相册备份")
                    return@setOnItemClickListener
                }
            }

            if (AppConfig.isIdisk() && SettingsStore.getPhotoBackupSetting() == null) {
                // iDisk 版本需要自动保存到 private 目录
                val roots = deviceSelectAdapter.data[position].roots
                // The return leaves the whole click handler, so the first root named private wins
                // and no root popup appears; if no root matches, the normal root selection
                // follows.
                roots?.forEach loop@{
                    if (it.name == "private") {
                        action.invoke(deviceSelectAdapter.data[position], it)
                        dismiss()
                        return@setOnItemClickListener
                    }
                }
            }

            RootSelectPopup(context, deviceSelectAdapter.data[position].roots) {
                val rootName = it.name
                val rootDisplay = it.display
                // For deviceId abc and root name data, the folder path is /abc/data/.
                val path = "/${deviceSelectAdapter.data[position].deviceId}/$rootName/"
                SelectFolderActivity.start(
                    context as Activity,
                    selectType,
                    deviceId = deviceSelectAdapter.data[position].deviceId,
                    dir = path,
                    mode = "dir",
                    root = rootDisplay
                )
                action.invoke(deviceSelectAdapter.data[position], it)
                dismiss()
            }.let {
                XPopup.Builder(BaseApp.getAppContext()).asCustom(it).show()
            }
        }

    }
}
