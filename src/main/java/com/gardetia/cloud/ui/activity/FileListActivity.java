/*
 * Browses one directory of one device named by the Intent extras. initViews binds the file view
 * model to the device, and uiSetting shows the path header and places a FileExplorerFragment in
 * the content area. initData makes that device current unless deviceChanged is raised, then
 * reports success whenever the job list arrives, which needs initViews to have run first.
 * Subclasses adjust behaviour through initTitleBar, showFileFragment, loadFragment and
 * onJobsFinished.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.architecture.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.ActivityFileListBinding;
import com.gardetia.cloud.photofs.PhotoBackupHelper;
import com.gardetia.cloud.ui.fragment.FileExplorerFragment;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import account.DeviceManager;

import router.ActivityRouter;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.FragmentUtils;
import util.StringUtils;

/**
 * The file browser: one directory of one device. The extras are "title" (shown in the title bar),
 * "deviceId", "path" (the remote path, "/deviceId/root/dir/"), "filter" (a file-type filter, ""
 * for all) and "hideAction" (read-only list).
 */
public class FileListActivity extends XActivity<ActivityFileListBinding> {

    /**
     * Activity-scoped through ViewModelProviders.of(this), so anything asking for it with this
     * activity as owner gets the same instance.
     */
    protected FileViewModel fileViewModel;
    protected DeviceViewModel deviceViewModel;

    /**
     * Raised by screens that only pick a destination, so opening them does not change the current
     * device.
     */
    protected boolean deviceChanged = false;

    /**
     * whence becomes the "path" extra and key the "filter" extra; actions stay visible.
     */
    public static void start(Activity activity, String display, String deviceId, String whence, String key) {
        startWithHideAction(activity, display, deviceId, whence, key, false);
    }

    public static void startWithHideAction(Activity activity, String display, String deviceId, String whence, String key, boolean hideAction) {
        // All five extras are always put, so the getters return exactly what was passed, including
        // null.
        ActivityRouter.with(activity)
                .putString("title", display)
                .putString("deviceId", deviceId)
                .putString("path", whence)
                .putString("filter", key)
                .putBoolean("hideAction", hideAction)
                .to(FileListActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_list;
    }

    @Override
    protected void initViews() {
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
        // Must follow fetching the view model; the id comes from the "deviceId" extra, the same
        // value the fragment receives.
        fileViewModel.setDeviceId(getCurrentDeviceId());
    }

    @Override
    protected void beforeInitView() {
        initTitleBar();
    }

    /**
     * Title bar with the screen's title (or its path when it has none) and a back button.
     */
    protected void initTitleBar() {
        // An empty or missing title falls back to the raw path; for example, no title and a path
        // of "/abc/root/dir/" shows "/abc/root/dir/".
        new TitleBar.TitleBarBuilder(this)
                .setTitle(StringUtils.isEmpty(getIntent().getStringExtra("title")) ? getPath2() : getIntent().getStringExtra("title"))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }
                })
                .build();
    }

    @Override
    public void uiSetting() {
        // A null path shows an empty header; any other path is shown in PhotoBackupHelper's
        // display form.
        getBinding().headerView.setText(getPath2() == null ? "" : PhotoBackupHelper.INSTANCE.toDisplayPath(getPath2()));
        showFileFragment(getCurrentDeviceId(), getPath2());
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData(Bundle bundle) {
        // A subclass that raises deviceChanged before this runs keeps the current device, and an
        // empty device id also leaves it unchanged.
        if (!deviceChanged && !StringUtils.isEmpty(getCurrentDeviceId())) {
            DeviceManager.getInstance().setCurrentDeviceId(getCurrentDeviceId());
        }
        // Observing with this activity as owner stops updates once it is destroyed.
        fileViewModel.getJobsLive().observe(this, jobs -> {
            // The copy and move observers post the job list once the server has taken the jobs.
            if (jobs != null) {
                // Any non-null list, even an empty one, counts as finished.
                onJobsFinished();
            }
        });
    }

    protected void showFileFragment(String deviceId, String path) {
        // Lets subclasses change how the listing is shown without touching uiSetting.
        loadFragment(deviceId, path);
    }

    protected void loadFragment(String deviceId, String path) {
        FragmentUtils.replaceFragment(FileExplorerFragment.newInstance(deviceId, path), this, R.id.content);
    }

    /**
     * Called when the copy, move or upload jobs started from this screen have finished.
     */
    protected void onJobsFinished() {
        // Hides any loading indicator before showing the success toast.
        dismissLoading();
        getUiDelegate().toast(getString(R.string.success));
    }

    public String getCurrentDeviceId() {
        // Read from the Intent on every call rather than cached.
        return getIntent().getStringExtra("deviceId");
    }

    /**
     * The remote path this screen lists.
     */
    public String getPath2() {
        // Null when the caller passed no path.
        return getIntent().getStringExtra("path");
    }
}
