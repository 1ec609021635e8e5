/*
 * Decides whether a privacy consent popup must appear before the app moves on to a home screen.
 * uiSetting reads a stored boolean from the privacyConfig preferences. When that boolean is false
 * on the Dranelio flavor, a popup is shown and its callback leads on; in every other case the app
 * moves on at once. navigateNext chooses between two home activities, applies a fade and finishes
 * this screen.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import account.SettingsStore
import com.gardetia.cloud.databinding.ActivityPrivacyBinding
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.widget.popup.PrivacyPopup
import com.gardetia.cloud.utils.FlavorFeatures
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import util.Logger
import router.ActivityRouter
import prefs.SpHelper

class PrivacyActivity : XActivity<ActivityPrivacyBinding>() {

    override fun getLayoutId() = R.layout.activity_privacy

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initViews() {}

    override fun setListener() {}
    override fun uiSetting() {
        val spHelper = SpHelper(this, "privacyConfig")
        val privacyConfig = spHelper.getBoolean("privacy")
        Logger.debug("$privacyConfig")

        // Once the flag is true, this screen navigates onward at once.
        if (!privacyConfig) {
            // Only the Dranelio flavor shows the consent popup; other flavors go straight on.
            if (!FlavorFeatures.isDranelio()) {
                navigateNext()
                return
            }
            // Back presses and outside touches are disabled, so here the lambda given to
            // PrivacyPopup is the only path to navigateNext.
            XPopup.Builder(BaseApp.appContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyPopup(this) {
                    navigateNext()
                }).show()
        } else {
            navigateNext()
        }
    }
    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity).target(PrivacyActivity::class.java).launch()
        }
    }

    private fun navigateNext() {
        // Decide which activity to navigate to
        if (FlavorFeatures.isFeatureEnabled() || SettingsStore.useNewHome) {
            ActivityRouter.from(this)
                .target(DraneLioActivity::class.java)
                .launch()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            ActivityRouter.from(this)
                .target(MainActivity::class.java)
                .launch()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // Finishing removes this screen from the back stack, so pressing back on the home screen
        // does not return here.
        finish()
    }

}
