/*
 * Screen that hosts the message list. It builds a title bar whose back action closes the activity,
 * obtains a MainViewModel scoped to this activity, and in uiSetting places a new MessageFragment
 * into the content container. No intent extras are read, and initData and setListener do nothing.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.MainViewModel;
import com.gardetia.cloud.databinding.ActivityAcceptDeviceBinding;
import com.gardetia.cloud.ui.fragment.MessageFragment;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.FragmentUtils;

import router.ActivityRouter;

public class AcceptDeviceActivity extends XActivity<ActivityAcceptDeviceBinding> {
    private MainViewModel viewModel;

    /**
     * Launches with no extras through ActivityRouter, so the screen needs no arguments from the
     * caller.
     */
    public static void start(Activity context) {
        ActivityRouter.newIntent(context).to(AcceptDeviceActivity.class).launch();
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        new TitleBar.TitleBarBuilder(this)
                .setTitle(getString(R.string.my_messages))
                .setOnBackClick(new DialogCallback() {
                    @Override
                    public void onClick() {
                        AcceptDeviceActivity.this.finish();
                    }
                })
                .build();
    }

    @Override
    protected void initViews() {
        // ViewModelProviders.of scopes the instance to this activity, so a recreated activity gets
        // the same MainViewModel back.
        viewModel = ViewModelProviders.of(AcceptDeviceActivity.this).get(MainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accept_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setListener() {

    }

    @Override
    public void uiSetting() {
        // A fresh MessageFragment is created on each call and put into the container whose id
        // comes from the is.xyz.mpv R class.
        FragmentUtils.showFragment(new MessageFragment(), AcceptDeviceActivity.this, is.xyz.mpv.R.id.content);

    }
}
