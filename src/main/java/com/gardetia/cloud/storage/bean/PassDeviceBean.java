/*
 * Pairs a device id with a root string, filled field by field or in one step through the
 * two-argument constructor.
 */
package com.gardetia.cloud.storage.bean;

public class PassDeviceBean {
    /**
     * Needed because declaring the two-argument constructor removes the implicit no-argument one.
     */
    public PassDeviceBean() {
    }

    private String deviceId;
    private String root;

    public String getDeviceId() {
        return deviceId;
    }

    public String getRoot() {
        return root;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public PassDeviceBean(String deviceId, String root) {
        this.deviceId = deviceId;
        this.root = root;
    }
}
