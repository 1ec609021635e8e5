package com.gardetia.cloud.storage.bean;

/**
 * aria2 settings of a device: download dir, RPC secret and port.
 */
public class Aria2ConfBean {
    private String dir;
    private String rpcsecret;
    private String rpclistenport;

    public String getDir() {
        return dir;
    }

    public String getRpcsecret() {
        return rpcsecret;
    }

    public String getRpclistenport() {
        return rpclistenport;
    }
}
