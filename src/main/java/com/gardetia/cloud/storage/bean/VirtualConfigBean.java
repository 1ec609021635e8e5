/*
 * Serializable holder of a configuration string along with a device name, protocol, relative
 * device id and remote id. Every field is stored and returned as given.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

public class VirtualConfigBean implements Serializable {

    /**
     * Kept as one opaque String, and the bean never parses or validates it.
     */
    private String config;
    private String deviceName;
    private String protocol;
    private String relativeDeviceId;
    /**
     * This is a primitive int, so it reads 0 until it is set.
     */
    private int remoteId;

    public String getConfig() {
        return config;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRelativeDeviceId() {
        return relativeDeviceId;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRelativeDeviceId(String relativeDeviceId) {
        this.relativeDeviceId = relativeDeviceId;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }
}
