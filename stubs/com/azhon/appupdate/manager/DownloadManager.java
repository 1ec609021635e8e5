// Stand-in for AppUpdate's update dialog and apk download: asks with the title and text set, then hands the
// download to the platform DownloadManager. The Builder's colour setters h and g keep the caller's (obfuscated) names.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import listener.UpdateListener;

public class DownloadManager {
    /** The id the listener gets for the update button, and for cancel. */
    public static final int UPDATE = 0;
    public static final int CANCEL = 1;

    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /** Shows the update dialog. */
    public void download() {
        // The dialog always shows here and versionCode and showNewerToast are never read; the
        // library shows its dialog only when the given version code is above the installed app's,
        // shows a toast otherwise if showNewerToast is set, and with no version code downloads at
        // once without a dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.activity)
                .setTitle(builder.title)
                .setMessage(builder.content)
                .setCancelable(!builder.force)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    notify(UPDATE);
                    enqueueDownload();
                });
        if (!builder.force) {
            dialog.setNegativeButton(android.R.string.cancel, (d, w) -> notify(CANCEL));
        }
        dialog.show();
    }

    private void notify(int id) {
        if (builder.listener != null) {
            builder.listener.onClick(id);
        }
    }

    private void enqueueDownload() {
        android.app.DownloadManager downloads =
                (android.app.DownloadManager) builder.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloads == null || builder.url == null) {
            return;
        }
        downloads.enqueue(new android.app.DownloadManager.Request(Uri.parse(builder.url))
                .setTitle(builder.apkName)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, builder.apkName));
    }

    public static class Builder {
        final Activity activity;
        String url;
        String apkName = "update.apk";
        /**
         * smallIcon is never read here; the library uses it as the icon of its own download
         * notification.
         */
        int smallIcon;
        int versionCode;
        String title;
        String content;
        boolean showNewerToast;
        boolean force;
        int cancelColor;
        int confirmColor;
        UpdateListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** apk url */
        public Builder apkUrl(String url) { this.url = url; return this; }
        /** apk file name */
        public Builder apkName(String apkName) { this.apkName = apkName; return this; }
        /** notification icon */
        public Builder smallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }
        /** version code */
        public Builder apkVersionCode(int versionCode) { this.versionCode = versionCode; return this; }
        /** version name, shown as the dialog title */
        public Builder apkVersionName(String title) { this.title = title; return this; }
        /** dialog text */
        public Builder apkDescription(String content) { this.content = content; return this; }
        /** toast when already newest */
        public Builder showNewerToast(boolean showNewerToast) { this.showNewerToast = showNewerToast; return this; }
        /** forced update: no cancel */
        public Builder forcedUpgrade(boolean force) { this.force = force; return this; }
        /** cancel button colour */
        public Builder h(int color) { this.cancelColor = color; return this; }
        /** update button colour */
        public Builder g(int color) { this.confirmColor = color; return this; }
        /** button listener */
        public Builder onButtonClickListener(UpdateListener listener) { this.listener = listener; return this; }

        /** build */
        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
