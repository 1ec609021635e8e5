/*
 * Offers two UI helpers. One reports whether system night mode is set to on. The other turns an
 * activity window into a full-width, content-height panel at the bottom that closes on an outside
 * touch.
 */
package com.gardetia.cloud.utils

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * UI相关的工具
 */
object UiUtils {

    /**
     * 是否是深色模式
     */
    fun isDarkMode(context: Context): Boolean {
        var isDark = false
        // Before Android 10 the result is always false. From Android 10 on, only MODE_NIGHT_YES
        // counts, so auto and other modes report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            val nightMode = uiModeManager.nightMode
            isDark = nightMode == UiModeManager.MODE_NIGHT_YES
        }

        return isDark
    }


    /**
     * 初始化，对Activity进行设置
     */
    fun setupBottomSheet(context: FragmentActivity) {
        context.window.setGravity(Gravity.BOTTOM) // 设置dialog从下边划出
        val attr = context.window.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        context.window.attributes = attr
        context.setFinishOnTouchOutside(true)
    }
}
