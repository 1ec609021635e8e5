/*
 * Keeps the application context rather than the one passed in; getInstance builds a new object on
 * every call, so nothing is cached.
 */
package com.dranelio.easyexplorer.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Facts about this phone read through a context.
 */
public class ContextUtils {

    private final Context context;

    private ContextUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ContextUtils getInstance(Context context) {
        return new ContextUtils(context);
    }

    /**
     * The name the user gave the phone, or its maker and model when it has none.
     */
    public String getDeviceName() {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        // A null or empty setting falls back to the manufacturer and model joined by a single
        // space.
        return TextUtils.isEmpty(name) ? Build.MANUFACTURER + " " + Build.MODEL : name;
    }
}
