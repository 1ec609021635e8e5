/*
 * Shows an add-storage screen with a close-style toolbar and one path-selection view; that view's
 * click is debounced, but the handler body is empty.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import router.ActivityRouter
import com.gardetia.cloud.databinding.ActivityAddStorageBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class AddStorageActivity : XActivity<ActivityAddStorageBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_add_storage

    override fun initViews() {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setListener() {
        binding.viewSelectPath.setDebouncedClickListener {
            // 点击暂无操作
        }
    }

    override fun uiSetting() {
        binding.includeTitle.toolbar.initCloseTitle(this, getString(R.string.add))
    }

    companion object Launcher {
        /**
         * Starts this screen with a plain Intent and no extras, unlike AddDeviceActivity, which
         * goes through ActivityRouter.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AddStorageActivity::class.java))
        }
    }
}
