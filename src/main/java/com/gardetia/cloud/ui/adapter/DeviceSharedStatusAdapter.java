/*
 * Lists the people a device is shared with, showing nickname, status, avatar and action buttons
 * whose visibility depends on whether the receiver has accepted. The actions are reported by view
 * id through the base adapter's item child click listener.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean;
import com.dranelio.easyexplorer.R;

import util.StringUtils;

import imageloader.ImageLoader;

public class DeviceSharedStatusAdapter extends BaseQuickAdapter<DeviceSharedStatusBean, BaseViewHolder> {
    public DeviceSharedStatusAdapter() {
        super(R.layout.adapter_shared_status);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceSharedStatusBean item) {
        helper.setText(is.xyz.mpv.R.id.message, item.getToUserNickName());
        helper.setText(R.id.status, item.getStatus());
        // All three buttons are registered on every bind, hidden ones included, so whichever one
        // is visible reports its id.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_manage);
        helper.addOnClickListener(R.id.tv_cancel_invent);
        // Accepted rows show only the cancel button and the status text; pending rows show delete
        // and manage and hide those two. Each branch sets all four views, so a recycled row never
        // keeps stale visibility.
        if (item.isReceiverAccepted()) {
            helper.setGone(R.id.tv_delete, true);
            helper.setGone(R.id.tv_manage, true);
            helper.setGone(R.id.tv_cancel_invent, false);
            helper.setGone(R.id.status, false);
        } else {
            helper.setGone(R.id.tv_delete, false);
            helper.setGone(R.id.tv_manage, false);
            helper.setGone(R.id.tv_cancel_invent, true);
            helper.setGone(R.id.status, true);
        }
        // An empty avatar value falls back to a local drawable instead of calling the image
        // loader.
        if (StringUtils.isEmpty(item.getToAvatar())) {
            helper.setImageDrawable(is.xyz.mpv.R.id.icon, mContext.getResources().getDrawable(R.drawable.icon_delete));
        } else {
            ImageView icon = helper.getView(is.xyz.mpv.R.id.icon);
            ImageLoader.getInstance().load(mContext, icon, item.getToAvatar());
        }
    }
}
