/*
 * Starts the SMB binding flow: it puts the first-step fragment in its content frame and passes the
 * mode through its own intent. Four entry points fill that intent: start with only a type, start
 * with a VirtualConfigBean, startWithType (which forwards to start), and startWithVirtual with a
 * VirtualBean. Both object kinds go under the same "virtual" key, so the steps must use the type
 * to tell them apart. The activity reads neither extra itself.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.gardetia.cloud.databinding.ActivitySambaBindBinding;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.fragment.navigation.SambaFragment;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import router.ActivityRouter;

/**
 * Entry of binding an SMB server as virtual storage. It hosts the first step (SambaFragment); the
 * steps read "type" (1 add, 2 edit a loaded config, 3 edit a synced entry) and "virtual" (the
 * config or entry being edited) from this screen's intent.
 */
public class SambaBindActivity extends XActivity<ActivitySambaBindBinding> {

    public static void start(Activity activity, int type) {
        ActivityRouter.with(activity)
                .putInt("type", type)
                .to(SambaBindActivity.class)
                .start();
    }

    public static void start(Activity activity, int type, VirtualConfigBean virtualConfig) {
        ActivityRouter.with(activity)
                .putInt("type", type)
                .putSerializable("virtual", virtualConfig)
                .to(SambaBindActivity.class)
                .start();
    }

    public static void startWithType(Activity activity, int type) {
        start(activity, type);
    }

    public static void startWithVirtual(Activity activity, int type, VirtualBean virtualBean) {
        ActivityRouter.with(activity)
                .putInt("type", type)
                .putSerializable("virtual", virtualBean)
                .to(SambaBindActivity.class)
                .start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_samba_bind;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void uiSetting() {
        // replace, not add: whatever is in fl_content is swapped for a new first step, so one
        // SambaFragment is hosted at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new SambaFragment())
                .commit();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData(Bundle bundle) {
    }
}
