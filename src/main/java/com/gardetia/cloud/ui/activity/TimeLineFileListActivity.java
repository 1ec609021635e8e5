/*
 * Shows a file list in timeline form. The title comes from the "title" intent extra and falls back
 * to getPath2() when that extra is empty. Each requested path opens a timeline explorer fragment
 * that also receives the "filter" extra.
 */
package com.gardetia.cloud.ui.activity;

import com.gardetia.cloud.ui.fragment.FileTimelineExplorerFragment;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.FragmentUtils;
import util.StringUtils;

public class TimeLineFileListActivity extends FileListActivity {

    @Override
    protected void beforeInitView() {
        // The bar built here has only a title and a back action that finishes the activity.
        new TitleBar.TitleBarBuilder(this)
                .setTitle(StringUtils.isEmpty(getIntent().getStringExtra("title")) ? getPath2() : getIntent().getStringExtra("title"))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }
                })
                .build();

    }

    @Override
    protected void showFileFragment(String path, String id) {
        // Adds the fragment to the content container and passes the intent's "filter" extra
        // unchanged, which is null if the intent has none.
        FragmentUtils.addFragment(FileTimelineExplorerFragment.newInstance(path, id, getIntent().getStringExtra("filter")), this, is.xyz.mpv.R.id.content);
    }
}
