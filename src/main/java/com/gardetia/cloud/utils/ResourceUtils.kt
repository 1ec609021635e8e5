package com.gardetia.cloud.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * Reads resources through the application context, for code that has no context at hand.
 */
class ResourceUtils {
    companion object {
        fun getString2(@StringRes id: Int): String = Utils.getApp().getString(id)
    }
}
