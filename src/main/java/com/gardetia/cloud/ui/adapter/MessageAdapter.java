/*
 * Binds MessageBean rows, always showing the title and creation time. A read or unread branch then
 * sets the icon, whether the row is enabled and focusable, and a status label with its color. Read
 * messages get the disabled cloud icon, the "have read" label in gray and a disabled row. Unread
 * messages get the enabled icon, the "check out" label in theme blue and an enabled row.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.MessageBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.adapter_item_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageBean item) {
        helper.setText(is.xyz.mpv.R.id.message, item.getTitle());
        helper.setText(R.id.date, item.getCreatedAt());
        // Both branches set the same properties, so a recycled row coming from the other state is
        // fully overwritten.
        if (item.isIsRead()) {
            helper.setImageDrawable(is.xyz.mpv.R.id.icon, mContext.getResources().getDrawable(R.drawable.ic_cloud_disable));
            // A disabled view does not respond to clicks, so read rows stop reacting to taps.
            helper.getConvertView().setEnabled(false);
            helper.getConvertView().setFocusable(false);
            helper.setText(R.id.status, BaseApp.getAppContext().getString(R.string.have_read));
            ((TextView)helper.getView(R.id.status)).setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            helper.setImageDrawable(is.xyz.mpv.R.id.icon, mContext.getResources().getDrawable(R.drawable.ic_cloud_enable));
            helper.getConvertView().setEnabled(true);
            helper.getConvertView().setFocusable(true);
            helper.setText(R.id.status, BaseApp.getAppContext().getString(R.string.check_out));
            ((TextView)helper.getView(R.id.status)).setTextColor(mContext.getResources().getColor(R.color.theme_blue));
        }
    }
}
