/*
 * Holds only the deviceId the server gives the new storage; it is null if the reply lacks it.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Answer to adding an S3 or WebDAV storage: the new virtual device.
 */
public class VirtualBindBean {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
