package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The user's devices.
 */
public class DeviceWrapper {
    private List<DeviceBean> devices;

    public List<DeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
    }

}
