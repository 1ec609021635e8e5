/*
 * Carries a last full-index time, kept as an unparsed string, and two flags, autoIndexSupport and
 * needRefresh. All three are set and read through plain accessors with no checks or defaults of
 * their own.
 */
package com.gardetia.cloud.storage.bean;

public class FileSearchStatus {
    private String lastIndexAllTime;//上次全盘索引时间
    /**
     * Both flags stay false until their setters run.
     */
    private boolean autoIndexSupport;
    private boolean needRefresh;

    public String getLastIndexAllTime() {
        return lastIndexAllTime;
    }

    public boolean isAutoIndexSupport() {
        return autoIndexSupport;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setAutoIndexSupport(boolean autoIndexSupport) {
        this.autoIndexSupport = autoIndexSupport;
    }

    public void setLastIndexAllTime(String lastIndexAllTime) {
        this.lastIndexAllTime = lastIndexAllTime;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
