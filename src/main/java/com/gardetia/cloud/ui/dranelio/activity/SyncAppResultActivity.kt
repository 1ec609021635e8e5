/*
 * Shows the sync result screen, which holds only a closable toolbar with a title. Other screens
 * open it through the companion start, which routes to this class with no extras. Its data,
 * listener and view hooks are left empty, so it builds no content beyond the title.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivitySyncAppResultBinding
import com.gardetia.cloud.ui.dranelio.adapter.SyncAppAdapter
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class SyncAppResultActivity : XActivity<ActivitySyncAppResultBinding>() {
    companion object {
        /**
         * Starts the screen through ActivityRouter with only the target class. No data goes
         * across, so the screen has nothing to read from its intent.
         */
        fun start(activity: Activity) {
            ActivityRouter.from(activity)
                .target(SyncAppResultActivity::class.java)
                .start()
        }
    }


    private val adapter: SyncAppAdapter by lazy {
        SyncAppAdapter(mutableListOf<String>())
    }


    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sync_app_result
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
    }

    override fun uiSetting() {
        binding.includeTitle.toolbar.initCloseTitle(this, "结果")
    }
}
