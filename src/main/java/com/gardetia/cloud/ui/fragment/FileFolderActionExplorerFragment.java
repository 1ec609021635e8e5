/*
 * Lists only the folders of a device for choosing a destination, with checkboxes and selection
 * turned off. A folder tap starts the picker activity again on that folder, carrying over the host
 * activity's "action" and "filter" extras.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;

import com.gardetia.cloud.ui.activity.FolderActionActivity;

/**
 * Folder-only explorer of the destination picker: no selection, and a folder opens the picker
 * again one level down with the same action.
 */
public class FileFolderActionExplorerFragment extends FileExplorerFragment {

    public static FileFolderActionExplorerFragment newInstance(String deviceId, String path) {
        FileFolderActionExplorerFragment fragment = new FileFolderActionExplorerFragment();
        Bundle args = new Bundle();
        args.putString(KEY_DEVICEID, deviceId);
        args.putString(KEY_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isSelectable() {
        return false;
    }

    @Override
    protected boolean shouldMultipleCheck() {
        return false;
    }

    @Override
    protected String getFilter() {
        // The request always asks for "dir", whatever the host's filter extra or shouldFilter say.
        return "dir";
    }

    @Override
    protected void fileItemClickNavigator(int position) {
        // The host's own filter extra is handed on unchanged, even though this list does not use
        // it.
        FolderActionActivity.launchFolderAction(getActivity(),
                getActivity().getIntent().getStringExtra("action"),
                getCurrentDeviceId(),
                "/" + getCurrentDeviceId() + mFileList.get(position).getRootPath() + "/",
                getActivity().getIntent().getStringExtra("filter"),
                mFileList.get(position).getName());
    }
}
