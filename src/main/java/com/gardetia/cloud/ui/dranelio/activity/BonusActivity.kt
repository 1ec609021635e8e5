package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityBonusBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClick
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import util.Logger
import router.ActivityRouter

/**
 * Entry screen for the bonus area. The only action it offers opens the invite screen.
 */
class BonusActivity : XActivity<ActivityBonusBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_bonus
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        binding.a.setDebouncedClick { BonusInventActivity.start(this@BonusActivity) }
    }

    override fun uiSetting() {
        binding.b.a.initCloseTitle(this@BonusActivity, "福利中心")
        // Writes ten device build fields to the log, one call each, every time the screen's UI is
        // set up.
        Logger.log(Build.BRAND)
        Logger.log(Build.BOARD)
        Logger.log(Build.ID)
        Logger.log(Build.BOOTLOADER)
        Logger.log(Build.DEVICE)
        Logger.log(Build.DISPLAY)
        Logger.log(Build.FINGERPRINT)
        Logger.log(Build.MANUFACTURER)
        Logger.log(Build.MODEL)
        Logger.log(Build.PRODUCT)
    }

    companion object {
        /**
         * Takes an Activity rather than a plain Context because the router is started from the
         * calling activity.
         */
        fun start(activity: Activity) {
            ActivityRouter.with(activity)
                .to(BonusActivity::class.java)
                .start()
        }
    }
}
