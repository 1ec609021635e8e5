/*
 * Keeps three independent DeviceBean slots, homeDirDevice, homeMediaDevice and homeAppDevice. Each
 * starts null and is read and replaced on its own, with no check that they differ or are set at
 * all.
 */
package com.gardetia.cloud.storage.bean;

public class HomeDeviceFilterBean {
    private DeviceBean homeDirDevice;
    private DeviceBean homeMediaDevice;
    private DeviceBean homeAppDevice;


    public DeviceBean getHomeAppDevice() {
        return homeAppDevice;
    }

    public DeviceBean getHomeDirDevice() {
        return homeDirDevice;
    }

    public DeviceBean getHomeMediaDevice() {
        return homeMediaDevice;
    }

    public void setHomeAppDevice(DeviceBean homeAppDevice) {
        this.homeAppDevice = homeAppDevice;
    }

    public void setHomeDirDevice(DeviceBean homeDirDevice) {
        this.homeDirDevice = homeDirDevice;
    }

    public void setHomeMediaDevice(DeviceBean homeMediaDevice) {
        this.homeMediaDevice = homeMediaDevice;
    }
}
