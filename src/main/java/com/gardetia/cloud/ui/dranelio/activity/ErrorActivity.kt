/*
 * Shows the crash trace that CustomActivityOnCrash put in its intent, or a generic error string
 * when there is none, and restarts the app on a button press. The restart uses the library's
 * config from the intent when present. Without a config, the splash screen starts in a new,
 * cleared task and this page finishes.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.content.Intent
import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.gardetia.cloud.databinding.ActivityErrorBinding
import com.gardetia.cloud.ui.activity.SplashActivity
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

/**
 * Crash page the app registers in App.initErrorPage: shows the error that ended the last screen and
 * restarts the app from its restart screen (SplashActivity).
 */
class ErrorActivity : XActivity<ActivityErrorBinding>() {

    override fun getLayoutId() = R.layout.activity_error

    override fun initViews() {
    }

    override fun uiSetting() {
        // The stack trace is only passed when the crash page is set to show details.
        val trace = CustomActivityOnCrash.getStackTraceFromIntent(intent)
        binding.tvError.text = if (trace.isNullOrEmpty()) getString(R.string.error) else trace
    }

    override fun setListener() {
        binding.btnRestart.setOnClickListener {
            val config = CustomActivityOnCrash.getConfigFromIntent(intent)
            if (config != null) {
                CustomActivityOnCrash.restartApplication(this, config)
            } else {
                // NEW_TASK with CLEAR_TASK drops every activity of the old task, so back cannot
                // return to the crashed screens.
                startActivity(
                    Intent(this, SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
