/*
 * Lets the user connect to a device by typing its IP. The button handler checks the text and
 * builds a probe URL, then checkDeviceAsync runs a blocking OkHttp GET on a background thread. A
 * 200 status opens WebActivity on a setup URL that ZalleLiaManager builds from the session uid and
 * the typed IP; any other status opens the probe URL itself. An exception shows its message and
 * the error text, and the loading dialog is dismissed on the UI thread on every path.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils
import com.gardetia.cloud.databinding.ActivityDeviceInitViaIpBinding
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import account.SessionManager
import util.Logger
import util.ToastUtils2
import router.ActivityRouter

class DeviceInitViaIpActivity : XActivity<ActivityDeviceInitViaIpBinding>() {

    companion object Launcher {

        fun start(activity: Activity) {
            // Flavors that are not Dranelio get a toast and never start the screen.
            if (!FlavorFeatures.instance.isDranelio()) {
                ToastUtils2.show("not support")
                return
            }
            ActivityRouter.from(activity)
                .target(DeviceInitViaIpActivity::class.java)
                .start()
        }
    }

    override fun initViews() {
        initCloseTitle(binding.includeTitle.toolbar, this, getString(R.string.connect_via_ip))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_init_via_ip
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setListener() {
        // Each attempt first hides the previous error; empty input or text that RegexUtils.isIP
        // rejects gets a toast and no request.
        binding.btnConnect.setDebouncedClickListener {
            binding.tvError.setGone()
            val ip = binding.etIp.text.toString()
            if (TextUtils.isEmpty(ip)) {
                ToastUtils2.show(getString(R.string.please_enter_the_device_ip_address))
                return@setDebouncedClickListener
            }

            if (!RegexUtils.isIP(ip)) {
                ToastUtils2.show(getString(R.string.please_enter_the_correct_ip_address))
                return@setDebouncedClickListener
            }
            val url = "http://$ip"
            val urlValue = ip.toString()
            val urlProxy = url + "/cgi-bin/luci/istore/u/system/version/"
            Logger.d("绑定地址：$url")
            Logger.d("请求地址：$urlProxy")
            checkDeviceAsync(urlProxy, urlValue)
        }
    }

    override fun uiSetting() {

    }

    /**
     * @Desc 开始检测设备的可用性
     */
    private fun checkDeviceAsync(proxyUrl: String, tx: String) {
        showLoading()
        // The request runs on its own thread because execute blocks, and Android forbids network
        // calls on the main thread.
        Thread {
            try {
                /** 检测地址是否可用  **/
                val client = OkHttpClient()
                val request: Request = Request.Builder()
                    .url(proxyUrl)
                    .build()

                val response = client.newCall(request).execute()
                val body = response.body
                val value = body?.string()
                Logger.d(proxyUrl)
                Logger.d(value)
                Logger.d("状态吗${response.code}")
                runOnUiThread {
                    dismissLoading()
                }
                // Only status 200 counts as reachable; the response body is only logged.
                if (response.code == 200) {
                    // 获取用户标识
                    val uid = SessionManager.getInstance().getUid()
                    val proxyServer2 =
                        ZalleLiaManager.instance.zalleLia.getIstoreSetupUrl(uid, tx, 80, 0)
                    WebActivity.startWithProxy(this@DeviceInitViaIpActivity, proxyServer2, true)
                } else {
                    WebActivity.startWithProxy(this@DeviceInitViaIpActivity, proxyUrl, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.d(e.message)
                runOnUiThread {
                    ToastUtils2.show(e.message)
                    binding.tvError.setVisible()
                }
                runOnUiThread {
                    dismissLoading()
                }
            }
        }.start()
    }
}
