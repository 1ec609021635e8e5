/*
 * Binds each storage root to an adapter_root_list_main row that shows only its display name, with
 * no icon, description or child click handling.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class RootListMainAdapter extends BaseQuickAdapter<RootsBean, BaseViewHolder> {

    public RootListMainAdapter(@Nullable List<RootsBean> data) {
        super(R.layout.adapter_root_list_main, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RootsBean item) {
        helper.setText(R.id.display_name, item.getDisplay());
    }
}
