/*
 * Holds the list of sharing records, and getSharedUsers returns null until setSharedUsers is
 * called.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class DeviceSharedStatusWrapper {

    private List<DeviceSharedStatusBean> sharedUsers;

    public List<DeviceSharedStatusBean> getSharedUsers() {
        return sharedUsers;
    }

    public void setSharedUsers(List<DeviceSharedStatusBean> sharedUsers) {
        this.sharedUsers = sharedUsers;
    }

}
