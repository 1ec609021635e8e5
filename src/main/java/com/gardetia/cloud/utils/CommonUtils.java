package com.gardetia.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.callback.PermissionCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * Small helpers used all over the app: dates and sizes for display, the install channel, phone
 * numbers, and a few Android chores (keyboard, settings, installing an apk, camera permission).
 */
public class CommonUtils {

    public static final FileSizeFormatter fileSizeFormatter = new FileSizeFormatter();

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Parses a server time "yyyy-MM-dd HH:mm:ss" (or just "yyyy-MM-dd") in local time into
     * milliseconds; 0 when it cannot be read.
     */
    public static long parseDateTime(String text) {
        if (text == null) return 0;
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.ROOT).parse(text.trim());
                if (date != null) return date.getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public static String formatMinute(Number millis) {
        return DateFormatter.formatMinute(millis);
    }

    /**
     * How long ago the time was, e.g. "5 minutes ago".
     */
    public static String formatTimeAgo(Number millis) {
        return DateUtils.getRelativeTimeSpanString(millis.longValue(), now(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static void requestCameraPermission(FragmentActivity activity, PermissionCallback callback) {
        AndroidUtils.requestCameraPermission(activity, callback);
    }

    public static class DateFormatter {

        private static String format(String pattern, Number millis) {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis.longValue()));
        }

        /**
         * A duration in milliseconds as "mm:ss".
         */
        public static String formatMinuteSecond(Number millis) {
            long seconds = millis.longValue() / 1000;
            return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        }

        public static String formatMinute(Number millis) {
            return format("yyyy-MM-dd HH:mm", millis);
        }

        public static String formatSlashDay(Number millis) {
            return format("yyyy/MM/dd", millis);
        }

        public static String formatChineseDay(Number millis) {
            return format("yyyy\u5e74MM\u6708dd\u65e5", millis);
        }
    }

    public static class FileSizeFormatter {

        /**
         * A byte count for display, e.g. "1.5 MB".
         */
        public static String formatSize(Number bytes) {
            return Formatter.formatFileSize(BaseApp.getAppContext(), bytes.longValue());
        }
    }

    /**
     * The install channel the app was set up with, kept in the app's preferences.
     */
    public static class ChannelUtils {

        private static final String PREFS = "channel";

        public void putChannel(String channel, String buildType, Context context) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("channel", channel).putString("buildType", buildType).apply();
        }

        public static String getChannel(Context context) {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("channel", "");
        }
    }

    public static class PhoneValidator {

        private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

        /**
         * True for an 11-digit mobile number.
         */
        public static boolean isPhoneNumber(String text) {
            return text != null && PHONE.matcher(text).matches();
        }
    }

    public static class PermissionHelper {

        public static void requestCameraPermission(FragmentActivity activity, PermissionCallback callback) {
            AndroidUtils.requestCameraPermission(activity, callback);
        }
    }

    public static class AndroidUtils {

        /**
         * Asks for the camera (explaining why first) and reports only when it is granted.
         */
        public static void requestCameraPermission(FragmentActivity activity, PermissionCallback callback) {
            com.gardetia.cloud.utils.PermissionHelper.INSTANCE.requestCameraPermission(activity, () -> {
                callback.onGranted(true);
                return Unit.INSTANCE;
            });
        }

        public static void hideKeyboard(Activity activity) {
            View focus = activity.getCurrentFocus();
            if (focus == null) focus = activity.getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }

        public static void openAppSettings(Activity activity) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }

        /**
         * Hands the apk at this local path to the system installer.
         */
        public static void installApk(Context context, String path) {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
