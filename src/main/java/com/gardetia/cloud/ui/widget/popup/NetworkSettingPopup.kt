/*
 * Shows a centered popup that runs a 60-second countdown on the main thread, moving a progress
 * indicator forward once per second and then calling n(). n() also cancels the countdown job and
 * the popup's own coroutine scope. onCreate has to bind the layout before the countdown starts,
 * because the loop writes to the binding on every pass.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupNetworkSettingBinding
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.Logger

class NetworkSettingPopup(context: Context) : CenterPopupView(context) {
    /**
     * SupervisorJob keeps a failing child from cancelling the scope, and the scope only ends when
     * n() cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob()) // 弹窗自身的协程作用域
    private var countdownJob: Job? = null // 保存协程引用，便于取消

    override fun getImplLayoutId(): Int {
        return R.layout.popup_network_setting
    }

    override fun n() {
        super.n()
        countdownJob?.cancel() // 取消正在运行的协程
        scope.cancel() // 取消协程作用域
    }

    private lateinit var binding: PopupNetworkSettingBinding
    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind<PopupNetworkSettingBinding>(popupImplView)!!

        startCountdown(60)
    }

    private fun startCountdown(totalSeconds: Int) {
        // 倒计时 totalSeconds 秒，每秒更新一次进度，结束后关闭弹窗
        countdownJob = scope.launch {
            var remainingTime = totalSeconds
            while (remainingTime > 0) {
                Logger.log("剩余时间: $remainingTime 秒")
                // Progress counts up from 0. With totalSeconds 60, the first pass sets 0 and the
                // last pass sets 59, so 59 is the final value written before n() is called.
                binding.piStorage.setProgress(totalSeconds - remainingTime)
                delay(1000)
                remainingTime--
            }
            Logger.log("倒计时结束！")
            n()
        }
    }
}
