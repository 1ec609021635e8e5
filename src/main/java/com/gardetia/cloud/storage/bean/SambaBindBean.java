/*
 * Holds only the deviceId the server gives the new storage; it is null if the reply lacks it.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Answer to adding a Samba or SFTP storage: the new virtual device.
 */
public class SambaBindBean {
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
