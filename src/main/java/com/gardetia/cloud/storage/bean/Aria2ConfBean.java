/*
 * Only dir has a setter; rpcsecret and rpclistenport can be read but are never assigned in this
 * class, and the port is held as a string.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Remote-download settings of a device: where files go.
 */
public class Aria2ConfBean {
    private String dir;
    private String rpcsecret;
    private String rpclistenport;

    public String getRpcsecret() {
        return rpcsecret;
    }

    public String getRpclistenport() {
        return rpclistenport;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
