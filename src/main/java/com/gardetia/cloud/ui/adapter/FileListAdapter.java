/*
 * Binds each FileBean to one row of a file list. The row shows the name, the modified time, a size
 * that is shown only for files, a type icon, and either a selection box or an enter arrow. convert
 * passes each item through convertFileItem to bindFileView. That method first sets a static icon.
 * For image and video items it then requests a thumbnail from the ServerConfig host and port under
 * the device id. setDeviceId and setSelectionMode change only rows bound afterwards, because
 * neither one refreshes the list.
 */
package com.gardetia.cloud.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.FileBean;
import com.dranelio.easyexplorer.R;

import account.DeviceManager;
import account.SessionManager;

import config.ServerConfig;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import util.StringUtils;
import util.Logger;

import imageloader.ImageLoader;

public class FileListAdapter extends BaseMultiItemQuickAdapter<FileBean, BaseViewHolder> {

    /**
     * Empty means getDeviceId falls back to the current device reported by DeviceManager.
     */
    private String deviceId = "";
    private boolean selectionMode;//是否处于选中模式

    public FileListAdapter(List<FileBean> data) {
        super(data);
        // Only view type 0 is registered, and it maps to the single file row layout.
        addItemType(0, R.layout.item_file_listitem);
    }

    private void bindFileView(BaseViewHolder holder, FileBean item) {
        //bind view
        ((TextView)holder.getView(R.id.tv_name)).setText(TextUtils.isEmpty(item.getDisplayName()) ? item.getName() : item.getDisplayName());
        ((TextView)holder.getView(R.id.tv_date)).setText(item.getModifiedTime());
        ((TextView)holder.getView(R.id.tv_size)).setText(FileBean.getSize(item.getSize()));
        ((TextView)holder.getView(R.id.tv_size)).setVisibility(item.isFile() ? View.VISIBLE : View.INVISIBLE);
        // The static icon comes first: a per-type icon for files and a folder icon otherwise.
        // Image and video rows then start network loads into the same view below.
        ImageLoader.getInstance().loadResource(mContext,(ImageView)holder.getView(R.id.img_type),item.isFile() ? FileBean.getFileIcon(item.getIconType()) : R.drawable.ic_folder,null);

        if((item.getIconType().equals("image") || item.getIconType().equals("video"))){

            String prefix =  "http://" + ServerConfig.host + ServerConfig.port;
            // The thumbnail path is the prefix, then /imageonline/small/, then the device id, then
            // the item's root path appended as is.
            String url = prefix + "/imageonline/small/" + getDeviceId() + item.getRootPath();
            holder.getView(R.id.img_type).setTag(R.id.img_type,holder.getAdapterPosition());

            ImageLoader.getInstance().loadUrl(mContext,(ImageView)holder.getView(R.id.img_type),url,null,FileBean.getFileIcon(item.getIconType()));
            if(item.getIconType().equals("video")){
                try {
                    String serve = prefix + "/videoframe/mov/" + getDeviceId() + item.getRootPath();
                    Logger.log(serve);
                    // Glide asks for the frame at time 0 of the served video and sends the
                    // sessionId header from createPlayerSource. It targets the same ImageView as
                    // the thumbnail load above.
                    Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().frame(0l).placeholder(R.drawable.icon_video)).load(createPlayerSource(serve)).into((ImageView)holder.getView(R.id.img_type));

                }catch (Exception e){
                    // A failure while building or starting the frame request is only printed. The
                    // row keeps whatever image it already shows.
                    e.printStackTrace();
                }

            }

        }

        //选中模式显示选中按钮,否则显示右箭头指示
        holder.setVisible(R.id.img_selection,selectionMode);
        // The selection box and the enter arrow are never visible together; selectionMode alone
        // decides which one shows.
        holder.setVisible(R.id.img_enter,!selectionMode);

        //add checkbox click event
        holder.addOnClickListener(R.id.img_selection);
        // The checked state is reapplied from item.isCheck() on every bind, because recycled rows
        // would otherwise keep another item's state.
        holder.setChecked(R.id.img_selection,item.isCheck());

    }


    private void convertFileItem(BaseViewHolder helper,FileBean item){

        helper.getItemViewType();
        bindFileView(helper,item);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FileBean item) {

        convertFileItem(helper,item);
    }

    public String getDeviceId() {
        // An explicit id wins. An empty one is resolved from DeviceManager on every call, so the
        // result follows whichever device is current at that moment.
        return StringUtils.isEmpty(deviceId) ? DeviceManager.getInstance().getCurrentDeviceId() : deviceId;
    }

    /**
     * Wraps the URL in a GlideUrl that carries a sessionId header. The session id string is read
     * once, when the URL is built.
     */
    protected GlideUrl createPlayerSource(String url) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("sessionId", SessionManager.getInstance().getSessionId());
        return new GlideUrl(url, builder.build());
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }
}
