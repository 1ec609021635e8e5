/*
 * Shows a SAMBA screen whose toolbar has a close control and the title "SAMBA", and it loads no
 * data and sets no listeners. Callers open it through start, which passes the given bundle to
 * ActivityRouter.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivitySambaLastBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class SambaLastActivity : XActivity<ActivitySambaLastBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_samba_last
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
    }

    override fun uiSetting() {
        // The title is fixed here rather than read from a string resource.
        binding.includeTitle.toolbar.initCloseTitle(this@SambaLastActivity,"SAMBA")
    }

    companion object {
        fun start(activity: Activity?, bundle: Bundle) {
            // Nothing in this class reads the bundle it forwards.
            ActivityRouter.with(activity).putBundle(bundle)
                .to(SambaLastActivity::class.java).go()
        }
    }
}
