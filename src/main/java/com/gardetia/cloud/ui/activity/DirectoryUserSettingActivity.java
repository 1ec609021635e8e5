/*
 * Lists one member's private directories from the bean passed in. Delete taps remove rows from the
 * adapter, and save writes the adapter's rows back into the bean and returns it. initViews must
 * read the bean before uiSetting and setListener use it.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.cloud.databinding.ActivityDirectoryUserSettingBinding;
import com.gardetia.cloud.storage.bean.UserRootsBean;
import com.gardetia.cloud.ui.adapter.DirectoryUserAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.ArrayList;

import listener.ClickListener;

/**
 * One member's private directories on a device. Deleting entries and saving hands the edited
 * entry back to the caller (request code 2, extra "userRootsBean"), which submits it.
 */
public class DirectoryUserSettingActivity extends XActivity<ActivityDirectoryUserSettingBinding> {

    /**
     * Read from the "userRootsBean" extra; it is null if the caller put none, and uiSetting
     * dereferences it right away.
     */
    private UserRootsBean userRootsBean;
    private DirectoryUserAdapter adapter;

    public static void start(Activity activity, UserRootsBean userRootsBean) {
        Intent intent = new Intent(activity, DirectoryUserSettingActivity.class);
        intent.putExtra("userRootsBean", userRootsBean);
        // The caller's onActivityResult must check request code 2 to pick up the edited bean.
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_directory_user_setting;
    }

    @Override
    protected void initViews() {
        userRootsBean = (UserRootsBean) getIntent().getSerializableExtra("userRootsBean");
    }

    @Override
    public void uiSetting() {
        getBinding().tvNickName.setText(userRootsBean.getNickName());
        // A null list is replaced by an empty one, so the adapter always has a list to bind and
        // the returned bean never carries null roots.
        if (userRootsBean.getPrivateRoots() == null) {
            userRootsBean.setPrivateRoots(new ArrayList<>());
        }
        adapter = new DirectoryUserAdapter(userRootsBean.getPrivateRoots());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(getBinding().recyclerView);
    }

    @Override
    public void setListener() {
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Either delete control removes the row at once with no confirmation.
            if (view.getId() == R.id.tv_dir_delete || view.getId() == R.id.iv_delete) {
                // Only the adapter's rows change here; nothing leaves this screen until save.
                adapter.remove(position);
            }
        });
        getBinding().btnSave.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The adapter's current rows, minus any deleted ones, become the bean's private
                // roots before the bean is returned.
                userRootsBean.setPrivateRoots(adapter.getData());
                Intent data = new Intent();
                data.putExtra("userRootsBean", userRootsBean);
                // Leaving by back skips this, so the caller gets RESULT_CANCELED and keeps its old
                // roots.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
    }
}
