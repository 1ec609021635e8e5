/*
 * Asks the launcher to pin home-screen shortcuts that open TrampolineActivity: either a fixed
 * verify shortcut or one web shortcut per RemoteAppBean. Both functions follow the same path. They
 * require Android O and launcher pin support, build an intent with a "ddnsto" mode extra, and wrap
 * it in a ShortcutInfo. Then they pass an immutable broadcast PendingIntent as the result callback
 * and show a toast with the outcome. Devices without support get a toast instead.
 */
package com.gardetia.cloud.utils

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.ui.dranelio.activity.TrampolineActivity
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import util.ToastUtils2

object ShortcutUtils {

    /**
     * 创建桌面快捷方式
     */
    fun createDesktopShortcut(context: FragmentActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The !! turns a null service into a NullPointerException rather than a skipped
            // request.
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
            if (shortcutManager.isRequestPinShortcutSupported) {
                val shortcutIntent = Intent(context, TrampolineActivity::class.java)
                // ShortcutInfo rejects a shortcut intent that has no action, so ACTION_VIEW is
                // set.
                shortcutIntent.action = Intent.ACTION_VIEW
                shortcutIntent.putExtra("ddnsto", "verify")

                // The id is the fixed string "ddnsto", so repeated calls always use the same
                // shortcut id rather than new ones.
                var shortcut = ShortcutInfo.Builder(BaseApp.getAppContext(), "ddnsto")
                    .setShortLabel(BaseApp.getAppContext().getString(R.string.verify_ddnsto))
                    .setLongLabel(BaseApp.getAppContext().getString(R.string.verify_ddnsto))
                    .setIcon(Icon.createWithResource(BaseApp.getAppContext(), R.drawable.icon_ddnsto_logo))
                    .setIntent(shortcutIntent)
                    .build()

                // 创建快捷方式结果回调的 Intent
                val pinnedShortcutCallbackIntent =
                    shortcutManager.createShortcutResultIntent(shortcut)

                // 表示监听快捷方式是否创建成功的广播接收者
                val successCallback =
                    PendingIntent.getBroadcast(BaseApp.getAppContext(), 0,
                        pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE)

                // 判断快捷方式是否创建成功
                val result = shortcutManager.requestPinShortcut(
                    shortcut,
                    successCallback.intentSender
                )
                // A true result means the system accepted the request. The user still confirms the
                // pin in the launcher, and that answer comes back through the callback sender.
                ToastUtils2.show("快捷方式创建${if (result) "成功" else "失败"}!")
            } else {
                ToastUtils2.show("不支持创建桌面快捷方式")
            }

        } else {
            ToastUtils2.show("不支持创建桌面快捷方式")
        }
    }

    /**
     * 创建快捷方式
     */
    fun createWebShortcut(context: FragmentActivity, url: String, label: String, remoteAppBean: RemoteAppBean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
            if (shortcutManager.isRequestPinShortcutSupported) {
                // RemoteAppBean travels as a Gson JSON string because pinned shortcut intents can
                // hold only persistable extras such as strings.
                val json = Gson().toJson(remoteAppBean)
                val shortcutIntent = Intent(context, TrampolineActivity::class.java)
                shortcutIntent.action = Intent.ACTION_VIEW
                // Mode "web" here, against "verify" in createDesktopShortcut, tells the two kinds
                // of shortcut apart inside the intent.
                shortcutIntent.putExtra("ddnsto", "web")
                shortcutIntent.putExtra("url", url)
                shortcutIntent.putExtra("remoteAppBean", json)

                // Each RemoteAppBean id gives its own shortcut id, so beans with different ids get
                // separate shortcuts. label must not be empty, because ShortcutInfo rejects an
                // empty short label.
                var shortcut = ShortcutInfo.Builder(BaseApp.getAppContext(), remoteAppBean.id.toString())
                    .setShortLabel(label)
                    .setLongLabel(label)
                    .setIcon(Icon.createWithResource(BaseApp.getAppContext(), R.drawable.icon_web))
                    .setIntent(shortcutIntent)
                    .build()

                // 创建快捷方式结果回调的 Intent
                val pinnedShortcutCallbackIntent =
                    shortcutManager.createShortcutResultIntent(shortcut)

                // 表示监听快捷方式是否创建成功的广播接收者
                val successCallback =
                    PendingIntent.getBroadcast(BaseApp.getAppContext(), 0,
                        pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE)

                // 判断快捷方式是否创建成功
                val result = shortcutManager.requestPinShortcut(
                    shortcut,
                    successCallback.intentSender
                )
                ToastUtils2.show("快捷方式创建${if (result) "成功" else "失败"}!")
            } else {
                ToastUtils2.show("不支持创建桌面快捷方式")
            }

        } else {
            ToastUtils2.show("不支持创建桌面快捷方式")
        }
    }

}
