package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * The user's devices as the device list API returns them.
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
