/*
 * Shows the app update dialog for a VersionBean. It fills an appupdate DownloadManager builder
 * from the bean's URL, version, notes and force flag, then builds it and calls download().
 * checkUpdate is the public entry point: it passes the caller's skip callback through to the
 * dialog's button listener, which runs it only for the button with id 1.
 */
package com.gardetia.cloud.utils

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import com.azhon.appupdate.manager.DownloadManager
import com.gardetia.cloud.storage.bean.VersionBean
import com.dranelio.easyexplorer.common.base.BaseApp
import listener.UpdateListener
import me.jessyan.autosize.R

/**
 * APP 更新
 */
object AppUpdateUtils {

    /**
     * 显示版本更新弹窗
     */
    fun checkUpdate(context: Context, versionBean: VersionBean, skip: ()-> Unit) {
        showUpdateDialog(context, versionBean) {
            skip.invoke()
        }
    }

    private fun showUpdateDialog(
        context: Context,
        versionBean: VersionBean,
        skip: () -> Unit
    ) {
        // The cast throws ClassCastException when context is not an Activity, so callers must pass
        // an Activity.
        val builder = DownloadManager.Builder(context as Activity)
        builder.apkUrl(versionBean.upgradeUrl)
        builder.apkName(BaseApp.getAppContext().getString(R.string.app_name) + ".apk")        //设置apk名称
        builder.smallIcon(com.dranelio.easyexplorer.R.mipmap.ic_launcher)                       //设置通知栏小图标
        builder.apkVersionCode(97)
        builder.apkVersionName("V" + versionBean.version) //设置dialog更新title
        builder.apkDescription(versionBean.content) //设置dialog更新内容
        builder.showNewerToast(true)
        builder.forcedUpgrade(versionBean.isForce)     //设置强制更新
        builder.h(ContextCompat.getColor(BaseApp.getAppContext(), com.dranelio.easyexplorer.R.color.theme_color)) //设置取消按钮色值
        builder.g(ContextCompat.getColor(BaseApp.getAppContext(), com.dranelio.easyexplorer.R.color.theme_color)) //设置确定按钮色值
        builder.onButtonClickListener(object : UpdateListener {
            override fun onClick(id: Int) {
                // Only button id 1 runs skip; any other id is ignored here.
                if (id == 1) {
                    skip.invoke()
                }
            }
        })
        builder.build()
            .download()
    }

}
