/*
 * Shows a screen with a closable toolbar titled from the device_info string, and its view, data
 * and listener hooks do nothing.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityDeviceNetworkBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class DeviceNetworkActivity : XActivity<ActivityDeviceNetworkBinding>() {

    companion object {
        /**
         * Opens this screen through ActivityRouter, with the id attached under the "deviceId" key.
         */
        fun start(activity: Activity?, deviceId: String) {
            ActivityRouter.with(activity)
                .to(DeviceNetworkActivity::class.java)
                .put("deviceId", deviceId)
                .start()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_network
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {

    }

    override fun uiSetting() {
        // The title is fixed text from resources and is not taken from the intent.
        initCloseTitle(binding.includeTitle.toolbar, this, getString(R.string.device_info))
    }

}
