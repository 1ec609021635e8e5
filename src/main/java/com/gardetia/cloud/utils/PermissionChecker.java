/*
 * Asks ContextCompat whether this app holds the launcher's INSTALL_SHORTCUT permission.
 */
package com.gardetia.cloud.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may put shortcuts on the home screen.
 */
public class PermissionChecker {

    private static final String INSTALL_SHORTCUT = "com.android.launcher.permission.INSTALL_SHORTCUT";

    /**
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public static int checkPermission(Context context) {
        // The result is an int, PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so callers must
        // compare it rather than treat it as a boolean.
        return ContextCompat.checkSelfPermission(context, INSTALL_SHORTCUT);
    }
}
