package com.gardetia.cloud.storage.bean;

import zallelia.FileItem;

/**
 * Adapts plain fields to the zallelia FileItem interface; each interface method just forwards to
 * the matching getter, so both names always return the same value.
 */
public class FileEntity implements FileItem {
    private int mode;
    private long size;
    private long fileTime;
    private String filePath;

    @Override
    public int fileMode() {
        return getMode();
    }

    @Override
    public String filePath() {
        return getFilePath();
    }

    @Override
    public long fileSize() {
        return getSize();
    }

    @Override
    public long fileTime() {
        return getFileTime();
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileTime() {
        return fileTime;
    }

    public int getMode() {
        return mode;
    }

    public long getSize() {
        return size;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
