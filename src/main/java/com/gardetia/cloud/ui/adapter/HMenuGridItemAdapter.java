/*
 * Binds MenuItemBean entries to adapter_h_menu_item cells. Each cell loads the item's drawable
 * resource through ImageLoader2 and shows the item's title as text.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.MenuItemBean;
import com.dranelio.easyexplorer.R;

import imageutil.ImageLoader2;

import java.util.List;

public class HMenuGridItemAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public HMenuGridItemAdapter(@Nullable List<MenuItemBean> data) {
        super(R.layout.adapter_h_menu_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuItemBean item) {
        // getRes() is treated here as a drawable resource id and loaded with null as the options
        // argument.
        ImageLoader2.getInstance().loadResource(mContext,(ImageView)helper.getView(R.id.mHMenuRes),item.getRes(),null);
        helper.setText(R.id.mHMenuText,item.getTitle());
    }
}
