/*
 * Opens the explorer on the top directory "/" + id + "/" of the device that DeviceManager reports
 * as current when the fragment is constructed.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;

import com.gardetia.cloud.storage.bean.DeviceBean;

import account.DeviceManager;

/**
 * The legacy home's file tab: the explorer on the top directory of the current device.
 */
public class FileFragment extends FileExplorerFragment {

    public FileFragment() {
        DeviceBean device = DeviceManager.getInstance().getCurrentDevice();
        // With no current device the id is "" and the path becomes "//".
        String deviceId = device == null ? "" : device.getDeviceId();
        Bundle args = new Bundle();
        args.putString(KEY_DEVICEID, deviceId);
        args.putString(KEY_PATH, "/" + deviceId + "/");
        setArguments(args);
    }
}
