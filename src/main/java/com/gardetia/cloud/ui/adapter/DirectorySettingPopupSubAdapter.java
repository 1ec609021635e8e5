/*
 * Fills editable rows for private root entries: a name field with the display name, a path
 * selector with the absolute path, and a delete icon.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.PrivateRootsBean;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.gardetia.cloud.ui.widget.spec.ViewSelect;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class DirectorySettingPopupSubAdapter extends BaseQuickAdapter<PrivateRootsBean, BaseViewHolder> {
    public DirectorySettingPopupSubAdapter(@Nullable List<PrivateRootsBean> data) {
        super(R.layout.adapter_directory_setting_popup_sub, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrivateRootsBean item) {
        ViewEdit viewEdit = helper.getView(R.id.view_name);
        viewEdit.setContent(item.getDisplayName());
        ViewSelect viewSelect = helper.getView(R.id.view_path);
        viewSelect.setContent(item.getAbsPath());
        // Path taps and delete taps go by view id to the base adapter's item child click listener;
        // this adapter does not change the list itself.
        helper.addOnClickListener(R.id.view_path);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
