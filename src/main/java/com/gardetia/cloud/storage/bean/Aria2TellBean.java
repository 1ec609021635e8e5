package com.gardetia.cloud.storage.bean;

/**
 * One aria2 download as tellActive/tellWaiting/tellStopped report it (numbers come as text).
 */
public class Aria2TellBean {
    private String gid;
    private String name;
    private String status;
    private String totalLength;
    private String completedLength;
    private String downloadSpeed;
    private String errorMessage;

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public String getCompletedLength() {
        return completedLength;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
