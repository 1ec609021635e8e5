/*
 * Binds FileBean entries to thumbnail cells. Each cell loads its image from the server's
 * /imageonline/small/ path using the device id fixed at construction. NearlyTimeLineItemAdapter
 * creates one of these for each image group it binds.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.FileBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

import config.ServerConfig;

import imageloader.ImageLoader;

public class NearlyImageAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    /**
     * This is set only by the constructor and has no setter, so a different device needs a new
     * adapter.
     */
    private String deviceId;

    public NearlyImageAdapter(List<FileBean> list, String deviceId) {
        super(R.layout.adapter_nearly_image_item, list);
        this.deviceId = deviceId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean item) {

        // A null root path becomes empty, so the URL ends at the device id instead of containing
        // the text "null".
        String rootPath = item.getRootPath() == null ? "" : item.getRootPath();
        String prefix =  "http://" + ServerConfig.host + ServerConfig.port;
        String url = prefix + "/imageonline/small/" + getDeviceId() + rootPath;
        // The per-type file icon is passed as the last argument of the network load.
        ImageLoader.getInstance().loadUrl(mContext,(ImageView)helper.getView(is.xyz.mpv.R.id.image),url,null,FileBean.getFileIcon(item.getIconType()));
    }

    public String getDeviceId() {
        return deviceId;
    }
}
