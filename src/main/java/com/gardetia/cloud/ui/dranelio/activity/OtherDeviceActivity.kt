/*
 * Lists the account's other devices from DeviceViewModel and lets the user open one that is
 * online. initData asks the view model to load devices and observes its LiveData, and each
 * delivered DeviceWrapper hides the loading indicator and replaces the adapter's list. Tapping an
 * online entry stores that device in DeviceManager, requests a device token from the
 * ZalleLiaManager SDK for the current session account, and opens StorageHomeActivity.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.R.id.toolbar
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import account.SessionManager
import account.DeviceManager
import com.gardetia.cloud.databinding.ActivityOtherDeviceBinding
import com.gardetia.cloud.storage.bean.DeviceWrapper
import com.gardetia.cloud.ui.dranelio.adapter.OtherDeviceAdapter
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.ext.setTitleBar
import com.gardetia.cloud.utils.ext.setupList
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.LogUtils
import com.dranelio.easyexplorer.common.utils.ToastUtils

/**
 * 其他设备
 */
class OtherDeviceActivity : XActivity<ActivityOtherDeviceBinding>() {

    companion object

    private val viewModel: DeviceViewModel by viewModels()

    private lateinit var otherDeviceAdapter: OtherDeviceAdapter


    override fun getLayoutId(): Int = R.layout.activity_other_device

    override fun uiSetting() {

    }

    /**
     * The observer calls updateDevices, which writes to the lateinit otherDeviceAdapter, so
     * initViews must have assigned it before the LiveData delivers its first value.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadDevices(false)
        viewModel.devicesLiveData.observe(this) { wrapper ->
            updateDevices(wrapper)
        }
    }

    override fun initViews() {
        val titleBar = findViewById<CommonTitleBar>(toolbar)
        titleBar.setTitleBar(this, "其他设备")
        otherDeviceAdapter = OtherDeviceAdapter(null)
        val list = binding.rvLayout
        val layoutManager = LinearLayoutManager(this)

        list.setupList(layoutManager,otherDeviceAdapter,false)

    }

    override fun setListener() {
        otherDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * Loading is dismissed even when the wrapper is null, so a failed load still clears the
     * indicator but leaves the previous list in place.
     */
    private fun updateDevices(wrapper: DeviceWrapper?) {
        dismissLoading()
        wrapper?.let {
            otherDeviceAdapter.setNewData(wrapper.devices)
        }
    }


    /**
     * Offline devices are turned away with a toast before any shared state changes, so
     * DeviceManager is only updated for an online device.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!otherDeviceAdapter.data[position].isOnline) {
            ToastUtils.show("设备不在线，请选择其他设备")
            return
        }
        DeviceManager.getInstance().setDevice(otherDeviceAdapter.data[position])
        val draneLioSdk = ZalleLiaManager.getInstance().sdk
        val account = SessionManager.getInstance().account
        val deviceToken = draneLioSdk.getDeviceToken(account, otherDeviceAdapter.data[position].deviceId)
        LogUtils.print(deviceToken)
        StorageHomeActivity.start(this)
    }


}
