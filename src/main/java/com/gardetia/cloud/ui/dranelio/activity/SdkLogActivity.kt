/*
 * Dumps this process's log once, off the main thread, and shows it as plain text. logcat -d prints
 * what is buffered and exits, -v time adds timestamps, and --pid keeps only lines from this
 * process id. If running or reading logcat fails, the screen shows the exception message instead,
 * or nothing when the message is null. The text is set on the main dispatcher because views may
 * only change there.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.lifecycleScope
import com.gardetia.cloud.databinding.ActivitySdkLogBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.ActivityRouter

/**
 * Debug screen: the log this app process has written (the SDK logs through the same log).
 */
class SdkLogActivity : XActivity<ActivitySdkLogBinding>() {

    override fun getLayoutId() = R.layout.activity_sdk_log

    override fun initViews() {
    }

    override fun uiSetting() {
    }

    override fun setListener() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.IO) {
            val text = runCatching {
                val process = Runtime.getRuntime()
                    .exec(arrayOf("logcat", "-d", "-v", "time", "--pid", Process.myPid().toString()))
                // use closes the reader after readText, which reads until logcat exits.
                process.inputStream.bufferedReader().use { it.readText() }
            }.getOrElse { it.message ?: "" }
            withContext(Dispatchers.Main) {
                binding.tvLog.text = text
            }
        }
    }

    companion object {
        fun start(activity: Activity?) {
            ActivityRouter.with(activity)
                .to(SdkLogActivity::class.java)
                .start()
        }
    }
}
