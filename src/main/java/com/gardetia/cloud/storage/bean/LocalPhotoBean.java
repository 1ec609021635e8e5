/*
 * Carries counts of local photos and of backed-up photos plus a list of cover image paths. The two
 * counts are independent ints, so nothing here keeps backupCount at or below localCount.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class LocalPhotoBean {
    private int backupCount;
    private List<String> coverPaths;
    private int localCount;

    public int getBackupCount() {
        return backupCount;
    }

    public List<String> getCoverPaths() {
        return coverPaths;
    }

    public int getLocalCount() {
        return localCount;
    }

    public void setBackupCount(int backupCount) {
        this.backupCount = backupCount;
    }

    public void setCoverPaths(List<String> coverPaths) {
        this.coverPaths = coverPaths;
    }

    public void setLocalCount(int localCount) {
        this.localCount = localCount;
    }
}
