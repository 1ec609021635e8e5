/*
 * Inflates the device-transfer layout and does nothing else: it loads no data, registers no
 * listeners and sets up no view model or arguments.
 */
package com.gardetia.cloud.ui.fragment;

import android.os.Bundle;

import com.gardetia.cloud.databinding.FragmentDeviceTransferBinding;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;

public class DeviceTransferHistoryFragment extends XFragment<FragmentDeviceTransferBinding> {

    /**
     * Creates an instance with no arguments; every lifecycle hook below is empty.
     */
    public static DeviceTransferHistoryFragment newInstance() {
        DeviceTransferHistoryFragment fragment = new DeviceTransferHistoryFragment();

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_transfer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setListener() {
    }

    @Override
    protected void setViewModel() {
    }

    @Override
    public void uiSetting() {

    }
}
