/*
 * Full-screen host for CollectionFragment, under a favorites title bar whose back action finishes
 * the activity. initViews creates a FileViewModel and a DeviceViewModel scoped to this activity.
 * uiSetting adds the fragment to the content container, while initData and setListener are left
 * empty.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.ActivityAcceptDeviceBinding;
import com.gardetia.cloud.ui.fragment.CollectionFragment;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import titlebar.TitleBar;
import titlebar.DialogCallback;

import util.FragmentUtils;

import router.ActivityRouter;

public class CollectionActivity extends XActivity<ActivityAcceptDeviceBinding> {
    private FileViewModel fileViewModel;
    private DeviceViewModel deviceViewModel;
    private TitleBar titleBar;

    public static void start(Activity activity){
        ActivityRouter.with(activity).to(CollectionActivity.class).launch();
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        titleBar = new TitleBar.TitleBarBuilder(this).setTitle(getString(R.string.favorites))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).build();
    }

    @Override
    protected void initViews() {
        // ViewModelProviders keyed on this activity returns these same instances to any later
        // caller that uses this activity as the owner.
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accept_device;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void setListener() {

    }
    @Override
    public void uiSetting() {
        // The container id is taken from the is.xyz.mpv resource class, not from this app's own R.
        FragmentUtils.addFragment(new CollectionFragment(),this,is.xyz.mpv.R.id.content);
    }
}
