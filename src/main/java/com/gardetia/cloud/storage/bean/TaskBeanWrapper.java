package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Groups task status entries with overall progress and upload speed; entries is null until set.
 */
public class TaskBeanWrapper {

    private String err;
    private String title;
    private int totalProgress;
    private int totalUploadSpeed;
    private List<TaskStatusBean> entries;

    public List<TaskStatusBean> getEntries() {
        return entries;
    }

    public String getErr() {
        return err;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public int getTotalUploadSpeed() {
        return totalUploadSpeed;
    }

    public void setEntries(List<TaskStatusBean> entries) {
        this.entries = entries;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public void setTotalUploadSpeed(int totalUploadSpeed) {
        this.totalUploadSpeed = totalUploadSpeed;
    }

}
