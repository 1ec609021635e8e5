/*
 * Reads the sizes of the shared storage volume through StatFs and formats them as readable text.
 */
package com.gardetia.cloud.utils

import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import com.dranelio.easyexplorer.common.base.BaseApp

/**
 * Size and use of this phone's shared storage, for the phone's own device entry.
 */
object LocalStorageUtils {

    /**
     * A new StatFs is made for each call, so every value is read fresh.
     */
    private fun stat() = StatFs(Environment.getExternalStorageDirectory().path)

    fun getTotalSize(): Long = stat().totalBytes

    /**
     * Used space is the total minus the bytes still available to apps.
     */
    fun getUsedSize(): Long = stat().let { it.totalBytes - it.availableBytes }

    fun getTotalSizeText(): String = Formatter.formatFileSize(BaseApp.getAppContext(), getTotalSize())

    fun getUsedSizeText(): String = Formatter.formatFileSize(BaseApp.getAppContext(), getUsedSize())
}
