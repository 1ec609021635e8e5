/*
 * A FileListActivity variant that starts from title, deviceId, path and filter extras. It replaces
 * the title bar with the given title and the subtitle "本机". Both the menu and more actions open
 * the full file list at AppConstants.ALL_PATH for the session's device. Content is loaded by
 * replacing the content container with a FileExplorerFragment for the given device and path.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;

import config.ServerConfig.AppConstants;
import account.SessionManager;
import com.gardetia.cloud.ui.fragment.FileExplorerFragment;
import com.dranelio.easyexplorer.common.ui.view.titlebar.DefaultTitleBar;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarListener;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarView;
import util.FragmentUtils;
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher;

public class FileCacheManagerActivity extends FileListActivity {

    /**
     * Puts the four values under the keys "path", "deviceId", "title" and "filter"; initTitleBar
     * reads "title".
     */
    public static void start(Activity activity, String title, String deviceId, String path, String filter) {
        ActivityLauncher launcher = ActivityLauncher.from(activity);
        launcher.start(FileCacheManagerActivity.class);
        launcher.putExtra("path", path);
        launcher.putExtra("deviceId", deviceId);
        launcher.putExtra("title", title);
        launcher.putExtra("filter", filter);
        launcher.launch();
    }

    @Override
    protected void initTitleBar() {
        TitleBarView.ToolbarBuilder builder = new DefaultTitleBar.Builder(this);
        builder.setTitle(getIntent().getStringExtra("title"));
        builder.setSubtitle("本机");
        builder.setListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                FileCacheManagerActivity.this.finish();
            }

            @Override
            public void onMenuClick() {
                // Opens the "全部文件" list for the session's current device, with an empty filter.
                FileListActivity.start(FileCacheManagerActivity.this,
                        "全部文件",
                        SessionManager.getInstance().getDeviceId(),
                        AppConstants.ALL_PATH,
                        "");

            }

            @Override
            public void onMoreClick() {
                // Same action as onMenuClick, so both toolbar buttons lead to the same screen.
                FileListActivity.start(FileCacheManagerActivity.this,
                        "全部文件",
                        SessionManager.getInstance().getDeviceId(),
                        AppConstants.ALL_PATH,
                        "");
            }
        });
        builder.build();
    }


    @Override
    protected void loadFragment(String deviceId, String path) {
        // Each call replaces whatever fragment is in the container, so only one explorer fragment
        // is shown at a time.
        FragmentUtils.replace(FileExplorerFragment.newInstance(deviceId, path), this, is.xyz.mpv.R.id.content);
    }
}
