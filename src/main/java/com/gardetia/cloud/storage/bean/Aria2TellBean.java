/*
 * Holds one download task with every field kept as the text the service sends, so callers parse
 * the numbers themselves and must handle null for any field the reply lacks.
 */
package com.gardetia.cloud.storage.bean;

/**
 * One remote-download task as the download service reports it (numbers come as strings).
 */
public class Aria2TellBean {
    private String gid;
    private String name;
    private String status;
    /**
     * Byte counts come as decimal strings; a progress ratio needs both lengths parsed and
     * totalLength checked for zero. For example, 512 of 2048 gives 25%.
     */
    private String totalLength;
    private String completedLength;
    /**
     * This is also text and must be parsed before any arithmetic.
     */
    private String downloadSpeed;
    /**
     * Null unless the reply carries a message.
     */
    private String errorMessage;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public String getCompletedLength() {
        return completedLength;
    }

    public void setCompletedLength(String completedLength) {
        this.completedLength = completedLength;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
