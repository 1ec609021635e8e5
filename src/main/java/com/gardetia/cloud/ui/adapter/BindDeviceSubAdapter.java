/*
 * Lists devices as one text line each, adding the device id after the name only when the item
 * carries a non-empty id.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

import java.util.List;

import util.StringUtils;

public class BindDeviceSubAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public BindDeviceSubAdapter(@Nullable List<DeviceBean> data) {
        super(R.layout.adapter_bind_device_sub, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        // With an id, the name and the label are split by a fixed run of spaces, and the label and
        // the id by a full-width colon, e.g. a name N and an id 42 read "N          <label>：42".
        if (item != null && !StringUtils.isEmpty(item.getDeviceId())) {
            helper.setText(R.id.tv_device_info, String.format("%s          %s：%s", item.getName(), BaseApp.getAppContext().getString(R.string.device_id), item.getDeviceId()));
        } else {
            // Rows without an id show the name alone.
            helper.setText(R.id.tv_device_info, item.getName());
        }
    }
}
