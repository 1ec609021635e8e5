/*
 * A plain Activity with no lifecycle overrides; start launches it through ActivityLauncher without
 * any extras.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;

import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher;

public class MediaCenterActivity extends Activity {

    public static void start(Activity activity) {
        ActivityLauncher launcher = ActivityLauncher.from(activity);
        launcher.start(MediaCenterActivity.class);
        launcher.launch();
    }
}
