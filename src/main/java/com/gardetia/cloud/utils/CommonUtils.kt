/*
 * Groups small helpers under one object: parsing and formatting times, formatting byte sizes,
 * storing the install channel, checking phone numbers, and a few Android actions (keyboard,
 * settings screen, apk install, camera permission). The top-level functions forward to the nested
 * objects, for example formatMinute to DateFormatter and requestCameraPermission to AndroidUtils.
 * AndroidUtils in turn calls the separate PermissionHelper of this package, not the nested one.
 * @JvmStatic and @JvmField let Java call these members without going through INSTANCE.
 */
package com.gardetia.cloud.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.format.DateUtils
import android.text.format.Formatter
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.callback.PermissionCallback
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 通用工具：时间与大小的显示格式、安装渠道、手机号校验，以及键盘、设置页、安装 apk、相机权限
 */
object CommonUtils {

    @JvmField
    val fileSizeFormatter = FileSizeFormatter

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /**
     * 服务器时间 "yyyy-MM-dd HH:mm:ss"（或 "yyyy-MM-dd"，本地时区）转毫秒；无法解析时为 0
     */
    @JvmStatic
    fun parseDateTime(text: String?): Long {
        if (text == null) return 0
        // Patterns are tried in order, and the first that parses wins. parse(String) accepts text
        // that has more characters after a match, so the longer patterns must come before the bare
        // day. A bare day means local midnight.
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
            try {
                // A new SimpleDateFormat is made for each attempt because instances are not
                // thread-safe. Locale.ROOT keeps parsing independent of the device language, while
                // the time zone stays the device default.
                SimpleDateFormat(pattern, Locale.ROOT).parse(text.trim())?.let { return it.time }
            } catch (ignored: ParseException) {
            }
        }
        // A null input also gives 0, so callers cannot tell a failure from the epoch.
        return 0
    }

    @JvmStatic
    fun formatMinute(millis: Number): String = DateFormatter.formatMinute(millis)

    /**
     * 多久以前，例如 “5 分钟前”
     */
    @JvmStatic
    fun formatTimeAgo(millis: Number): String =
        DateUtils.getRelativeTimeSpanString(millis.toLong(), now(), DateUtils.MINUTE_IN_MILLIS).toString()

    @JvmStatic
    fun requestCameraPermission(activity: FragmentActivity?, callback: PermissionCallback) =
        AndroidUtils.requestCameraPermission(activity, callback)

    object DateFormatter {
        private fun format(pattern: String, millis: Number): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis.toLong()))

        /**
         * 时长（毫秒）显示为 "mm:ss"
         */
        @JvmStatic
        fun formatMinuteSecond(millis: Number): String {
            // Integer division drops the part below a second: 125500 ms becomes 125 s, shown as
            // "02:05". Minutes are not capped at 59, so 3700000 ms shows as "61:40".
            val seconds = millis.toLong() / 1000
            return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
        }

        @JvmStatic
        fun formatMinute(millis: Number): String = format("yyyy-MM-dd HH:mm", millis)

        @JvmStatic
        fun formatSlashDay(millis: Number): String = format("yyyy/MM/dd", millis)

        @JvmStatic
        fun formatChineseDay(millis: Number): String = format("yyyy年MM月dd日", millis)
    }

    object FileSizeFormatter {
        /**
         * 字节数显示为 “1.5 MB” 这样的大小
         */
        @JvmStatic
        fun formatSize(bytes: Number): String = Formatter.formatFileSize(BaseApp.getAppContext(), bytes.toLong())
    }

    /**
     * 安装渠道，保存在应用的偏好设置里
     */
    object ChannelUtils {
        /**
         * Both values live in one preferences file named by this constant, under the keys
         * "channel" and "buildType".
         */
        private const val PREFS = "channel"

        fun putChannel(channel: String, buildType: String, context: Context) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("channel", channel).putString("buildType", buildType).apply()
        }

        @JvmStatic
        fun getChannel(context: Context): String =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("channel", "") ?: ""
    }

    object PhoneValidator {
        /**
         * Exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits. Spaces, dashes
         * or a country prefix make the match fail.
         */
        private val PHONE = Regex("^1[3-9]\\d{9}$")

        /**
         * 11 位手机号
         */
        @JvmStatic
        fun isPhoneNumber(text: String?): Boolean = text != null && PHONE.matches(text)
    }

    object PermissionHelper {
        @JvmStatic
        fun requestCameraPermission(activity: FragmentActivity?, callback: PermissionCallback) =
            AndroidUtils.requestCameraPermission(activity, callback)
    }

    object AndroidUtils {
        /**
         * 申请相机权限（先说明原因），授权后才回调
         */
        @JvmStatic
        fun requestCameraPermission(activity: FragmentActivity?, callback: PermissionCallback) {
            // A null activity does nothing, and the callback is not called either.
            activity ?: return
            // The fully qualified name picks the package-level PermissionHelper rather than the
            // nested one, which would call straight back into this method. The callback only ever
            // receives true.
            com.gardetia.cloud.utils.PermissionHelper.requestCameraPermission(activity) { callback.onGranted(true) }
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            // Falls back to the decor view when nothing has focus, so a window token is still
            // available.
            val focus = activity.currentFocus ?: activity.window.decorView
            // as? gives null instead of throwing if the service is not an InputMethodManager.
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(focus.windowToken, 0)
        }

        @JvmStatic
        fun openAppSettings(activity: Activity) {
            // The "package" URI opens this app's own page in system settings.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }

        /**
         * 把本地路径上的 apk 交给系统安装器
         */
        @JvmStatic
        fun installApk(context: Context, path: String) {
            // The authority must match a FileProvider declared for this package, and the path must
            // lie inside its configured paths, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI. NEW_TASK is required when
            // context is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
