/*
 * Renders each file entry as a single text row holding only its name, with the list given at
 * construction and any click handling left to the base adapter's listeners.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.FileBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class ChoosePathAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {
    public ChoosePathAdapter(@Nullable List<FileBean> data) {
        super(R.layout.adapter_choose_path, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
