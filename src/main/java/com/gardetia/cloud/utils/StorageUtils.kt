/*
 * Reports storage figures for the volume that holds the app's external files directory. The
 * figures are read fresh from StatFs on every property access. Each getter checks that external
 * storage is mounted or not removable, finds the directory, and reads block count, block size and
 * available blocks. It then derives its value and logs total, available and used. When the check
 * fails or, except in freeSpaceText, any step throws, Long getters return 0 and text getters an
 * empty string.
 */
package com.gardetia.cloud.utils

import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import com.gardetia.cloud.App
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import util.Logger

/**
 * 存储空间工具类
 */
object StorageUtils {

    /** 获取磁盘总空间大小  */
    @JvmStatic
    val totalSize: Long
        get() {
            // Stays 0 when the storage check fails or an exception is thrown before the assignment
            // below.
            var totalSize = 0L
            try {
                // Either condition is enough: a removable volume must be mounted, while a
                // non-removable volume is read whatever state it reports.
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    || !Environment.isExternalStorageRemovable()
                ) {
                    // A null directory makes the !! below throw, and the catch turns that into the
                    // 0 result.
                    val filesDir = BaseApp.getAppContext().getExternalFilesDir(
                        Environment.getExternalStorageState()
                    )
                    // StatFs reports on the whole file system that holds the path, not on the
                    // directory's own contents.
                    val stat = StatFs(filesDir!!.path)
                    val blockCount = stat.blockCount
                    // blockSize is converted to Long before multiplying so the product stays Long.
                    // For example, 10,000,000 blocks of 4,096 bytes is 40,960,000,000, which is
                    // beyond Int range.
                    val blockSize = stat.blockSize
                    val availableCount = stat.availableBlocks
                    // Used blocks plus available blocks make all blocks, so this equals blockCount
                    // * blockSize. With 1,000 blocks of 4,096 bytes and 250 available: 3,072,000 +
                    // 1,024,000 = 4,096,000 bytes.
                    totalSize = (blockCount - availableCount) * blockSize.toLong() + availableCount * blockSize.toLong()
                    // The three log calls only write debug output and do not change the returned
                    // value.
                    Logger.debug(
                        "onCreate: total = " + Formatter.formatFileSize(
                            App.getInstance(),
                            blockCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: available = " + Formatter.formatFileSize(
                            App.getInstance(),
                            availableCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: used = " + Formatter.formatFileSize(
                            App.getInstance(),
                            (blockCount - availableCount) * blockSize.toLong()
                        )
                    )
                }
            } catch (e: Exception) {
                // The exception is printed and swallowed, so callers see 0 both for a failure and
                // for a failed storage check.
                e.printStackTrace()
            }
            return totalSize
        }

    /** 获取格式化后的磁盘总空间大小  */
    @JvmStatic
    val totalSizeText: String
        get() {
            // Empty string is the fallback here, as in usedSizeText and usageText.
            var totalSizeStr = ""
            try {
                // The same mounted-or-non-removable rule guards every getter, so all five agree on
                // when storage can be read.
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    || !Environment.isExternalStorageRemovable()
                ) {
                    val filesDir = BaseApp.getAppContext().getExternalFilesDir(
                        Environment.getExternalStorageState()
                    )
                    val stat = StatFs(filesDir!!.path)
                    val blockCount = stat.blockCount
                    val blockSize = stat.blockSize
                    val availableCount = stat.availableBlocks
                    // Formatter.formatFileSize picks the unit from the size and formats it for the
                    // app's locale.
                    totalSizeStr = Formatter.formatFileSize(
                        App.getInstance(), blockCount * blockSize.toLong()
                    )
                    // Logs the total already returned, plus available and used, all from the same
                    // StatFs reading.
                    Logger.debug(
                        "onCreate: total = " + Formatter.formatFileSize(
                            App.getInstance(),
                            blockCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: available = " + Formatter.formatFileSize(
                            App.getInstance(),
                            availableCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: used = " + Formatter.formatFileSize(
                            App.getInstance(),
                            (blockCount - availableCount) * blockSize.toLong()
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return totalSizeStr
        }

    /** 获取磁盘已用空间大小  */
    @JvmStatic
    val usedSize: Long
        get() {
            var usedSize = 0L
            try {
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    || !Environment.isExternalStorageRemovable()
                ) {
                    val filesDir = BaseApp.getAppContext().getExternalFilesDir(
                        Environment.getExternalStorageState()
                    )
                    val stat = StatFs(filesDir!!.path)
                    val blockCount = stat.blockCount
                    val blockSize = stat.blockSize
                    val availableCount = stat.availableBlocks
                    // With the 1,000-block example this is (1,000 - 250) * 4,096 = 3,072,000
                    // bytes.
                    usedSize = (blockCount - availableCount) * blockSize.toLong()
                    Logger.debug(
                        "onCreate: total = " + Formatter.formatFileSize(
                            App.getInstance(),
                            blockCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: available = " + Formatter.formatFileSize(
                            App.getInstance(),
                            availableCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: used = " + Formatter.formatFileSize(
                            App.getInstance(),
                            (blockCount - availableCount) * blockSize.toLong()
                        )
                    )
                }
            } catch (e: Exception) {
                // Swallowed like the others, leaving 0 as the reported used size.
                e.printStackTrace()
            }
            return usedSize
        }

    /** 获取格式化后的磁盘已用空间大小  */
    @JvmStatic
    val usedSizeText: String
        get() {
            // Left empty when the check fails or any step throws.
            var usedSizeString = ""
            try {
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    || !Environment.isExternalStorageRemovable()
                ) {
                    val filesDir = BaseApp.getAppContext().getExternalFilesDir(
                        Environment.getExternalStorageState()
                    )
                    val stat = StatFs(filesDir!!.path)
                    val blockCount = stat.blockCount
                    val blockSize = stat.blockSize
                    val availableCount = stat.availableBlocks
                    // Computed once and reused for both the returned text and the last log line.
                    val usedSize = (blockCount - availableCount) * blockSize.toLong()
                    usedSizeString = Formatter.formatFileSize(
                        App.getInstance(), usedSize
                    )
                    Logger.debug(
                        "onCreate: total = " + Formatter.formatFileSize(
                            App.getInstance(),
                            blockCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: available = " + Formatter.formatFileSize(
                            App.getInstance(),
                            availableCount * blockSize.toLong()
                        )
                    )
                    Logger.debug("onCreate: used = " + Formatter.formatFileSize(App.getInstance(), usedSize))
                }
            } catch (e: Exception) {
                // Printing the trace and returning the empty string leaves the displayed text
                // blank when a step fails.
                e.printStackTrace()
            }
            return usedSizeString
        }

    /** 获取剩余空间/总空间描述  */
    @JvmStatic
    val freeSpaceText: String
        get() {
            // Unlike the other getters this one has no try/catch, so a StatFs failure propagates
            // to the caller; a null files directory returns an empty string.
            var freeSpaceString = ""
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                || !Environment.isExternalStorageRemovable()
            ) {
                // The elvis return exits early with the empty string when no directory is
                // available, so the !! on the next line never fires.
                val filesDir = BaseApp.getAppContext().getExternalFilesDir(
                    Environment.getExternalStorageState()
                ) ?: return freeSpaceString
                // Past the null check, StatFs itself can still throw on a path it cannot read, and
                // that exception reaches the caller.
                val stat = StatFs(filesDir!!.path)
                val blockCount = stat.blockCount
                val blockSize = stat.blockSize
                val availableCount = stat.availableBlocks
                val usedSize = (blockCount - availableCount) * blockSize.toLong()
                // The free_space string resource becomes the leading label of the result.
                freeSpaceString = BaseApp.getAppContext().getString(R.string.free_space)
                // The result is the label, a space, then available/total. In the 1,000-block
                // example that is the label followed by formatted 1,024,000 and 4,096,000 bytes.
                freeSpaceString = String.format(
                    "%s %s/%s", freeSpaceString, Formatter.formatFileSize(
                        App.getInstance(), availableCount * blockSize.toLong()
                    ), Formatter.formatFileSize(
                        App.getInstance(), blockCount * blockSize.toLong()
                    )
                )
                Logger.debug(
                    "onCreate: total = " + Formatter.formatFileSize(
                        App.getInstance(),
                        blockCount * blockSize.toLong()
                    )
                )
                Logger.debug(
                    "onCreate: available = " + Formatter.formatFileSize(
                        App.getInstance(),
                        availableCount * blockSize.toLong()
                    )
                )
                Logger.debug("onCreate: used = " + Formatter.formatFileSize(App.getInstance(), usedSize))
            }
            return freeSpaceString
        }

    /** 获取磁盘已用空间大小/总空间大小  */
    @JvmStatic
    val usageText: String
        get() {
            // Empty unless the check passes and every step succeeds.
            var usageString = ""
            try {
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    || !Environment.isExternalStorageRemovable()
                ) {
                    val filesDir = BaseApp.getAppContext().getExternalFilesDir(
                        Environment.getExternalStorageState()
                    )
                    val stat = StatFs(filesDir!!.path)
                    val blockCount = stat.blockCount
                    val blockSize = stat.blockSize
                    val availableCount = stat.availableBlocks
                    val usedSize = (blockCount - availableCount) * blockSize.toLong()
                    // Gives used/total. For 750 of 1,000 blocks used, that is formatted 3,072,000
                    // over formatted 4,096,000 bytes.
                    usageString = String.format(
                        "%s/%s", Formatter.formatFileSize(App.getInstance(), usedSize), Formatter.formatFileSize(
                            App.getInstance(), blockCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: total = " + Formatter.formatFileSize(
                            App.getInstance(),
                            blockCount * blockSize.toLong()
                        )
                    )
                    Logger.debug(
                        "onCreate: available = " + Formatter.formatFileSize(
                            App.getInstance(),
                            availableCount * blockSize.toLong()
                        )
                    )
                    Logger.debug("onCreate: used = " + Formatter.formatFileSize(App.getInstance(), usedSize))
                }
            } catch (e: Exception) {
                // Any exception, including a null directory reaching !!, leaves the empty string.
                e.printStackTrace()
            }
            return usageString
        }
}
