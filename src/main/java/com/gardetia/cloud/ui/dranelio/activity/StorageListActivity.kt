/*
 * Shows a list of devices passed in through the launching intent, with a title and header views
 * that depend on an integer "type" extra. initViews reads the extras, fills the DeviceAdapter and
 * counts online devices. setListener opens DeviceDetailActivity only for online items. The add
 * button shows one of two popup menus, chosen by the same "type" extra, and each menu position
 * starts a different activity.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityStorageListBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity
import com.gardetia.cloud.ui.activity.AddS3Activity
import com.gardetia.cloud.ui.activity.AddSftpActivity
import com.gardetia.cloud.ui.activity.AddWebDacActivity
import com.gardetia.cloud.ui.activity.SambaBindActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.activity.SyncListActivity
import com.gardetia.cloud.ui.dranelio.adapter.DeviceAdapter
import com.gardetia.cloud.ui.widget.popup.CommonListPopup
import com.gardetia.cloud.utils.PermissionHelper
import com.gardetia.cloud.utils.ext.clickNoRepeat
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.initRecycler
import com.gardetia.cloud.utils.ext.initTitle
import com.gardetia.cloud.utils.ext.visible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar

class StorageListActivity : XActivity<ActivityStorageListBinding>() {
    /**
     * The toolbar is looked up with findViewById on every access instead of through the binding.
     */
    private val toolbar: CommonTitleBar get() = findViewById(R.id.toolbar)
    private val deviceViewModel by viewModels<DeviceViewModel>()

    private fun showConnectOptionsPopup() {
        val data = mutableListOf(
            "扫码绑定",
            "局域网内扫描绑定",
            "接受分享设备"
        )
        // Positions match the order of the entries in data. Position 0 asks for camera permission
        // first, and the scanner starts only from the permission callback.
        val onItemSelectListener = object : CommonListPopup.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    0 -> {
                        PermissionHelper.requestCameraPermission(this@StorageListActivity) {
                            ScanQRCodeActivity.start(this@StorageListActivity)
                        }
                    }
                    // This passes the current value of neighborLiveData, which is null if nothing
                    // has been set on it yet.
                    1 -> AreaDraneLioActivity.start(this@StorageListActivity, deviceViewModel.neighborLiveData.value)
                    2 -> AcceptDeviceActivity.start(this@StorageListActivity)//接受分享设备
                }
            }
        }
        val commonListPopup = CommonListPopup(this, onItemSelectListener)
        val builder = XPopup.Builder(BaseApp.getContext())
        // The list entries are handed over in the onCreated callback, so they are set only after
        // XPopup has created the popup.
        builder.setPopupCallback(object : SimpleCallback() {
            override fun onCreated() {
                commonListPopup.setData(data)
            }
        })
        builder.asCustom(commonListPopup)
        commonListPopup.show()
    }

    private fun showStorageTypePopup() {
        val data = mutableListOf(
            "WebDAV",
            "SFTP",
            "SAMBA",
            "S3",
            "来自终端",
        )
        val onItemSelectListener = object : CommonListPopup.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    // Each add screen is started with 1 as its second argument, while position 4
                    // opens the sync list with no extra argument.
                    0 -> AddWebDacActivity.start(this@StorageListActivity, 1)
                    1 -> AddSftpActivity.start(this@StorageListActivity, 1)
                    2 -> SambaBindActivity.start(this@StorageListActivity, 1)
                    3 -> AddS3Activity.start(this@StorageListActivity, 1)
                    4 -> SyncListActivity.start(this@StorageListActivity)//同步列表
                }
            }
        }
        val commonListPopup = CommonListPopup(this, onItemSelectListener)
        val builder = XPopup.Builder(BaseApp.getContext())
        builder.setPopupCallback(object : SimpleCallback() {
            override fun onCreated() {
                commonListPopup.setData(data)
            }
        })
        builder.asCustom(commonListPopup)
        commonListPopup.show()
    }

    /**
     * The adapter is created on first access in initViews and starts with an empty list that
     * setNewData replaces.
     */
    private val deviceAdapter by lazy {
        DeviceAdapter(arrayListOf())
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun uiSetting() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_storage_list
    }

    override fun initViews() {
        binding.rvDevices.initRecycler(LinearLayoutManager(this), deviceAdapter)
        val extras = intent.extras
        if (extras != null) {
            // A missing "type" counts as 0. Any value other than 0, 1 or 2 leaves the title and
            // both views in their layout defaults.
            when(extras.getInt("type", 0)) {
                0 -> {
                    toolbar.initTitle(this, "易有云存储端")
                    binding.rlAdd.visible()
                    binding.tvDeviceCount.visible()
                }
                1 -> {
                    toolbar.initTitle(this, "远程协议")
                    binding.rlAdd.visible()
                    binding.tvDeviceCount.gone()
                }
                2 -> {
                    toolbar.initTitle(this, "客户端")
                    binding.rlAdd.gone()
                    binding.tvDeviceCount.gone()
                }
            }
            // Whenever extras exist, the "device" extra must be present and hold a list, otherwise
            // this cast throws.
            val devices = extras.getSerializable("device") as MutableList<DeviceBean>
            var onlineTotal = 0
            var totalDevices = 0
            // Only devices with deviceType 0 are counted. For example, three type-0 devices with
            // two online plus one type-1 device give "2/3". The text is rewritten on each pass, so
            // with an empty list it is never set.
            devices.forEach {
                if (it.deviceType == 0) {
                    if (it.isOnline)
                        onlineTotal ++
                    totalDevices ++
                }
                binding.tvDeviceCount.text = "在线数量/总设备数量：$onlineTotal/$totalDevices"
            }
            deviceAdapter.setNewData(devices)
        }
    }

    override fun setListener() {
        // Tapping an offline device shows a toast and opens nothing.
        deviceAdapter.setOnItemClickListener { adapter, view, position ->
            if (!deviceAdapter.data[position].isOnline) {
                ToastUtils.showShort("设备不在线，请选择其他设备")
                return@setOnItemClickListener
            }
            DeviceDetailActivity.start(this@StorageListActivity, deviceAdapter.data[position])
        }

        binding.rlAdd.clickNoRepeat {
            // The menu is picked from the same "type" extra as initViews. With no extras, or with
            // type 2 where the button is hidden, a click does nothing.
            intent.extras?.run {
                when(getInt("type", 0)) {
                    0 -> showConnectOptionsPopup() //设置添加连接的选项
                    1 -> showStorageTypePopup() //设置添加存储协议类型
                }
            }
        }
    }

    /**
     * The companion object is empty, but the other activities in this screen are started through
     * static start helpers.
     */
    companion object

}
