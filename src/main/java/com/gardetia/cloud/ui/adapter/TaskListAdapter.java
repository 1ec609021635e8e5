/*
 * Renders transfer task rows with direction, status and completion details. convert fills name,
 * size, speed, type icon with an optional server thumbnail, and progress. It then takes a
 * direction label and icon from getDirection; the fail and finish messages reuse that label.
 * Finally the transfer status sets the speed text, action buttons and colour, and switches the row
 * between the in-progress layout and the finish layout.
 */
package com.gardetia.cloud.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.TaskItemBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

import config.ServerConfig;
import imageloader.ImageLoader;

public class TaskListAdapter extends BaseQuickAdapter<TaskItemBean, BaseViewHolder> {
    public TaskListAdapter() {
        super(R.layout.adapter_task_list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskItemBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getFileName());

        TextView tvSize = helper.getView(R.id.tv_size);
        if (item.isDir()) {
            // For a directory with 3 of 10 items transferred, the text reads "3个/10个"; files show
            // their formatted byte size instead.
            tvSize.setText(item.getDirTransfer() + "个/" + item.getDirCount() + "个");
        } else {
            tvSize.setText(FileBean.getSize(item.getFileSize()));
        }


        TextView tvSpeed = helper.getView(R.id.tv_speed);
        tvSpeed.setText(FileBean.getSize(item.getSpeed() + "") + "/s");
        // The grey colour is reset on every bind because a recycled view may still carry the red
        // set for a failed task.
        tvSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.text_767676));

        ImageView imageView = helper.getView(R.id.img_type);

        // Directories also get their icon through getFileIcon, so getIconType must be non-null for
        // them.
        ImageLoader.getInstance().loadResource(mContext, imageView, FileBean.getFileIcon(item.getIconType()), null);
        if (item.getIconType().equals("image") || item.getIconType().equals("video")) {
            // Device and relative path are joined with "/": device "d1" and path "a/b.jpg" give
            // the server URL plus "/imageonline/small/d1/a/b.jpg".
            String url = ServerConfig.AppConstants.serverUrl + "/imageonline/small/" + item.getFromDevice() + "/" + item.getFromRelPath();
            helper.getView(R.id.img_type).setTag(R.id.img_type, helper.getAdapterPosition());
            ImageLoader.getInstance().loadUrl(mContext, imageView, url, null, FileBean.getFileIcon(item.getIconType()));
        }
        ProgressBar progressBar = helper.getView(R.id.progress_task);
        progressBar.setProgress(item.getProgress());

        // Unknown direction codes keep this copy label and leave iv_task_type as it was last
        // bound.
        String title = BaseApp.getAppContext().getString(R.string.copy);
        // 1 is download, 2 upload, 3 device copy, and 0 copy shown with the reload icon.
        switch (item.getDirection()) {
            case 2:
                title = BaseApp.getAppContext().getString(R.string.upload);
                ImageLoader.getInstance().loadResource(mContext, helper.getView(R.id.iv_task_type), R.drawable.ic_task_type_upload, null);

                break;
            case 1:
                title = BaseApp.getAppContext().getString(R.string.download);
                ImageLoader.getInstance().loadResource(mContext, helper.getView(R.id.iv_task_type), R.drawable.ic_task_type_download, null);

                break;
            case 3:
                title = BaseApp.getAppContext().getString(R.string.copy);
                ImageLoader.getInstance().loadResource(mContext, helper.getView(R.id.iv_task_type), R.drawable.ic_task_type_device, null);

                break;
            case 0:
                title = BaseApp.getAppContext().getString(R.string.copy);
                ImageLoader.getInstance().loadResource(mContext, helper.getView(R.id.iv_task_type), R.drawable.ic_task_reload, null);

                break;
            default:

                break;

        }
        ImageView ivCancel = helper.getView(R.id.iv_task_cancel);
        ImageView ivAction = helper.getView(R.id.iv_task_action);
        TextView tvDate = helper.getView(R.id.tv_date);
        LinearLayout llFinish = helper.getView(R.id.ll_finish);
        // With a null or empty status, none of the action, cancel, date, finish or progress
        // visibilities are changed in this bind.
        if (!TextUtils.isEmpty(item.getTransferStatus())) {
            switch (item.getTransferStatus()) {
                case "transfer":
                    // Running tasks show speed, the clear icon and a visible pause action.
                    tvSpeed.setText(FileBean.getSize(item.getSpeed() + "") + "/s");
                    ivCancel.setImageResource(R.drawable.ic_task_clear);
                    ivAction.setVisibility(View.VISIBLE);

                    ivAction.setImageResource(R.drawable.ic_task_pause);
                    break;
                case "waiting":
                    tvSpeed.setText(BaseApp.getAppContext().getString(R.string.waiting));
                    ivCancel.setImageResource(R.drawable.ic_task_clear);
                    ivAction.setVisibility(View.GONE);
                    break;
                case "finish":
                    ivAction.setVisibility(View.GONE);
                    ivCancel.setImageResource(R.drawable.ic_task_clear);
                    // Finished tasks show the destination instead of speed: the path label, a
                    // full-width colon, then getToRelPath.
                    tvSpeed.setText(String.format("%s：%s", BaseApp.getAppContext().getString(R.string.path), item.getToRelPath()));
                    break;
                case "fail":
                    ivAction.setVisibility(View.VISIBLE);
                    ivAction.setImageResource(R.drawable.ic_task_restart);
                    ivCancel.setImageResource(R.drawable.ic_task_clear);
                    // The direction label is joined to the fail text, for example the upload label
                    // followed by the fail string. It is shown in red with a restart action.
                    tvSpeed.setText(title + BaseApp.getAppContext().getString(R.string.fail));
                    tvSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.color_F15A4A));
                    // 任务被取消
                    if ("context canceled".equals(item.getErr())) {
                        tvSpeed.setText(BaseApp.getAppContext().getString(R.string.paused));
                        ivAction.setImageResource(R.drawable.ic_task_start);
                    }
                    break;
                // Unknown statuses only hide the action button; the cancel icon and speed text
                // keep their earlier values.
                default:
                    ivAction.setVisibility(View.GONE);
                    break;
            }

            // Chooses the layout. "finish" shows the date and finish message and hides progress
            // and details; every other non-empty status does the reverse.
            if ("finish".equals(item.getTransferStatus())) {
                tvDate.setVisibility(View.VISIBLE);
                llFinish.setVisibility(View.VISIBLE);
                helper.getView(R.id.progress_task).setVisibility(View.GONE);
                helper.getView(R.id.rl_task_detail).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getEndTimeTick())) {
                    // The tick is in seconds and is scaled to milliseconds for millis2String, so
                    // "1700" becomes 1700000 ms. Non-numeric text throws NumberFormatException.
                    tvDate.setText(TimeUtils.millis2String(Long.parseLong(item.getEndTimeTick()) * 1000));
                }
                // Directory messages leave out the size; files put their formatted size before the
                // label, the success text and "，".
                if (item.isDir()) {
                    ((TextView) helper.getView(R.id.tv_finish_msg)).setText(title + BaseApp.getAppContext().getString(R.string.success) + "，");
                } else {
                    ((TextView) helper.getView(R.id.tv_finish_msg)).setText(FileBean.getSize(item.getFileSize()) + " " + title + BaseApp.getAppContext().getString(R.string.success) + "，");
                }
            } else {
                tvDate.setVisibility(View.GONE);
                llFinish.setVisibility(View.GONE);
                helper.getView(R.id.progress_task).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_task_detail).setVisibility(View.VISIBLE);
            }

        }
        // Registered on every bind whatever the status, so the host's child click listener gets
        // taps on pause/restart, clear and open location.
        helper.addOnClickListener(R.id.iv_task_action);
        helper.addOnClickListener(R.id.iv_task_cancel);
        helper.addOnClickListener(R.id.tv_open_location);
    }
}
