/*
 * Provides the next SAMBA screen: it inflates its layout and gives the toolbar a close control
 * titled "SAMBA", while its other hooks stay empty. It is launched only through start, which hands
 * any bundle to ActivityRouter.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivitySambaNextBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class SambaNextActivity : XActivity<ActivitySambaNextBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_samba_next
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
    }

    override fun uiSetting() {
       // This uses the same fixed, non-resource title as the other SAMBA screen.
       binding.includeTitle.toolbar.initCloseTitle(this@SambaNextActivity,"SAMBA")
    }

    companion object {
        fun start(activity: Activity?, bundle: Bundle) {
            // The forwarded bundle is not read anywhere in this class.
            ActivityRouter.with(activity).putBundle(bundle)
                .to(SambaNextActivity::class.java).go()
        }
    }
}
