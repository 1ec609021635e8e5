/*
 * Binds MenuItemBean entries to adapter_menu_item cells. Each cell gets a title, a count, and a
 * root background taken from the item's resource.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

import util.StringUtils;

public class MenuGridItemAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public MenuGridItemAdapter(@Nullable List<MenuItemBean> data) {
        super(R.layout.adapter_menu_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuItemBean item) {
        helper.setText(R.id.mMenuTitle,item.getTitle());
        // An empty count shows "0", so the count field is never blank.
        helper.setText(R.id.count, StringUtils.isEmpty(item.getCount()) ? "0" : item.getCount());
        // Here getRes() sets the root background, whereas HMenuGridItemAdapter loads it into an
        // image view.
        helper.setBackgroundRes(R.id.ll_root, item.getRes());
    }
}
