/*
 * Serializable record with numeric id, owner and related-device fields, string names, a protocol
 * and a URL. The setters store each value unchecked, so nothing keeps related fields consistent
 * with each other.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

public class VirtualBean implements Serializable {
    private String deviceName;
    /**
     * The three int fields default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private int ownerId;
    private String protocol;
    /**
     * relatedDevice is an int while relatedDeviceId is a String. The bean keeps both independently
     * and never checks that they agree.
     */
    private int relatedDevice;
    private String relatedDeviceId;
    private String relatedDeviceName;
    private String url;

    public String getDeviceName() {
        return deviceName;
    }

    public int getId() {
        return id;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getRelatedDevice() {
        return relatedDevice;
    }

    public String getRelatedDeviceId() {
        return relatedDeviceId;
    }

    public String getRelatedDeviceName() {
        return relatedDeviceName;
    }

    public String getUrl() {
        return url;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRelatedDevice(int relatedDevice) {
        this.relatedDevice = relatedDevice;
    }

    public void setRelatedDeviceId(String relatedDeviceId) {
        this.relatedDeviceId = relatedDeviceId;
    }

    public void setRelatedDeviceName(String relatedDeviceName) {
        this.relatedDeviceName = relatedDeviceName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
