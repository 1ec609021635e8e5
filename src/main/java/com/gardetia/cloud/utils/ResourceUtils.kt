/*
 * Reads a string resource through the application context, so callers need no context of their
 * own.
 */
package com.gardetia.cloud.utils

import androidx.annotation.StringRes
import com.dranelio.easyexplorer.common.base.BaseApp

/**
 * Resource lookups without a context at hand.
 */
class ResourceUtils {
    companion object {
        fun getString2(@StringRes id: Int): String = BaseApp.getAppContext().getString(id)
    }
}
