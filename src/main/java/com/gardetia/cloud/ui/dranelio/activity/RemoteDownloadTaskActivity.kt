/*
 * Holds the remote download task screen, which only inflates its layout because every lifecycle
 * hook is empty; RemoteDownloadActivity opens it from its toolbar's right image.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityRemoteDownloadTaskBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class RemoteDownloadTaskActivity : XActivity<ActivityRemoteDownloadTaskBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_remote_download_task
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
    }

    override fun uiSetting() {
    }

    companion object {
        fun start(activity: Activity?) {
            // No extras are attached, so the screen opens the same way every time.
            ActivityRouter.with(activity).to(RemoteDownloadTaskActivity::class.java).go()
        }
    }
}
