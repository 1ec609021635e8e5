/*
 * Shows a device folder's files as a paged list, fetched through fileViewModel with a text cursor
 * kept in position. newInstance stores the device id, path and filter in the arguments, and
 * initData and getFileList read them back by the same keys. initData registers one observer on the
 * file list LiveData and requests the first page. Each result either replaces the list (when there
 * is no cursor yet) or is appended to it, and the cursor then moves to the result's next value.
 * Pull-to-refresh clears the cursor, so the following result starts the list over.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.storage.bean.RootsBean;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FileTimelineExplorerFragment extends FileExplorerFragment {

    /**
     * Paging cursor sent with each request; empty means the next result is treated as a first
     * page. Example: with "" a result whose next is "20" replaces the list; a later next of "40"
     * appends; next "40" again ends loading with no more data.
     */
    private String position = "";


    /**
     * The keys key_path, key_deviceId and filter must match the ones read in getFileList and
     * initData.
     */
    public static FileTimelineExplorerFragment newInstance(String deviceId, String path, String filter) {
        FileTimelineExplorerFragment fragment = new FileTimelineExplorerFragment();
        Bundle args = new Bundle();
        args.putString("key_path", path);
        args.putString("key_deviceId", deviceId);
        args.putString("filter", filter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldFilter() {
        return true;
    }

    @Override
    protected boolean showFilter() {
        return false;
    }

    @Override
    protected boolean shouldMultipleCheck() {
        return false;
    }

    @Override
    protected boolean shouldRightFilter() {
        return false;
    }

    @Override
    protected boolean checkRoots(RootsBean roots, String path) {
        return false;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        position = "";
        getFileList();
    }

    @Override
    protected void getFileList() {
        fileViewModel.loadFileList(getArguments().getString("key_deviceId"),
                deviceViewModel.getUrlPart2(getArguments().getString("key_path")),
                getArguments().getString("filter"), position);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setCurrentDeviceId(getArguments().getString("key_deviceId"));
        setCurrentPath(getArguments().getString("key_path"));

        // The observer is bound to context cast to LifecycleOwner, so that cast throws unless the
        // host context is one.
        fileViewModel.getFileListLiveData().observe((LifecycleOwner) context, new Observer<FileBeanWrapper>() {
            @Override
            public void onChanged(FileBeanWrapper fileBeanWrapper) {
                if (fileBeanWrapper == null)
                    return;
                if (TextUtils.isEmpty(position)) {
                    position = fileBeanWrapper.getNext();
                    mFileList.clear();
                    mFileList.addAll(fileBeanWrapper.getEntries());
                } else {
                    if (position.equals(fileBeanWrapper.getNext())) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        position = fileBeanWrapper.getNext();
                        mFileList.addAll(fileBeanWrapper.getEntries());
                    }
                }


                fileAdapter.setDeviceId(fileViewModel.getCurrentDir());
                fileAdapter.setNewData(mFileList);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        getFileList();
    }
}
