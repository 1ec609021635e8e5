/*
 * Declared Serializable so the whole list can be cached. Serializing it also needs each DeviceBean
 * to be serializable.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Device list response; also cached whole in the settings store.
 */
public class DeviceWrapper implements Serializable {
    private List<DeviceBean> devices;

    public List<DeviceBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
    }
}
