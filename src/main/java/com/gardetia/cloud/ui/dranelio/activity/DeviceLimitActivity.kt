/*
 * Blocks use of the app when the account has more bound devices than its membership level allows,
 * and offers ways out: upgrade, manage devices, switch to group mode, log out, or verify through a
 * loaded user. Subscriber status from payViewModel fills the tip text and is reloaded whenever a
 * true "subscriber_update" event arrives. A true "device_list_update" event re-evaluates the
 * cached device list to show or hide the group-mode entry. The toolbar's right action loads users,
 * and their arrival in usersLiveData decides between a verification screen and an explanatory
 * popup.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lxj.xpopup.interfaces.XPopupCallback
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DdnstoViewModel
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.ActivityDeviceLimitBinding
import com.gardetia.cloud.storage.bean.DdnstoUserBean
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.utils.DeviceListCache
import com.gardetia.cloud.utils.ext.initLeftTextClick
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import router.ActivityRouter
import account.SettingsStore
import util.ActivityStack

class DeviceLimitActivity : XActivity<ActivityDeviceLimitBinding>() {
    /**
     * All three view models are scoped to this activity through the viewModels delegate.
     */
    private val payViewModel by viewModels<PayViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()
    private val ddnstoViewModel by viewModels<DdnstoViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_device_limit
    override fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        updateGroupModeVisibility()

        // Reloads triggered by a true "subscriber_update" event are delivered to this same
        // observer.
        payViewModel.loadSubscriberStatus()
        payViewModel.subscriberStatusLiveData.observe(this) {
            var prefix = ""
            // When expired, the name comes from the level held before expiry and a suffix marking
            // expiry is appended; otherwise the current level's name is used with no suffix.
            val levelName = if (it.getExpired()) {
                prefix = "（已过期）"
                it.getLevelBeforeExpired()?.name ?: ""
            } else {
                it.getLevel()?.name ?: ""
            }
            // The text is set only when a current level exists, and the limit figures always come
            // from that current level. For an expired account, the first line can therefore name
            // the old level while the second states the current level's limit.
            it.getLevel()?.let { currentLevel ->
                binding.tvLimitTips.text =
                    "您当前会员等级为:${levelName}${prefix}\n${currentLevel.name}支持${currentLevel.deviceLimit}台设备，当前绑定的设备数超过了${currentLevel.deviceLimit}台。"
            }
        }
        // Fed by loadUsers, which the toolbar's right action triggers.
        ddnstoViewModel.usersLiveData.observe(this) { buyInfo(it) }
    }

    /**
     * Back never returns to an earlier screen; it exits the whole app.
     */
    override fun onBackPressed() {
        AppUtils.exitApp()
    }

    override fun setListener() {
        binding.llUpgrade.setDebouncedClickListener { SubscriberBuyActivity.start(this, "upgrade") }
        binding.tvManage.setDebouncedClickListener { DeviceLimitManageActivity.start(this) }
        binding.tvGroups.setDebouncedClickListener {
            // Order: persist group mode, broadcast a forced refresh, then navigate to the main
            // flow.
            SettingsStore.setGroupMode(true)
            LiveEventBus.get<Any>("refresh_main_force").post(true)
            MainActivity.startPrivacyOrHome(this)
        }
        // Lifecycle-bound observers; a false payload is ignored.
        LiveEventBus.get("subscriber_update", Boolean::class.java).observe(this) {
            if (it) {
                payViewModel.loadSubscriberStatus()
            }
        }
        LiveEventBus.get("device_list_update", Boolean::class.java).observe(this) {
            if (it) {
                updateGroupModeVisibility()
            }
        }
        payViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    // The group-mode entry is shown only when a device owned by someone else is in the list
    private fun updateGroupModeVisibility() {
        // Only entries with deviceType 0 that are not owned count. An empty list hides the entry,
        // and so does a list whose only device is owned. One non-owned device of type 0 shows it.
        val hasGroupDevices = DeviceListCache.instance.deviceList.size != 0 &&
                DeviceListCache.instance.deviceList.any { device ->
                    device.deviceType == 0 && !device.isOwner
                }
        if (hasGroupDevices) {
            binding.llGroupMode.setVisible()
        } else {
            binding.llGroupMode.setGone()
        }
    }

    override fun uiSetting() {
        // The first lambda logs out: it clears the login, opens the login screen, removes
        // DraneLioActivity from the stack by simple name, then finishes this screen. The trailing
        // lambda loads users.
        binding.includeTitle.toolbar.initLeftTextClick(
            "退出登录",
            R.drawable.nav_ddnsto_icon,
            {
                loginViewModel.logout2()
                LoginActivity.start3(this)
                ActivityStack.getInstance().finishActivity(DraneLioActivity::class.java.getSimpleName())
                finish()
            }
        ) {
            ddnstoViewModel.loadUsers()
        }
    }

    private fun buyInfo(users: List<DdnstoUserBean>) {
        // An empty list shows a popup that touching outside cannot dismiss, with a link opening a
        // web guide. Otherwise only the first user is passed on for verification.
        if (users.size == 0) {
            val customPopup = CommonOnePopup(this)
            XPopup.Builder(BaseApp.getAppContext())
                .setPopupCallback(object : XPopupCallback() {
                    override fun onCreated() {
                        customPopup.setTitle(getString(R.string.ddnsto_bind_title))
                        customPopup.setCommonTips(getString(R.string.ddnsto_bind_msg))
                        customPopup.showLinkText(
                            "查看教程：如何设置易有云APP验证DDNSTO",
                            { v: View -> toDocument(this@DeviceLimitActivity, v) }
                        )
                        customPopup.setConfirmText(getString(R.string.confirm))
                    }

                    private fun toDocument(activity: Activity, view: View?) {
                        WebActivity.start(
                            activity,
                            "https://docs.example/zh/guide/ddnsto/Authentication.html#%E5%A6%82%E4%BD%95%E8%AE%BE%E7%BD%AE%E6%98%93%E6%9C%89%E4%BA%91app%E9%AA%8C%E8%AF%81ddnsto"
                        )
                    }
                })
                .dismissOnTouchOutside(false)
                .asCustom(customPopup)
                .show()
            return
        }
        VerifyDdnstoActivity.start(this, users.get(0))
    }

    companion object {
        /**
         * Launched through ActivityRouter with no extras.
         */
        fun start(activity: Activity) {
            ActivityRouter.from(activity).to(DeviceLimitActivity::class.java).launch()
        }
    }
}
