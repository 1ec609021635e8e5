/*
 * Lists the user's storage devices in two groups split by device type, and offers ways to bind or
 * add more. initData shows a loading indicator, asks DeviceViewModel to load devices and observes
 * devicesLiveData. Each emission goes through updateDevices, which refills both groups and
 * switches each between its list and its empty-state add row. Pull-to-refresh and the
 * "refresh_main" bus event reload through the same observer. setListener registers handlers on
 * both adapters, so it depends on initViews having assigned them first.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import account.DeviceManager
import com.gardetia.cloud.databinding.ActivityStorageBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.DeviceWrapper
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity
import com.gardetia.cloud.ui.activity.AddS3Activity
import com.gardetia.cloud.ui.activity.AddSftpActivity
import com.gardetia.cloud.ui.activity.AddWebDacActivity
import com.gardetia.cloud.ui.activity.BindDeviceActivity
import com.gardetia.cloud.ui.activity.SambaBindActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.dranelio.adapter.StorageAdapter
import com.gardetia.cloud.ui.widget.popup.CommonListPopup
import com.gardetia.cloud.utils.PermissionHelper
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.setupList
import com.gardetia.cloud.utils.ext.setupTitleBar
import com.gardetia.cloud.utils.ext.singleClick
import com.gardetia.cloud.utils.ext.visible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.LogUtils
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar

class StorageActivity : XActivity<ActivityStorageBinding>() {
    /**
     * Looked up with findViewById on every access instead of through the view binding.
     */
    private val toolbar: CommonTitleBar get() = findViewById(R.id.toolbar)

    /**
     * Kept as a Lazy so the activity-scoped view model is created only when viewModel is first
     * read.
     */
    private val viewModelLazy = viewModels<DeviceViewModel>()
    private val viewModel get() = viewModelLazy.value

    private lateinit var dranelioAdapter: StorageAdapter
    /**
     * Both backing lists live as long as the activity and are cleared and refilled on each update
     * rather than replaced.
     */
    private val dranelioDevices: MutableList<DeviceBean> = mutableListOf()
    private lateinit var otherAdapter: StorageAdapter
    private val otherDevices: MutableList<DeviceBean> = mutableListOf()


    override fun getLayoutId(): Int {
        return R.layout.activity_storage
    }

    override fun initViews() {
        toolbar.setupTitleBar(
            this, "存储端", R.drawable.nav_scan, R.drawable.nav_set_up,
            { PermissionHelper.requestCameraPermission(this) { ScanQRCodeActivity.start(this) } },
            { DeviceListActivity.launchList(this) })

        // Starts with no data; rows appear only once updateDevices hands over a filled list.
        dranelioAdapter = StorageAdapter(null)
        binding.rvLayoutDranelio.setupList(LinearLayoutManager(this), dranelioAdapter, false)

        otherAdapter = StorageAdapter(null)
        binding.rvLayoutOther.setupList(LinearLayoutManager(this), otherAdapter, false)
    }

    override fun uiSetting() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoading()
        // The observer is attached right after the load request, so whatever the view model posts
        // is delivered once this activity is started.
        viewModel.loadDevices(false)
        viewModel.devicesLiveData.observe(this) { updateDevices(it) }
    }

    override fun setListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        // A pull reloads with true, while initData loads with false; both results arrive through
        // the same devicesLiveData observer.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadDevices(true)
        })
        dranelioAdapter.setOnItemClickListener { adapter, view, position ->
            if ((dranelioAdapter.data[position] as DeviceBean).isOnline) {
                DeviceManager.getInstance().setCurrentDevice((dranelioAdapter.data[position] as DeviceBean))
                StorageHomeActivity.start(this)
            } else {
                ToastUtils.showShort("设备不在线，请选择其他设备")
            }
        }
        otherAdapter.setOnItemClickListener { adapter, view, position ->
            if ((otherAdapter.data[position] as DeviceBean).isOnline){
                DeviceManager.getInstance().setCurrentDevice((otherAdapter.data[position] as DeviceBean))
                StorageHomeActivity.start(this)
            } else {
                ToastUtils.showShort("设备不在线，请选择其他设备")
            }
        }

        binding.llAddDranelio.singleClick {
            AddStorageActivity.start(this)
        }

        binding.tvAddScan.singleClick { PermissionHelper.requestCameraPermission(this) { ScanQRCodeActivity.start(this) } }
        binding.tvAddArea.singleClick {
            // Passes whatever neighborLiveData holds right now, which may be null if nothing has
            // been posted yet.
            BindDeviceActivity.start(this, viewModel.neighborLiveData.value)
        }
        binding.tvAddShare.singleClick { AcceptDeviceActivity.start(this) }

        binding.tvAddDranelio.singleClick {
            // The when below maps positions 0, 1 and 2 to these entries by order, so reordering or
            // inserting items here means renumbering those branches.
            val list = mutableListOf("扫码绑定", "局域网内扫描绑定", "接受分享设备")
            CommonListPopup(this, object : CommonListPopup.ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    when (position) {
                        0->{PermissionHelper.requestCameraPermission(this@StorageActivity){ScanQRCodeActivity.start(this@StorageActivity)}}
                        1 -> BindDeviceActivity.start(this@StorageActivity, viewModel.neighborLiveData.value)
                        2->AcceptDeviceActivity.start(this@StorageActivity)
                    }
                }
            }).also { dialog ->
                val builder = XPopup.Builder(BaseApp.getAppContext())
                // The items are handed to the popup in onCreated, after its view exists, rather
                // than before it is shown.
                builder.setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        dialog.setData(list)
                    }
                })
                builder.asCustom(dialog)
                dialog.show()
            }
        }

        binding.tvAddOther.singleClick {
            // Positions 0 to 3 map by order to the four add screens below, each started with the
            // same argument 1 as the standalone add buttons further down.
            val list = mutableListOf("Web DAV", "SFTP", "SMB/CIFS", "S3")
            CommonListPopup(this, object : CommonListPopup.ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    when (position) {
                        0->{AddWebDacActivity.start(this@StorageActivity, 1)}
                        1->{AddSftpActivity.start(this@StorageActivity, 1)}
                        2->{SambaBindActivity.start(this@StorageActivity, 1)}
                        3->{AddS3Activity.start(this@StorageActivity, 1)}
                    }
                }
            }).also { dialog ->
                val builder = XPopup.Builder(BaseApp.getAppContext())
                builder.setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        dialog.setData(list)
                    }
                })
                builder.asCustom(dialog)
                dialog.show()
            }
        }
        binding.tvAddWebdav.singleClick {
            AddWebDacActivity.start(this, 1)
        }
        binding.tvAddSftp.singleClick {
            AddSftpActivity.start(this, 1)
        }
        binding.tvAddSmb.singleClick {
            SambaBindActivity.start(this, 1)
        }
        binding.tvAddS3.singleClick {
            AddS3Activity.start(this, 1)
        }

        // autoRefresh fires the refresh listener set above, so this event reloads devices with
        // true just like a manual pull.
        LiveEventBus.get("refresh_main", String::class.java).observe(this){
            LogUtils.debug("首页刷新")
            binding.refreshLayout.autoRefresh()
        }
    }

    companion object{
        /**
         * Declared as a private extension inside the companion so it can reach the activity's
         * private lists, adapters and binding while living outside the instance body.
         */
        private fun StorageActivity.updateDevices(wrapper: DeviceWrapper?){
            // Loading, refresh and load-more indicators are all stopped first, so the spinners end
            // even when the wrapper is null.
            dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Both lists are emptied and the adapters notified before refilling; with a null
            // wrapper the lists stay empty and the visibility switches below do not run, leaving
            // those views as they were.
            dranelioDevices.clear()
            otherDevices.clear()
            dranelioAdapter.notifyDataSetChanged()
            otherAdapter.notifyDataSetChanged()
            wrapper?.run {
                devices.forEach {
                    // Only types 0 and 2 are kept; for incoming types 0, 1, 2, 0 the first list
                    // gets two devices, the second gets one, and the type 1 device is dropped.
                    when (it.deviceType) {
                        0 -> dranelioDevices.add(it)
                        2 -> otherDevices.add(it)
                    }
                }
                // With devices present the empty-state row hides and the list and header add
                // button show; with none the reverse holds, so only one of the two add controls is
                // visible.
                if (dranelioDevices.isNotEmpty()) {
                    binding.llAddDranelio.gone()
                    binding.rvLayoutDranelio.visible()
                    dranelioAdapter.setNewData(dranelioDevices)
                    binding.tvAddDranelio.visible()
                } else {
                    binding.llAddDranelio.visible()
                    binding.rvLayoutDranelio.gone()
                    binding.tvAddDranelio.gone()
                }
                // Same switch for the second group, driven only by otherDevices, so each group's
                // visibility is independent of the other.
                if (otherDevices.isNotEmpty()) {
                    binding.llAddOther.gone()
                    binding.rvLayoutOther.visible()
                    otherAdapter.setNewData(otherDevices)
                    binding.tvAddOther.visible()
                } else {
                    binding.llAddOther.visible()
                    binding.rvLayoutOther.gone()
                    binding.tvAddOther.gone()
                }
            }
        }
    }
}
