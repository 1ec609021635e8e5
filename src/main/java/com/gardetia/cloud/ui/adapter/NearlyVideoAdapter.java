/*
 * Binds FileBean entries to adapter_nearly_video_item rows that show only the file name.
 * NearlyTimeLineItemAdapter places it in a vertical list inside video groups and sets its click
 * handling.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.FileBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class NearlyVideoAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    public NearlyVideoAdapter(@Nullable List<FileBean> data) {
        super(R.layout.adapter_nearly_video_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean item) {

        ((TextView)helper.getView(R.id.name)).setText(item.getName());
    }
}
