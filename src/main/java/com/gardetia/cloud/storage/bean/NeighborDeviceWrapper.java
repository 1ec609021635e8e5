/*
 * Wraps a list of NeighborDeviceBean under devices and is Serializable. Serializing it works only
 * if the list implementation it holds is serializable too.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

public class NeighborDeviceWrapper implements Serializable {
    private List<NeighborDeviceBean> devices;

    public List<NeighborDeviceBean> getDevices() {
        return this.devices;
    }

    public void setDevices(List<NeighborDeviceBean> devices) {
        this.devices = devices;
    }
}
