/*
 * Holds one membership level: a name, a numeric rank, numeric limits for devices, network flow and
 * msync, and on/off switches for features such as the media library, msync, net disk mount, remote
 * file browser and remote router. It is a plain mutable holder with no logic. Each field is read
 * and written through a matching accessor pair, and nothing checks ranges or relations between the
 * limits.
 */
package com.gardetia.cloud.storage.bean;

public class LevelBean {
    private int deviceLimit;
    /**
     * The explicit false and 0 initializers here and on rank only restate Java's defaults. A
     * freshly built level has every feature off and rank 0 until a setter or a deserializer fills
     * it.
     */
    private boolean mediaLibraryEnable = false;
    private boolean msyncEnable = false;
    private boolean netDiskMountEnable = false;
    private int msyncLimit;
    private String name;
    private int networkFlowLimit;
    private int rank = 0;
    private boolean remoteFileBrowserEnable = false;
    private boolean remoteRouterEnable = false;

    public int getDeviceLimit() {
        return deviceLimit;
    }

    /**
     * Returns the same field as isMediaLibraryEnable. Both getter styles exist for this flag, as
     * they do for msync and the remote file browser, so either name reads the same value.
     */
    public boolean getMediaLibraryEnable() {
        return mediaLibraryEnable;
    }

    public boolean getMsyncEnable() {
        return msyncEnable;
    }

    public int getMsyncLimit() {
        return msyncLimit;
    }

    public String getName() {
        return name;
    }

    public int getNetworkFlowLimit() {
        return networkFlowLimit;
    }

    public int getRank() {
        return rank;
    }

    public boolean getRemoteFileBrowserEnable() {
        return remoteFileBrowserEnable;
    }

    public boolean isMediaLibraryEnable() {
        return mediaLibraryEnable;
    }

    public boolean isMsyncEnable() {
        return msyncEnable;
    }

    public boolean isNetDiskMountEnable() {
        return netDiskMountEnable;
    }

    public boolean isRemoteFileBrowserEnable() {
        return remoteFileBrowserEnable;
    }

    public boolean isRemoteRouterEnable() {
        return remoteRouterEnable;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public void setMediaLibraryEnable(boolean mediaLibraryEnable) {
        this.mediaLibraryEnable = mediaLibraryEnable;
    }

    public void setMsyncEnable(boolean msyncEnable) {
        this.msyncEnable = msyncEnable;
    }

    public void setMsyncLimit(int msyncLimit) {
        this.msyncLimit = msyncLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetDiskMountEnable(boolean netDiskMountEnable) {
        this.netDiskMountEnable = netDiskMountEnable;
    }

    public void setNetworkFlowLimit(int networkFlowLimit) {
        this.networkFlowLimit = networkFlowLimit;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRemoteFileBrowserEnable(boolean remoteFileBrowserEnable) {
        this.remoteFileBrowserEnable = remoteFileBrowserEnable;
    }

    public void setRemoteRouterEnable(boolean remoteRouterEnable) {
        this.remoteRouterEnable = remoteRouterEnable;
    }
}
