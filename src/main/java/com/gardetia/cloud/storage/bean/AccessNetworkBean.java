/*
 * Plain holder with one getter and setter per field; every field starts null and only its setter
 * changes it.
 */
package com.gardetia.cloud.storage.bean;

/**
 * A network through which the device can be reached.
 */
public class AccessNetworkBean {
    private String name;
    private String ip;
    private String type;
    /**
     * deviceId ties the network to its device by value only; no device object is kept.
     */
    private String deviceId;
    private String linkType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }
}
