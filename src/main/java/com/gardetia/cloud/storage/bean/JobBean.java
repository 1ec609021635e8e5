/*
 * Pairs a deviceId with a jobKey as two plain strings, both null until set, with no checks or
 * other logic.
 */
package com.gardetia.cloud.storage.bean;

public class JobBean {
    private String deviceId;
    private String jobKey;

    public String getDeviceId() {
        return deviceId;
    }

    public String getJobKey() {
        return jobKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setJobKey(String jobKey) {
        this.jobKey = jobKey;
    }
}
