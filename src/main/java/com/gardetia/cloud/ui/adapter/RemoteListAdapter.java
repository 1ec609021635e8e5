/*
 * Binds each RemoteBean to one adapter_remote_list row, with the bean's drawable as the cover
 * image and its name as the label.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.RemoteBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class RemoteListAdapter extends BaseQuickAdapter<RemoteBean, BaseViewHolder> {
    public RemoteListAdapter(@Nullable List<RemoteBean> data) {
        super(R.layout.adapter_remote_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RemoteBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // getResId goes straight to setImageResource, so it must hold a drawable resource id and
        // not a URL or path.
        imageView.setImageResource(item.getResId());
        helper.setText(R.id.tv_name, item.getName());
    }
}
