/*
 * Read-only rows of a private root's display name and absolute path, used as the nested list
 * inside each DirectorySettingAdapter row, which makes a new instance on every bind.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.PrivateRootsBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class DirectorySettingSubAdapter extends BaseQuickAdapter<PrivateRootsBean, BaseViewHolder> {
    public DirectorySettingSubAdapter(@Nullable List<PrivateRootsBean> data) {
        super(R.layout.adapter_directory_setting_sub, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrivateRootsBean item) {
        helper.setText(R.id.tv_name, item.getDisplayName());
        helper.setText(R.id.tv_path, item.getAbsPath());
    }
}
