/*
 * Shows neighbor devices as rows holding the serial number and a location line whose label is read
 * from the app's string resources.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

import java.util.List;

public class BindDeviceAdapter extends BaseQuickAdapter<NeighborDeviceBean, BaseViewHolder> {

    public BindDeviceAdapter(@Nullable List<NeighborDeviceBean> data) {
        super(R.layout.adapter_bind_device, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NeighborDeviceBean item) {
        helper.setText(R.id.tv_device_serial, item.getDeviceSerial());
        // The label and the location are joined by a full-width colon, so a label L and a location
        // X read "L：X".
        helper.setText(R.id.tv_device_location, String.format("%s：%s", BaseApp.getAppContext().getString(R.string.address), item.getLocation()));
    }
}
