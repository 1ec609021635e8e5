/*
 * Shows the account's devices, minus those flagged for local access, in a list. Each row can open
 * directory settings, rename the device, open member management or delete the device. A row action
 * first records the chosen device in DeviceManager, then either starts another screen or shows an
 * XPopup whose confirmation calls DeviceViewModel. Rename and delete keep a loading dialog up
 * until netFinishData reports the result by tag; on success the list reloads and "refresh_main" is
 * posted on LiveEventBus. A "device_delete_remove_shared_user" event instead dismisses loading and
 * tells the user to remove shared members first.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import account.DeviceManager
import com.gardetia.cloud.databinding.ActivityDeviceList2Binding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.activity.DeviceInfoActivity
import com.gardetia.cloud.ui.activity.DirectorySettingActivity
import com.gardetia.cloud.ui.dranelio.adapter.DeviceListAdapter
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.RenamePopup
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.ext.setupList
import com.gardetia.cloud.utils.ext.setupTitleBar
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.LogUtils
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

class DeviceListActivity : XActivity<ActivityDeviceList2Binding>() {

    private val viewModel: DeviceViewModel by viewModels()

    companion object Launcher {
        @JvmStatic
        fun launchList(activity: Activity) {
            // Starts this screen through ActivityLauncher without passing any extras.
            val launcher = ActivityLauncher.from(activity)
            launcher.target(DeviceListActivity::class.java)
            launcher.launch()
        }
    }

    /**
     * Assigned in initViews; setListener and initData both use it, so reading it before initViews
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceAdapter: DeviceListAdapter

    override fun initViews() {
        setupTitleBar(findViewById<CommonTitleBar>(com.gardetia.cloud.R.id.toolbar), this, "管理")

        // Created with no data; rows arrive later through setNewData and addData in initData.
        deviceAdapter = DeviceListAdapter(null)
        val recyclerView = binding.rvLayout
        val layoutManager = LinearLayoutManager(this)
        recyclerView.setupList(layoutManager, deviceAdapter)

    }

    override fun uiSetting() {
    }

    override fun setListener() {

        deviceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val deviceBean: DeviceBean = deviceAdapter.data[position] as DeviceBean

            // Every child click, delete and rename included, makes the row's device current and
            // saves it as the last device before the view id is checked.
            DeviceManager.getInstance().setCurrentDevice(deviceBean)
            DeviceManager.getInstance().saveLastDevice(deviceBean)
            when (view.id) {
                R.id.tv_dir_setting -> {
                    // An offline device only gets a toast, though it has already been made current
                    // above.
                    if (!deviceBean.isOnline) {
                        ToastUtils.showShort("设备不在线，请选择其他设备")
                        return@setOnItemChildClickListener
                    }
                    DirectorySettingActivity.start(this, deviceBean)
                }
                R.id.iv_edit -> {
                    // The callback receives the entered name as it and sends the device id as a
                    // string along with the old and new names; the TAG_RENAME_DEVICE result
                    // dismisses the loading shown here.
                    val popup = RenamePopup(this) {
                        showLoading()
                        viewModel.renameDevice(
                            deviceBean.id.toString(),
                            deviceBean.name,
                            it
                        )
                    }
                    // The builder is configured for its side effects only; popup.show() below shows
                    // the popup that asCustom attached.
                    XPopup.Builder(BaseApp.getContext()).apply {
                        autoOpenSoftInput(true)
                        setPopupCallback(object : SimpleCallback() {
                            override fun onCreated() {
                                // The current name is filled in from onCreated, once the popup's
                                // views exist.
                                popup.setContent(deviceBean.name)
                            }
                        })
                        asCustom(popup)
                    }
                    popup.show()
                }
                R.id.tv_member_manage -> {
                    DeviceInfoActivity.start(this, deviceBean.deviceId, deviceBean.id)
                }
                R.id.tv_delete -> {
                    val popup = CommonTwoPopup(
                        this
                    ) {
                        deleteDevice(deviceBean)
                    }
                    XPopup.Builder(BaseApp.getContext()).apply {
                        setPopupCallback(object : SimpleCallback() {
                            override fun onCreated() {
                                popup.setTitle("确定删除此设备？")
                                popup.setTips(
                                    "删除后此设备的信息将不会被显示"
                                )
                            }
                        })
                        asCustom(popup)
                    }
                    popup.show()
                }
            }


        }

        LiveEventBus.get("device_delete_remove_shared_user", String::class.java)
            .observe(this) {
                // The observer is bound to this activity's lifecycle; the string payload is only
                // logged, and the popup shows fixed text.
                showSharedMemberWarning(it)
            }

    }

    private fun deleteDevice(deviceBean: DeviceBean) {
        // The dialog stays up until a TAG_DELETE_DEVICE result or the shared-member event
        // dismisses it.
        showLoading()
        viewModel.deleteDevice(deviceBean.id.toString())
    }


    override fun initData(savedInstanceState: Bundle?) {
        showLoading()

        viewModel.loadDevices(false)
        viewModel.devicesLiveData.observe(this) {
            // Each emission dismisses the loading shown above, even a null one.
            dismissLoading()
            // The removeAll below edits the emitted devices list itself before the adapter takes
            // it, so local-access devices never reach setNewData.
            if (it != null) {

                // 移除本地设备
                it.devices.removeAll { device -> device.isLocalAccess }

                deviceAdapter.setNewData(it.devices)

                //取消延迟请求
                viewModel.cancelDelayedRequest()

            }
        }

        viewModel.moreDevices.observe(this) {
            if (it != null) {
                // Further devices are appended as emitted, without the local-access filtering
                // applied to devicesLiveData.
                deviceAdapter.addData(it.devices)
            }
        }

        // The tag is cast to String, so a non-String tag throws ClassCastException; tags other
        // than the two below are ignored.
        viewModel.netFinishData.observe(this) { netFinishBean ->

            when (netFinishBean.tag as String) {
                "TAG_RENAME_DEVICE" -> {
                    loadingDialog.dismissWith(if (netFinishBean.isOk) "修改成功" else "修改失败")
                    // On success the list is reloaded and "refresh_main" is posted so other
                    // observers of that key can refresh; on failure only the dismissal text
                    // changes.
                    if (netFinishBean.isOk) {
                        viewModel.loadDevices(false)
                        LiveEventBus.get<Any>("refresh_main").post("refresh_main")
                    }
                }
                "TAG_DELETE_DEVICE" -> {
                    loadingDialog.dismissWith(if (netFinishBean.isOk) "删除成功" else "删除失败")
                    if (netFinishBean.isOk) {
                        viewModel.loadDevices(false)
                        LiveEventBus.get<Any>("refresh_main").post("refresh_main")
                    }
                }

            }

        }
    }

    /**
     * Dismisses the loading left by deleteDevice and shows a one-button notice; its confirm
     * callback is empty, so confirming does nothing further here.
     */
    private fun showSharedMemberWarning(msg: String) {

        LogUtils.log(msg)
        dismissLoading()

        val popup = CommonOnePopup(
            this
        ) {}
        XPopup.Builder(BaseApp.getContext()).apply {
            setPopupCallback(object : SimpleCallback() {
                override fun onCreated() {
                    popup.setTitle("温馨提示")
                    popup.setCommonTips(
                        "您的设备含有共享成员，请先到设备成员管理删除所有共享成员再删除设备。"
                    )
                    popup.setConfirmText("知道了")
                }
            })
            asCustom(popup)
        }
        popup.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_list2
    }
}
