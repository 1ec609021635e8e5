/*
 * Shows transfer tasks as rows with file name, formatted size, speed per second, a type icon and a
 * progress bar. The icon is first loaded as a local drawable: a type-specific one for files and a
 * folder icon otherwise. For image or video tasks, a thumbnail request to the server's small-image
 * path is then made on the same view.
 */
package com.gardetia.cloud.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.dranelio.easyexplorer.R;

import config.ServerConfig;
import imageloader.ImageLoader;

public class TaskAdapter extends BaseQuickAdapter<TaskItemBean, BaseViewHolder> {
    public TaskAdapter() {
        super(R.layout.adapter_task_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskItemBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getFileName());

        TextView tvSize = helper.getView(R.id.tv_size);

        tvSize.setText(FileBean.getSize(item.getFileSize()));

        TextView tvSpeed = helper.getView(R.id.tv_speed);
        // The numeric speed is turned into text before FileBean.getSize formats it, and "/s" is
        // appended.
        tvSpeed.setText(FileBean.getSize(item.getSpeed() + "") + "/s");


        ImageView imageView = helper.getView(R.id.img_type);

        int iconRes = item.isFile() ? FileBean.getFileIcon(item.getIconType()) : R.drawable.ic_folder;

        ImageLoader.getInstance().loadResource(mContext, imageView, iconRes, null);
        // getIconType is dereferenced here for every task, folders included, so it must not be
        // null.
        if (item.getIconType().equals("image") || item.getIconType().equals("video")) {
            // Built from the configured server URL, "/imageonline/small/", the source device and
            // the source relative path, joined in that order.
            String url = ServerConfig.AppConstants.serverUrl + "/imageonline/small/" + item.getFromDevice() + item.getFromRelPath();
            // Stores the adapter position on the image view, keyed by the view's own id, when the
            // thumbnail request starts.
            helper.getView(R.id.img_type).setTag(R.id.img_type, helper.getAdapterPosition());
            ImageLoader.getInstance().loadUrl(mContext, imageView, url, null, FileBean.getFileIcon(item.getIconType()));
        }
        BGAProgressBar progressBar = helper.getView(R.id.progress_task);
        progressBar.setProgress(item.getProgress());

    }
}
