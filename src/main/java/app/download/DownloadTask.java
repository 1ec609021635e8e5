/*
 * Holds a download URL, a force flag, and whether the URL contains ".apk", which stays false for a
 * null or empty URL.
 */
package app.download;

import android.text.TextUtils;

import tasks.TaskQueue;

public class DownloadTask implements TaskQueue.Task {
    private String url;
    private boolean isApk;
    private boolean force;

    public DownloadTask(String url, boolean force) {
        this.url = url;
        this.force = force;
        if(!TextUtils.isEmpty(url)){
            this.isApk = url.contains(".apk");
        }
    }
}
