package com.gardetia.cloud.storage.bean;

/**
 * Remote-download settings of a device: where files go.
 */
public class Aria2ConfBean {
    private String dir;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
