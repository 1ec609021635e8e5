/*
 * Shows recent files grouped into sections. Each NearByGroupBean is one row, and its item type
 * picks a layout: 1 for an image grid, 2 for a video list, 0 for other files. convert calls
 * dispatchItem, which switches on the holder's view type. Image and video rows build a new nested
 * adapter over the group's entries on every bind. Before FileOpener runs, clicks write to the
 * shared FileClipboard. An image click stores the group's image URL list and the clicked URL, then
 * opens a playlist action. Video and other clicks store only the current URL and open the file.
 */
package com.gardetia.cloud.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.NearByGroupBean;
import com.dranelio.easyexplorer.R;

import opener.FileOpener;

import java.util.ArrayList;
import java.util.List;

import app.fileaction.ShowPlaylistAction;

import config.ServerConfig;

import account.FileClipboard;

public class NearlyTimeLineItemAdapter extends BaseMultiItemQuickAdapter<NearByGroupBean, BaseViewHolder> {
    /**
     * Stays empty until setDeviceId is called, and unlike FileListAdapter there is no
     * DeviceManager fallback.
     */
    private String deviceId = "";

    public NearlyTimeLineItemAdapter(List<NearByGroupBean> data) {
        super(data);
        addItemType(1,R.layout.adapter_nearly_time_line_item_image);
        addItemType(2,R.layout.adapter_nearly_time_line_item_video);
        // dispatchItem sends type 0, and any type other than 1 or 2, to bindOtherGroup.
        addItemType(0,R.layout.adapter_nearly_time_line_item_other);
    }

    private void bindImageGroup(BaseViewHolder holder,NearByGroupBean groupBean){
        ((TextView)holder.getView(is.xyz.mpv.R.id.title)).setText(groupBean.getTitle());

        RecyclerView recyclerView = holder.getView(R.id.image_list);
        // A new NearlyImageAdapter is built on every bind. It keeps the device id current at that
        // moment, even if setDeviceId is called later.
        BaseQuickAdapter<FileBean, BaseViewHolder> adapter = new NearlyImageAdapter(groupBean.getEntries(), getDeviceId());

        // The thumbnails are laid out as a grid of four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getConvertView().getContext(),4));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The list holds only this group's image entries, in group order. The current URL
                // names the entry that was clicked. Both are stored before openAction runs.
                FileClipboard.getInstance().setUrls(buildImageUrls(groupBean.getEntries()));
                // position indexes groupBean.getEntries(), which is the same list the nested
                // adapter displays.
                FileClipboard.getInstance().setCurrentUrl(buildFileUrl(groupBean.getEntries().get(position)));
                FileOpener.getInstance().openAction(new ShowPlaylistAction(view.getContext()));
            }
        });

        recyclerView.setAdapter(adapter);

    }

    private void bindVideoGroup(BaseViewHolder holder,NearByGroupBean groupBean){
        ((TextView)holder.getView(is.xyz.mpv.R.id.title)).setText(groupBean.getTitle());

        RecyclerView recyclerView = holder.getView(R.id.video_recycler);
        BaseQuickAdapter<FileBean, BaseViewHolder> adapter = new NearlyVideoAdapter(groupBean.getEntries());

        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getConvertView().getContext()));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the current URL is replaced; any URL list stored by an earlier image click
                // stays as it was.
                FileClipboard.getInstance().setCurrentUrl(buildFileUrl(groupBean.getEntries().get(position)));
                FileOpener.getInstance().openFile(view.getContext(),groupBean.getEntries().get(position));
            }
        });

        recyclerView.setAdapter(adapter);

    }

    private void bindOtherGroup(BaseViewHolder holder,NearByGroupBean groupBean){
        ((TextView)holder.getView(is.xyz.mpv.R.id.title)).setText(groupBean.getTitle());

        for(FileBean fileBean : groupBean.getEntries()){
            ((TextView)holder.getView(R.id.name)).setText(fileBean.getName());
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileClipboard.getInstance().setCurrentUrl(buildFileUrl(fileBean));
                    FileOpener.getInstance().openFile(view.getContext(), fileBean);
                }
            });
        }
    }

    /**
     * Returns "/fileserve/" whatever the item is, so every file URL has the same shape.
     */
    private String getFileServePrefix(FileBean item) {

        // every icon type is served from the same path
        item.getIconType().hashCode();
        return "/fileserve/";

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NearByGroupBean item) {
        dispatchItem(helper,item);
    }

    private void dispatchItem(BaseViewHolder holder,NearByGroupBean groupBean){
        // The base adapter sets the holder's view type from the group's item type, so this picks
        // the layout-specific binder.
        int type = holder.getItemViewType();
        switch (type){
            case 1:
                bindImageGroup(holder,groupBean);
                break;
            case 2:
                bindVideoGroup(holder,groupBean);
                break;
            default:
                bindOtherGroup(holder,groupBean);
                break;
        }
    }

    @NonNull
    @Override
    public List<NearByGroupBean> getData() {
        return super.getData();
    }

    /**
     * Keeps only entries whose icon type is exactly "image", in list order. For example, entries
     * [image a, video b, image c] give two URLs, for a and then c. An empty list gives an empty
     * result.
     */
    public ArrayList<String> buildImageUrls(List<FileBean> lists) {
        ArrayList<String> strings = Lists.newArrayList();

        String prefix = "http://" + ServerConfig.host + ServerConfig.port;

        for (FileBean item : lists) {

            if (item.getIconType().equals("image")) {
                String serve = prefix + "/fileserve/" + getDeviceId() + item.getRootPath();
                strings.add(serve);
            }

        }

        return strings;
    }

    public String buildFileUrl(FileBean fileBean) {
        String prefix = "http://" + ServerConfig.host + ServerConfig.port;
        return prefix + getFileServePrefix(fileBean) + getDeviceId() + fileBean.getRootPath();
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * URLs built by click handlers use the new id at once. Thumbnails in groups already bound keep
     * the id they were created with until those groups are bound again.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
