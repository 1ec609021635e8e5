/*
 * Renders devices as rows with an icon picked from the device bean, a name whose color follows the
 * online state, and used/total disk space. It registers three child views whose taps go to the
 * base adapter's item child click listener, told apart there by view id.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.dranelio.easyexplorer.R;

import imageutil.ImageLoader2;

import java.util.List;

public class DeviceListItemAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public DeviceListItemAdapter(@Nullable List<DeviceBean> data) {
        super(R.layout.adapter_device_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        ImageView deviceIcon = helper.getView(R.id.device_icon);
        ImageLoader2.getInstance().load(mContext, deviceIcon, DeviceBean.getDeviceResource(item), null);

        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        // Online devices get the darker color resource and offline ones the lighter; it is set on
        // every bind, so recycled rows follow the current state.
        helper.setTextColor(R.id.name, ContextCompat.getColor(mContext, item.isOnline() ? R.color.color_616161 : R.color.color_C1C1C1));

        TextView space = helper.getView(R.id.space);
        // The values are joined as given after the fixed label, e.g. used 20 and total 100 end the
        // text with "20/100".
        space.setText("磁盘空间:   " + item.getDiskUsed() + "/" + item.getDiskTotal());
        // Rename, delete and whole-row taps all reach the same child click listener, which must
        // branch on the view id.
        helper.addOnClickListener(R.id.rename_device);
        helper.addOnClickListener(R.id.delete_device);
        helper.addOnClickListener(is.xyz.mpv.R.id.content);
    }
}
