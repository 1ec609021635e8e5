/*
 * Shows each drive's name with its sizes as "used/total", e.g. "2G/8G" from the bean's
 * preformatted strings; the constructor takes no data, so items come later through the base
 * adapter.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.DrivesBean;
import com.dranelio.easyexplorer.R;

public class DeviceStorageAdapter extends BaseQuickAdapter<DrivesBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, DrivesBean item) {
        helper.setText(R.id.tv_device_name, item.getName());
        helper.setText(R.id.tv_device_storage, String.format("%s/%s", item.getUsedStr(), item.getTotalStr()));
    }

    public DeviceStorageAdapter() {
        super(R.layout.adapter_device_storage);
    }
}
