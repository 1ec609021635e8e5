/*
 * Lazily builds one SDK client per application context and hands it out through getZalleLia and
 * its two aliases. The client is built by Zallelia.newSdk from a data folder and a disk folder
 * under the app's files directory, plus the private "zallelia" settings.
 */
package com.gardetia.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranelio.easyexplorer.common.base.BaseApp;

import java.io.File;

import zallelia.Sdk;
import zallelia.Zallelia;

/**
 * Holds the one SDK client of the app. It is made on the first call, which App.onCreate does, with
 * its data under the app's files folder; the device disk folder and the SDK's local proxy address
 * come from the "zallelia" settings.
 */
public final class ZalleLiaManager {
    public static final ZalleLiaManager instance = new ZalleLiaManager();

    private Sdk zalleLia;
    private Context context;

    private ZalleLiaManager() {
    }

    public static ZalleLiaManager getInstance() {
        return instance;
    }

    /**
     * Synchronized, so two threads asking at once before the first build still get a single
     * client.
     */
    public synchronized Sdk getZalleLia() {
        // The client belongs to the running application; a new one gets its own client.
        if (zalleLia == null || context != BaseApp.getAppContext()) {
            context = BaseApp.getAppContext();
            SharedPreferences settings = context.getSharedPreferences("zallelia", Context.MODE_PRIVATE);
            File dataDir = new File(context.getFilesDir(), "zallelia");
            zalleLia = Zallelia.newSdk(dataDir, settings, new File(context.getFilesDir(), "disk"));
        }
        return zalleLia;
    }

    public Sdk getSdk() {
        // Returns the same client as getZalleLia, built on first use.
        return getZalleLia();
    }

    public Sdk getClient() {
        return getZalleLia();
    }
}
