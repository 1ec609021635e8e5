/*
 * Opens a video detail screen with no extras and no data loading, and its only behaviour is
 * closing. The toolbar's navigation icon is wired in uiSetting and backButton is wired in
 * setListener with a debounced click. Both call finish, so either path leaves the screen the same
 * way.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.gardetia.cloud.databinding.ActivityVideoDetailBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class VideoDetailActivity : XActivity<ActivityVideoDetailBinding>() {



    override fun getLayoutId(): Int {
        return R.layout.activity_video_detail
    }

    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity).target(VideoDetailActivity::class.java)
                .launch()
        }
    }

    override fun uiSetting() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    protected override fun initViews() {
        // no-op
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        binding.backButton.setDebouncedClickListener {
            finish()
        }
    }
}
