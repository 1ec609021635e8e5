/*
 * Shows the devices a subscription allows, lets the user delete one, and decides whether this
 * device may enter. `initData` and `setListener` register observers, and every status load flows
 * into the `subscriberStatus` observer, which refills the list and sets the enter button. Deletes,
 * refresh taps and bus events only trigger a new `loadSubscriberStatus`, so the list always comes
 * from the latest status. `selectedDevice` links a confirmed delete to the later shared-user
 * popup.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.ActivityDeviceLimitManageBinding
import com.gardetia.cloud.storage.bean.SubscriberStatusBean
import com.gardetia.cloud.ui.activity.DeviceInfoActivity
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.dranelio.adapter.DeviceLimitAdapter
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.SubscriberDeviceChecker
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import account.DeviceManager
import account.SettingsStore
import event.DeviceChangeEvent
import util.Logger
import router.ActivityRouter

class DeviceLimitManageActivity : XActivity<ActivityDeviceLimitManageBinding>() {

    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity).to(DeviceLimitManageActivity::class.java).start()
        }
    }

    private val payViewModel by viewModels<PayViewModel>()
    private val deviceViewModel by viewModels<DeviceViewModel>()
    private var status: SubscriberStatusBean? = null
    /**
     * Set when a delete is confirmed, before the request is sent. It is read only by the
     * shared-user popup and is never cleared.
     */
    private var selectedDevice: SubscriberStatusBean.AllowedDeviceBean? = null
    /**
     * Starts empty and gets filled by `setDeviceList` each time a status arrives.
     */
    private val deviceAdapter by lazy { DeviceLimitAdapter(mutableListOf()) }
    override fun getLayoutId() = R.layout.activity_device_limit_manage

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        deviceViewModel.netFinishData.observe(this) {
            dismissLoading()
            // Loading is dismissed for any finished request, but only results tagged for deletion
            // show a toast. A successful delete reloads the status so the removed device leaves
            // the list.
            if (it.tag as String == "TAG_DELETE_DEVICE") {
                uiDelegate.showToast(getString(if (it.isOk) R.string.delete_successful else R.string.delete_failed))
                if (it.isOk) {
                    payViewModel.loadSubscriberStatus()
                }
            }

        }
        // After entering succeeds, group mode is turned off and the main screen is told to force a
        // refresh before it is opened.
        payViewModel.enterSuccess().observe(this) {
            SettingsStore.setGroupMode(false)
            LiveEventBus.get<Any>("refresh_main_force").post(true)
            MainActivity.startPrivacyOrHome(this)
        }
        payViewModel.refreshStatus().observe(this) {
            payViewModel.loadSubscriberStatus()
        }


        // The load starts before the observer below is attached. The status is delivered through
        // `subscriberStatus`, so the observer still receives it.
        payViewModel.loadSubscriberStatus()
        payViewModel.subscriberStatus().observe(this) { status ->
            dismissLoading()
            this.status = status
            setDeviceList(status.allowedDevices)
            var enable = false

            // With a null `level` the button keeps its previous state. For example, with
            // `deviceLimit` 3: a count of 4 disables it, and a count of 2 enables it.
            status.level?.let {
                if (status.deviceAllowCount > it.deviceLimit) {
                    binding.btnEnter.isEnabled = false
                } else {
                    //判断激活用户分配的设备名
                    val device = DeviceUtils.createLocalDevice()
                    enable = if (SubscriberDeviceChecker.isDeviceAllowedBySubscriber(device)) {
                        true
                    } else {
                        // With a count of 3 and a limit of 3, an unallowed local device gives 3 <
                        // 3, which is false, so the button is disabled. An allowed device stays
                        // enabled.
                        status.deviceAllowCount < it.deviceLimit
                    }
                    binding.btnEnter.isEnabled = enable
                }
            }
        }
    }

    override fun setListener() {
        // A delete tap only opens a confirmation popup. The device is recorded and the request
        // sent only when the user confirms.
        deviceAdapter.setOnItemChildClickListener { _, view, position ->
            val id = view.id
            if (id == R.id.tv_delete_device) {
                val twoPopup = CommonTwoPopup(this) {
                    showLoading()
                    selectedDevice = deviceAdapter.data[position]
                    deviceViewModel.deleteDevice(
                        deviceAdapter.data[position].id.toString()
                    )
                }
                // The title, tips and confirm text are applied in `onCreated`, once the popup has
                // been created.
                XPopup.Builder(
                    BaseApp.appContext
                )
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated() {
                            twoPopup.setTitle(getString(R.string.device_delete_title))
                            twoPopup.setTips(getString(R.string.device_delete_msg))
                            twoPopup.setConfirm(getString(R.string.delete))
                        }
                    })
                    .asCustom(twoPopup)
                    .show()
            }
        }
        binding.tvRefresh.setDebouncedClickListener {
            showLoading()
            payViewModel.loadSubscriberStatus()
        }
        binding.llUpgrade.setDebouncedClickListener {
            SubscriberBuyActivity.start(this,"upgrade")
        }
        // The id is read from a freshly created local device. The outcome arrives through the
        // `enterSuccess` observer.
        binding.btnEnter.setDebouncedClickListener {
            val device = DeviceUtils.createLocalDevice()
              payViewModel.enterDevice(device.id)
        }

        // Device changes posted elsewhere reload the status. Null events are ignored.
        LiveEventBus.get("device_change", DeviceChangeEvent::class.java)
            .observe(this) {
                if (it != null) {
                    payViewModel.loadSubscriberStatus()
                }
            }

        // Only a true value triggers a reload.
        LiveEventBus.get("subscriber_update", Boolean::class.java).observe(this) {
            if (it) {
                payViewModel.loadSubscriberStatus()
            }
        }

        // Loading is dismissed and a popup explains that the device cannot be deleted. Confirming
        // it looks up `selectedDevice` by `deviceId`, makes that device current and opens its info
        // screen. Nothing happens if no device was selected or none is found.
        LiveEventBus.get("device_delete_remove_shared_user", String::class.java).observe(this) { msg ->
            Logger.log(msg)
            dismissLoading()
            val onePopup = CommonOnePopup(this) {
                selectedDevice?.let {
                    val device = DeviceUtils.findDeviceById(it.deviceId)
                    if (device != null) {
                        DeviceManager.getInstance().setCurrentDevice(device)
                        DeviceInfoActivity.launch(this, device.deviceId, device.id)
                    }
                }
            }
            XPopup.Builder(
                BaseApp.appContext
            )
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated() {
                        onePopup.setTitle(getString(R.string.unable_to_delete_device))
                        onePopup.setCommonTips(getString(R.string.device_share_delete_msg))
                        onePopup.setConfirmText(getString(R.string.got_it))
                    }
                })
                .asCustom(onePopup)
                .show()
        }

        // Lets the view model drive the loading indicator directly.
        payViewModel.loading().observe(this) {
            if (it) showLoading() else dismissLoading()
        }
    }

    override fun uiSetting() {

        initCloseTitle(binding.includeTitle.toolbar, this, "设备管理")
        binding.rvLayout.bindRecyclerView(LinearLayoutManager(this), deviceAdapter)
        // The local device's name and id are shown from two separate `createLocalDevice` calls.
        binding.tvDeviceName.text = DeviceUtils.createLocalDevice().name
        binding.tvDeviceId.text = DeviceUtils.createLocalDevice().deviceId
    }

    private fun setDeviceList(allowDevices: MutableList<SubscriberStatusBean.AllowedDeviceBean>) {
        // Replaces the whole adapter content with the status's allowed devices.
        deviceAdapter.setNewData(allowDevices)
    }
}
