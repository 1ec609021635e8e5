/*
 * Shows a fixed list of four remote storage kinds and routes a tapped row to the add screen for
 * that kind. The list is built in code in uiSetting, and the click switch depends on its order:
 * position 0 is S3, 1 is SFTP, 2 is WebDAV, and any other position is Samba. initViews,
 * setListener and initData are empty because nothing is loaded.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.cloud.databinding.ActivityRemoteListBinding;
import com.gardetia.cloud.storage.bean.RemoteBean;
import com.gardetia.cloud.ui.adapter.RemoteListAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.ArrayList;
import java.util.List;

import router.ActivityRouter;

/**
 * The kinds of remote storage that can be added (S3, SFTP, WebDAV, Samba); a row opens its add
 * screen in add mode (type 1).
 */
public class RemoteListActivity extends XActivity<ActivityRemoteListBinding> {

    public static void start(Activity activity) {
        ActivityRouter.with(activity)
                .to(RemoteListActivity.class)
                .start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remote_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void uiSetting() {
        // The order here must match the switch below; adding or reordering a row without changing
        // the cases would open the wrong add screen.
        List<RemoteBean> remotes = new ArrayList<>();
        remotes.add(new RemoteBean("S3", R.drawable.icon_s3));
        remotes.add(new RemoteBean("SFTP", R.drawable.icon_sftp));
        remotes.add(new RemoteBean("WebDAV", R.drawable.icon_webdav));
        remotes.add(new RemoteBean("Samba", R.drawable.icon_samba));
        RemoteListAdapter adapter = new RemoteListAdapter(remotes);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(getBinding().recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            switch (position) {
                case 0:
                    AddS3Activity.start(this, 1);
                    break;
                case 1:
                    AddSftpActivity.start(this, 1);
                    break;
                case 2:
                    AddWebDacActivity.start(this, 1);
                    break;
                // default catches position 3 (Samba), and would also catch any row added after it.
                default:
                    SambaBindActivity.start(this, 1);
                    break;
            }
        });
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData(Bundle bundle) {
    }
}
