/*
 * Makes explorer entries selectable, singly or several at once, and opens a tapped entry in
 * FileCacheManagerActivity.
 */
package com.gardetia.cloud.ui.fragment;

import account.SessionManager;
import com.gardetia.cloud.ui.activity.FileCacheManagerActivity;

public class FileCacheExplorerFragment extends FileExplorerFragment {
    @Override
    protected void openItem(int position) {
        // Builds the folder path from the entry's root path: session device "d1" and root "cache"
        // give "/d1/cache/".
        FileCacheManagerActivity.start(
                getActivity(),
                dataList.get(position).getName(),
                SessionManager.getInstance().getDeviceId(),
                "/" + SessionManager.getInstance().getDeviceId() + "/" + dataList.get(position).getRootPath() + "/",
                ""
        );
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    @Override
    protected boolean isMultiSelectable() {
        return true;
    }
}
