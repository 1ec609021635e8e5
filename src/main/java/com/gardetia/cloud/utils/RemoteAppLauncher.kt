/*
 * Launches remote apps and records them in a persisted history. openApp saves the app to history,
 * then branches on its type icon. A photo app posts an event-bus message, and an aria2 app is
 * saved and opens the download screen. For ssh or any other type, ZalleLia builds a proxy address
 * from the app's JSON params, device id and session remote URL. That address is requested on a
 * background thread before a web screen opens.
 */
package com.gardetia.cloud.utils

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.storage.bean.AppsHistoryBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.RemoteParamBean
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.dranelio.activity.RemoteDownloadActivity
import com.gardetia.cloud.ui.dranelio.activity.WebFullScreenActivity
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import app.ui.dismissLoading
import app.ui.showLoading
import zallelia.WebSshInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import account.SessionManager
import account.SettingsStore
import util.Logger
import util.ToastUtils2

/**
 * 远程应用的启动与历史记录处理。
 */
object RemoteAppLauncher {

    /**
     * Builds a fresh one-element list on each call, holding a favorite entry with the localized
     * verify label and the type icon "verify" and name "VERIFY" set in code.
     */
    fun getVerifyApps(): List<RemoteAppBean> {
        return mutableListOf<RemoteAppBean>().apply {
            add(RemoteAppBean().apply {
                name = BaseApp.getAppContext().getString(R.string.verify_ip)
                favorite = true
                type = RemoteAppBean.TypeBean().apply {
                    icon = "verify"
                    name = "VERIFY"
                }
            })
        }
    }

    /**
     * 启动远程应用
     */
    fun openApp(activity: Activity, app: RemoteAppBean) {
        try {
            // History is written before dispatch, so an app is recorded even when a branch below
            // returns early or throws.
            addToHistory(app)
            val appType = app.type.icon
            when (appType) {
                "photo" -> {
                    LiveEventBus.get<Boolean>("switch_tab_photo").post(true)
                    return
                }
                "aria2" -> {
                    SettingsStore.saveRemoteApp(app)
                    RemoteDownloadActivity.start(activity, app)
                    return
                }
                "ssh" -> {
                    // A null result from Gson, as for empty params, ends the launch quietly, with
                    // the history entry already saved.
                    val bean: RemoteParamBean = Gson().fromJson(app.params, RemoteParamBean::class.java) ?: return
                    val deviceId = app.relatedDevice.deviceId
                    val remoteUrl = SessionManager.getInstance().getRemoteUrl()
                    val obj = WebSshInfo()
                    obj.ip = bean.ip
                    obj.port = bean.port.toLong()
                    obj.username = bean.username
                    obj.password = bean.password
                    // The SSH credentials from params travel in WebSshInfo, and ZalleLia combines
                    // them with the device id and remote URL into the page address.
                    val webSshUrl = ZalleLiaManager.getInstance().zalleLia.getWebSshUrl(deviceId, remoteUrl, obj)
                    Logger.debug(webSshUrl.toString())
                    launchWebProxy(activity, app, webSshUrl, app.type.icon)
                }
                else -> {
                    val params: RemoteParamBean = Gson().fromJson(app.params, RemoteParamBean::class.java) ?: return
                    val url = params.url
                    val deviceId = app.relatedDevice.deviceId
                    val remoteUrl = SessionManager.getInstance().getRemoteUrl()
                    val webProxyUrl = ZalleLiaManager.getInstance().zalleLia.getWebProxyUrl(deviceId, remoteUrl, url)
                    launchWebProxy(activity, app, webProxyUrl, app.type.icon)
                }
            }
        } catch (t: Throwable) {
            // Any Throwable from the dispatch above becomes a toast of its message; failures on
            // the background request thread are handled in requestProxyAndOpen.
            ToastUtils2.show(t.message)
        }
    }

    /**
     * Keeps one entry per app id, in first-launch order: with stored ids [1, 2], launching id 3
     * saves [1, 2, 3], while launching id 2 returns without saving.
     */
    fun addToHistory(app: RemoteAppBean) {
        if (SettingsStore.getAppsHistory() != null) {
            val appsHistory = SettingsStore.getAppsHistory() ?: return
            val size = appsHistory.list.size
            for (i in 0 until size) {
                if (app.id == appsHistory.list[i].id) {
                    return
                }
            }
            val list: MutableList<RemoteAppBean> = ArrayList<RemoteAppBean>()
            list.addAll(appsHistory.list)
            list.add(app)
            appsHistory.list = list
            SettingsStore.saveAppsHistory(appsHistory)
        } else {
            val newHistory = AppsHistoryBean()
            val list: MutableList<RemoteAppBean> = ArrayList<RemoteAppBean>()
            list.add(app)
            newHistory.list = list
            SettingsStore.saveAppsHistory(newHistory)
        }
    }

    private fun launchWebProxy(
        activity: Activity,
        app: RemoteAppBean,
        proxyUrl: String,
        key: String
    ) {
        activity.showLoading("")
        // The request made by requestProxyAndOpen blocks, so it runs on a plain new thread, and
        // the loading indicator is dismissed from there through runOnUiThread.
        Thread {
            requestProxyAndOpen(proxyUrl, activity, key, app)
        }.start()
    }

    private fun requestProxyAndOpen(
        proxyUrl: String,
        activity: Activity,
        key: String,
        app: RemoteAppBean
    ) {
        try {
            val client = OkHttpClient()
            val request: Request = Request.Builder()
                .url(proxyUrl)
                .build()
            val call = client.newCall(request)
            val response: Response = call.execute()
            val responseBody = response.body
            val string = responseBody?.string()
            Logger.debug(proxyUrl)
            Logger.debug(string)
            // The status code is only logged; which screen opens depends on the body text and key,
            // not on the code.
            Logger.debug("状态吗${response.code}")
            activity.runOnUiThread { hideLoading(activity) }

            // Key is the app's type icon: a non-empty body with key jellyfin opens the full-screen
            // page, and every other case, including an empty or null body, opens WebActivity with
            // the app attached.
            if (!TextUtils.isEmpty(string)) {
                if (key == "jellyfin") {
                    WebFullScreenActivity.start(activity, proxyUrl, true)
                } else {
                    WebActivity.startWithRemoteApp(activity, proxyUrl, true, app)
                }
            } else {
                WebActivity.startWithRemoteApp(activity, proxyUrl, true, app)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.debug(e.message)
            // When the request throws, for example on an unreachable host, no screen opens; the
            // toast and the dismissal are posted to the UI thread in that order.
            activity.runOnUiThread { showErrorToast(e) }
            activity.runOnUiThread { hideLoadingAfterError(activity) }
        }
    }

    private fun hideLoading(activity: Activity) {
        activity.dismissLoading()
    }

    private fun showErrorToast(e: Exception) {
        ToastUtils2.show(e.message)
    }

    private fun hideLoadingAfterError(activity: Activity) {
        activity.dismissLoading()
    }
}
