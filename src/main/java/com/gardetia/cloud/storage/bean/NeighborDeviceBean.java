/*
 * Describes a device found nearby: identifiers such as device id and serial, board name, brand,
 * type code, location, version, local and public reverse addresses, and flags for setup,
 * initialization, server connection and binding. It implements Serializable, and every field is a
 * String, int or boolean, so an instance can go through Java serialization without extra work.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

public class NeighborDeviceBean implements Serializable {
    private String boardName;
    private String brand;
    private String deviceId;
    /**
     * A raw int type code, with no named constants declared here.
     */
    private int deviceType;
    private String location;
    /**
     * needInitial, serverConnected and useSetup default to false like any boolean field. An unset
     * device therefore reads as needing no initial setup and as not connected.
     */
    private boolean needInitial;
    private String reverseLocalIP;
    private String reversePublicIP;
    private boolean serverConnected;
    private boolean useSetup;
    private String version;
    private String deviceSerial;
    /**
     * Starts false, the same as the Java default, so a device is unbound until setBind(true) is
     * called.
     */
    private boolean bind = false;

    public String getBoardName() {
        return boardName;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getLocation() {
        return location;
    }

    public String getReverseLocalIP() {
        return reverseLocalIP;
    }

    public String getReversePublicIP() {
        return reversePublicIP;
    }

    public String getVersion() {
        return version;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isNeedInitial() {
        return needInitial;
    }

    public boolean isServerConnected() {
        return serverConnected;
    }

    public boolean isUseSetup() {
        return useSetup;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNeedInitial(boolean needInitial) {
        this.needInitial = needInitial;
    }

    public void setReverseLocalIP(String reverseLocalIP) {
        this.reverseLocalIP = reverseLocalIP;
    }

    public void setReversePublicIP(String reversePublicIP) {
        this.reversePublicIP = reversePublicIP;
    }

    public void setServerConnected(boolean serverConnected) {
        this.serverConnected = serverConnected;
    }

    public void setUseSetup(boolean useSetup) {
        this.useSetup = useSetup;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
