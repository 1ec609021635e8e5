/*
 * Opens a screen that only inflates activity_device_task; every lifecycle hook is empty and no
 * title is set.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityDeviceTaskBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class DeviceTaskActivity : XActivity<ActivityDeviceTaskBinding>() {

    /**
     * Because the companion is named starter, callers can use either
     * DeviceTaskActivity.start(activity) or DeviceTaskActivity.starter.start(activity).
     */
    companion object starter {
        /**
         * No extras are attached, so the screen takes no input.
         */
        fun start(activity: Activity?) {
            ActivityRouter.with(activity)
                .to(DeviceTaskActivity::class.java)
                .start()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_task
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {

    }

    override fun uiSetting() {

    }

}
