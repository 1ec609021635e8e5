/*
 * Runs the update screen for one device, which uiSetting reads from the intent extra and uses to
 * ask the view model for upgrade info. The global upgrade result fills in the latest version and
 * changelog, and decides whether the update button shows and whether upgradeAvailable is set.
 * Pressing the button either shows a notice for "win" and "mac" devices or shows a loading dialog
 * and sends the request. Results come back through LiveData: success shows a popup, an upgrade
 * error or HTTP 503 starts a 15-second countdown that resends, 404 shows a popup that cannot be
 * cancelled, and other errors show a toast.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.lxj.xpopup.interfaces.XPopupCallback
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityDeviceUpdateBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.UpgradeDeviceBean
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.gardetia.cloud.utils.ext.startCountdown
import com.gardetia.cloud.utils.DeviceUtils
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import kotlinx.coroutines.CoroutineScope
import app.ui.dismissLoading as dismissLoadingDialog
import app.ui.showLoading as showLoadingDialog
import com.lxj.xpopup.XPopup
import retrofit2.HttpException
import router.ActivityRouter
import util.Logger
import util.ToastUtils2

class DeviceUpdateActivity : XActivity<ActivityDeviceUpdateBinding>() {

    /**
     * Set only in uiSetting. While it is null, the observers, the countdown and the button all do
     * nothing.
     */
    private var device: DeviceBean? = null
    private val viewModel: DeviceViewModel by viewModels()

    /**
     * Only the global-upgrade observer sets this. It stays false if no version entry matches the
     * device, and then a button press does nothing.
     */
    private var upgradeAvailable = false

    // Waits 15 seconds, then sends the upgrade request again.
    private fun showCountdown() {
        var timeDownScope: CoroutineScope? = null
        activity.startCountdown(15, { timeDownScope = it; Logger.d("开始") }, {
            Logger.d("结束倒计时");
            // Sends the same request as the button, using the version text shown on screen. No
            // loading dialog is shown here, so the one from the first press, if any, stays open.
            device?.let {
                viewModel.updateDeviceName(
                    it.deviceId,
                    binding.tvLatestVersion.text.toString()
                )
            }
        }) {
            Logger.d("当时计数：$it")
        }
    }

    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_update
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Picks the version entry whose specProp1 equals the device's. If no entry matches, the
        // text, the button and the flag stay as they were.
        viewModel.upgradeGlobalLiveData.observe(this) { bean ->
            device?.let { device ->
                bean.versions.find { data ->
                    data.specProp1 == device.specProp1
                }?.apply {
                    binding.tvLatestVersion.text = this.latestVersion
                    binding.tvNewVersionContent.text = "新版本内容：\n${bean.changelog}"
                    // Example: latest "1.2.0" against device "1.2.0" shows the toast and hides the
                    // button. Latest "1.3.0" shows the button and sets the flag. Latest "1.1.9"
                    // hides it through the check below.
                    if (this.latestVersion == device.version) {
                        ToastUtils2.show("存储端已是最新版本")
                        binding.btnUpdate.setGone()
                        upgradeAvailable = false
                    } else {
                        binding.btnUpdate.setVisible()
                        // Versions are compared part by part as numbers. A latest version lower
                        // than the device's version hides the button.
                        if (DeviceUtils.isVersionLower(this.latestVersion, device.version)) {
                            binding.btnUpdate.setGone()
                            upgradeAvailable = false
                        } else {
                            upgradeAvailable = true
                        }
                    }
                }
            }
        }
        viewModel.upgradeDeviceLiveData.observe(this) { bean ->
            dismissLoadingDialog()
            lateinit var co: CommonOnePopup
            // lateinit lets the popup be declared first and built next, so the callback can fill
            // its title and text in onCreated.
            co = CommonOnePopup(this) {
                MainActivity.startPrivacyOrHome(this@DeviceUpdateActivity)
            }
            XPopup.Builder(BaseApp.appContext)
                .setPopupCallback(UpdateSuccessAction(co, bean))
                .asCustom(co)
                .show()
        }
        viewModel.upgradeErrorLiveData.observe(this) {
            // Unlike the other error paths, this one leaves the loading dialog open while the
            // countdown runs, and when it ends the request is sent again.
            showCountdown()
        }
        viewModel.errorLiveData.observe(this) {
            it?.let {
                when (it) {
                    is HttpException -> {
                        // Read before the branch and used only by the fallback toast. It is null
                        // when the exception carries no response.
                        val msg = it.response()?.message()
                        when (it.response()?.code()) {
                            503 -> {
                                // A 503 is treated like an upgrade error: the request is retried
                                // after the countdown, and the loading dialog stays open.
                                showCountdown()
                            }
                            404 -> {
                                this@DeviceUpdateActivity.dismissLoadingDialog()
                                lateinit var co: CommonOnePopup
                                // Like the other popups, this one is built with a callback that
                                // calls MainActivity.startPrivacyOrHome.
                                co = CommonOnePopup(this) {
                                    MainActivity.startPrivacyOrHome(this@DeviceUpdateActivity)
                                }
                                XPopup.Builder(BaseApp.appContext)
                                    .setPopupCallback(object : XPopupCallback() {
                                        override fun onCreated() {
                                            co.setTitle("更新失败")
                                            co.setCommonTips("当前版本不支持在线更新，请手动更新存储端到最新版本")
                                            co.setConfirmText("知道了")
                                        }
                                    })
                                    .setCancelable(false)
                                    .asCustom(co)
                                    .show()
                            }
                            else -> {
                                this@DeviceUpdateActivity.dismissLoadingDialog()
                                ToastUtils2.show(msg)
                            }
                        }
                    }
                    else -> {
                        // Non-HTTP failures show the exception's message as a toast.
                        this@DeviceUpdateActivity.dismissLoadingDialog()
                        ToastUtils2.show(it.message)
                    }
                }
            }
        }
    }

    override fun setListener() {
        binding.btnUpdate.setDebouncedClickListener {
            device?.let { device ->
                if (device.specProp1 == "win" || device.specProp1 == "mac") {
                    lateinit var co: CommonOnePopup
                    co = CommonOnePopup(this) {
                        MainActivity.startPrivacyOrHome(this@DeviceUpdateActivity)
                    }
                    XPopup.Builder(BaseApp.appContext)
                        .setPopupCallback(object : XPopupCallback() {
                            override fun onCreated() {
                                co.setTitle("温馨提示")
                                co.setCommonTips("Windows和Mac的存储端需要手动更新PC客户端，即可同步更新存储端。")
                                co.setConfirmText("知道了")
                            }
                        })
                        .asCustom(co)
                        .show()
                } else {
                    if (upgradeAvailable) {
                        // The dialog is closed again by the success observer or by a non-503 error
                        // branch.
                        this@DeviceUpdateActivity.showLoadingDialog(
                            "更新中…更新过程存储端需要重新启动，\n请勿离开当前页面。"
                        )
                        // The version sent is the text the global-upgrade observer wrote into
                        // tvLatestVersion.
                        viewModel.updateDeviceName(device.deviceId, binding.tvLatestVersion.text.toString())
                    }
                }
            }
        }
        binding.tvChangelog.setDebouncedClickListener {
            WebActivity.start(this, "https://docs.example/zh/guide/app/changelog.html")
        }
    }

    override fun uiSetting() {
        initCloseTitle(binding.includeTitle.toolbar, this, "检查更新")
        // The key matches the one set in start. A missing extra gives null, so no upgrade check is
        // requested.
        device = intent.getSerializableExtra("device") as DeviceBean?
        device?.let {
            viewModel.checkUpgrade(it.deviceId)
        }
    }

    /**
     * Fills in the success popup once it is created, showing the version reported in the upgrade
     * response.
     */
    class UpdateSuccessAction(
        private val popup: CommonOnePopup,
        private val bean: UpgradeDeviceBean
    ) : XPopupCallback() {
        override fun onCreated() {
            popup.setTitle("更新成功")
            popup.setCommonTips("当前存储端已成功更新到版本：${bean.version}")
            popup.setConfirmText("知道了")
        }
    }

    companion object {
        /**
         * Puts the bean under "device", which uiSetting reads. A null bean leaves the screen
         * inert.
         */
        fun start(activity: Activity, deviceBean: DeviceBean?) {
            ActivityRouter.from(activity)
                .putExtra("device", deviceBean)
                .to(DeviceUpdateActivity::class.java)
                .start()
        }
    }
}
