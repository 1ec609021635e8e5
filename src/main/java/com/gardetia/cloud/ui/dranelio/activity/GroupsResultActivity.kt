/*
 * Shows the result of a group order and lets the user bind a device to that group. initData
 * observes two PayViewModel streams, then requests the order whose id came in the launch extras.
 * The order stream fills the price, member-limit and expiry views and posts a "groups_update"
 * event. Picking a device in the popup calls bindDevice with the stored order's club id; the group
 * stream then makes that device current, opens its info screen and finishes.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.DeviceManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.ActivityGroupsResultBinding
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.storage.bean.OrderNewBean
import com.gardetia.cloud.ui.activity.DeviceInfoActivity
import com.gardetia.cloud.ui.widget.popup.GroupDevicePopup
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import util.Logger
import router.ActivityRouter

class GroupsResultActivity : XActivity<ActivityGroupsResultBinding>() {

    private val payViewModel: PayViewModel by viewModels()

    private var devicePopup: GroupDevicePopup? = null
    /**
     * Set by the order stream and null until then; a device picked before it arrives is not bound.
     */
    private var order: OrderNewBean? = null
    /**
     * Folder path from the latest onNewIntent that carried a "folder" extra.
     */
    private var sharePath: String = ""

    companion object {
        fun launch(activity: Activity, orderId: Int) {
            ActivityRouter.from(activity)
                .putInt("orderId", orderId)
                .target(GroupsResultActivity::class.java)
                .start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_groups_result
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        payViewModel.orderData().observe(this) { bean ->
            order = bean
            LiveEventBus.get<Any>("groups_update").post(true)
            binding.l.text = "¥" + bean.price + "元"
            binding.g.text = bean.clubMemberLimitAfterPay.toString() + "人"
            binding.e.text = bean.clubExpiredDateAfterPay
        }
        payViewModel.groupData().observe(this) { t ->
            val device = t.device
            // Navigation needs both a device in the response and a match from DeviceUtils;
            // otherwise this screen stays open.
            if (device != null) {
                val deviceData = DeviceUtils.findDeviceById(device.deviceId)
                if (deviceData != null) {
                    DeviceManager.getInstance().setCurrentDevice(deviceData)
                    DeviceInfoActivity.launch(this, deviceData.deviceId, deviceData.id)
                    finish()
                }
            }
        }
        val extras = intent.extras
        if (extras != null) {
            // A missing orderId falls back to 0, which is still passed to loadOrder.
            val orderId = extras.getInt("orderId", 0)
            payViewModel.loadOrder(orderId)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null != intent) {
            val folder = intent.getStringExtra("folder")
            if (folder != null) {
                Logger.debug("onNewIntent:$folder----${PhotoBackupHelper.toDisplayPath(folder)}")
                sharePath = folder
                // Only a popup that already exists receives this folder; a popup built by a later
                // tap does not get it.
                devicePopup?.setSharePath(folder)
            }
        }
    }

    override fun setListener() {
        binding.m.setDebouncedClickListener {
            finish()
        }

        binding.a.setDebouncedClickListener{
            // Each tap builds a new popup and replaces the stored reference; the callback uses
            // only the device, not root or its sharePath argument.
            devicePopup = GroupDevicePopup(this, { device, root, sharePath ->
                if (device != null) {
                    order?.let {
                        payViewModel.bindDevice(device.id, it.clubId)
                    }
                }
            })
            XPopup.Builder(BaseApp.getAppContext())
                .asCustom(devicePopup)
                .show()
        }
    }

    override fun uiSetting() {
        binding.b.a.initCloseTitle(this, "结果")
    }

}
