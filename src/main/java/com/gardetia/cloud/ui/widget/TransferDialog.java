/*
 * Shows the keys of the stored transfer jobs as a list in an AlertDialog, and the confirm button
 * calls the listener's onFinish. setJobs copies the given jobs into the dialog's own list, and
 * show reads that list each time it builds the dialog. Calling show again first dismisses the
 * earlier dialog, so only one is on screen.
 */
package com.gardetia.cloud.ui.widget;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.gardetia.cloud.storage.bean.JobBean;
import com.dranelio.easyexplorer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the transfer jobs the server started; closing it hands on to the caller, which then shows
 * the destination folder.
 */
public class TransferDialog {

    public interface TransferListener {
        void onFinish();
    }

    private final Activity activity;
    private final List<JobBean> jobs = new ArrayList<>();
    private TransferListener listener;
    private Dialog dialog;

    public TransferDialog(Activity activity) {
        this.activity = activity;
    }

    public void setJobs(List<JobBean> jobs) {
        this.jobs.clear();
        // A null list just empties the jobs, and show then builds a dialog with no items.
        if (jobs != null) {
            this.jobs.addAll(jobs);
        }
    }

    public void setListener(TransferListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null) {
            dialog.dismiss();
        }
        String[] keys = new String[jobs.size()];
        for (int i = 0; i < jobs.size(); i++) {
            keys[i] = jobs.get(i).getJobKey();
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.transferring)
                .setItems(keys, null)
                .setPositiveButton(R.string.confirm, (d, which) -> {
                    // If setListener was never called, confirm only closes the dialog.
                    if (listener != null) {
                        listener.onFinish();
                    }
                })
                .show();
    }
}
