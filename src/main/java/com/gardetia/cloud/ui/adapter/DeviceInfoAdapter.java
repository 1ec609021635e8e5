/*
 * Shows key/value pairs read-only, each row's SettingItemView getting the key as its content and
 * the value as its value.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.gardetia.cloud.ui.widget.SettingItemView;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class DeviceInfoAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {
    public DeviceInfoAdapter(@Nullable List<KeyBean> data) {
        super(R.layout.adapter_device_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, KeyBean item) {
        // The row layout must hold a SettingItemView under this id, since getView casts the found
        // view to that type.
        SettingItemView settingItemView = helper.getView(R.id.siv_key);
        settingItemView.setContent(item.getKey());
        settingItemView.setValue(item.getValue());
    }
}
