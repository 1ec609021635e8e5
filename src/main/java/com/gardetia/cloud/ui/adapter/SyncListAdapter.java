/*
 * Lists VirtualBean entries as rows labelled with device name and protocol, and exposes taps on
 * the right-hand icon.
 */
package com.gardetia.cloud.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class SyncListAdapter extends BaseQuickAdapter<VirtualBean, BaseViewHolder> {

    public SyncListAdapter(@Nullable List<VirtualBean> data) {
        super(R.layout.adapter_sync_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VirtualBean item) {
        // A device "NAS" with protocol "smb" is labelled "NAS(smb)".
        helper.setText(R.id.tv_device_name, item.getDeviceName() + "(" + item.getProtocol() + ")");
        // Taps on iv_right reach the host through the adapter's child click listener, apart from
        // row clicks.
        helper.addOnClickListener(R.id.iv_right);
    }
}
