/*
 * Holds one remote device's record as plain fields with getters and setters, and adds a few
 * helpers that turn those fields into display values. Most accessors return stored values
 * unchanged, but getSpecProp1 rewrites "windows" to "win". isPcClient and getSpecProp1Icon both
 * read through getSpecProp1, so they see the rewritten value. getLinkTypeString resolves link
 * types to localized strings through the application context, while getDeviceResource and
 * getRootResource pick drawable ids. The class is Serializable, so the objects in apps and roots
 * must also be serializable for the whole bean to serialize.
 */
package com.gardetia.cloud.storage.bean;

import android.text.TextUtils;

import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

import java.io.Serializable;
import java.util.List;

public class DeviceBean implements Serializable {

    /**
     * getApps returns this same list reference, so a caller that changes the returned list changes
     * the bean's list.
     */
    private List<RemoteAppBean> apps;
    private String deviceName;
    private String deviceId;
    private String icon;
    private String ip;
    private String liveOtherDevice;
    private String localAddr;
    private String name;
    private String natType;
    private String pinCode;
    private String pubAddr;
    private String serialCode;
    /**
     * serialCode and originalSerialCode are independent fields, and no code here copies one into
     * the other.
     */
    private String originalSerialCode;
    private String version;
    /**
     * Stored as received, so read it through getSpecProp1, which reports "windows" as "win".
     */
    private String specProp1;
    private boolean hasActivePlan;
    private boolean localAccess;
    private boolean online;
    private boolean owner;
    private List<RootsBean> roots;
    private int id;
    /**
     * diskUsedStr and diskTotalStr are set separately from these numbers, and nothing in the class
     * keeps the text in step with them.
     */
    private long diskUsed;
    private long diskTotal;
    private String diskUsedStr;
    private String diskTotalStr;
    /**
     * Starts at 0 unless set, and no code in this class interprets the value.
     */
    private int deviceType = 0;
    private boolean virtual;
    /**
     * Explicitly false, the same as Java's default for a boolean field.
     */
    private boolean subscriberAllow = false;
    private String linkType;

    public List<RemoteAppBean> getApps() {
        return apps;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIcon() {
        return icon;
    }

    public String getIp() {
        return ip;
    }

    public int getId() {
        return id;
    }

    public long getDiskUsed() {
        return diskUsed;
    }

    public long getDiskTotal() {
        return diskTotal;
    }

    public String getLiveOtherDevice() {
        return liveOtherDevice;
    }

    public String getLocalAddr() {
        return localAddr;
    }

    public String getName() {
        return name;
    }

    public String getNatType() {
        return natType;
    }

    public String getPinCode() {

        return pinCode;
    }

    public String getPubAddr() {
        return pubAddr;
    }

    public List<RootsBean> getRoots() {
        return roots;
    }


    public String getSerialCode() {
        return serialCode;
    }

    public String getOriginalSerialCode() {
        return originalSerialCode;
    }


    public String getVersion() {
        return version;
    }

    public boolean isHasActivePlan() {
        return hasActivePlan;
    }

    public boolean isLocalAccess() {
        return localAccess;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOwner() {
        return owner;
    }

    public String getSpecProp1() {
        // Comparing from the literal side keeps this null-safe. Null returns null, "windows"
        // returns "win", and any other value, such as "mac", comes back unchanged.
        return "windows".equals(specProp1) ? "win" : specProp1;
    }

    public String getDiskUsedStr() {
        return diskUsedStr;
    }

    public String getDiskTotalStr() {
        return diskTotalStr;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setApps(List<RemoteAppBean> apps) {
        this.apps = apps;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setHasActivePlan(boolean hasActivePlan) {
        this.hasActivePlan = hasActivePlan;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDiskUsed(long diskUsed) {
        this.diskUsed = diskUsed;
    }

    public void setDiskTotal(long diskTotal) {
        this.diskTotal = diskTotal;
    }

    public void setLiveOtherDevice(String liveOtherDevice) {
        this.liveOtherDevice = liveOtherDevice;
    }

    public void setLocalAccess(boolean localAccess) {
        this.localAccess = localAccess;
    }

    public void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNatType(String natType) {
        this.natType = natType;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPubAddr(String pubAddr) {
        this.pubAddr = pubAddr;
    }

    public void setRoots(List<RootsBean> roots) {
        this.roots = roots;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public void setOriginalSerialCode(String originalSerialCode) {
        this.originalSerialCode = originalSerialCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSpecProp1(String specProp1) {
        this.specProp1 = specProp1;
    }

    public void setDiskUsedStr(String diskUsedStr) {
        this.diskUsedStr = diskUsedStr;
    }

    public void setDiskTotalStr(String diskTotalStr) {
        this.diskTotalStr = diskTotalStr;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public boolean isSubscriberAllow() {
        return subscriberAllow;
    }

    /**
     * Starts deviceId as an empty string rather than null, and every other field keeps its Java
     * default.
     */
    public DeviceBean() {
        deviceId = "";
    }

    /**
     * Stores the given id as is, so passing null leaves deviceId null.
     */
    public DeviceBean(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through getters, so specProp1 prints as stored
        // ("windows", not "win"). The fields apps, liveOtherDevice, hasActivePlan and
        // subscriberAllow are left out.
        return "DeviceBean{" +
                "id=" + id +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", name='" + name + '\'' +
                ", owner=" + owner +
                ", online=" + online +
                ", icon='" + icon + '\'' +
                ", version='" + version + '\'' +
                ", natType='" + natType + '\'' +
                ", ip='" + ip + '\'' +
                ", pubAddr='" + pubAddr + '\'' +
                ", localAddr='" + localAddr + '\'' +
                ", diskTotal=" + diskTotal +
                ", diskUsed=" + diskUsed +
                ", originalSerialCode='" + originalSerialCode + '\'' +
                ", pinCode='" + pinCode + '\'' +
                ", serialCode='" + serialCode + '\'' +
                ", roots=" + roots +
                ", diskTotalStr='" + diskTotalStr + '\'' +
                ", diskUsedStr='" + diskUsedStr + '\'' +
                ", localAccess=" + localAccess +
                ", virtual=" + virtual +
                ", deviceType=" + deviceType +
                ", specProp1='" + specProp1 + '\'' +
                ", linkType='" + linkType + '\'' +
                '}';
    }

    public void setSubscriberAllow(boolean subscriberAllow) {
        this.subscriberAllow = subscriberAllow;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    /**
     * Maps a known link type to a localized label from the context returned by
     * BaseApp.getAppContext(). "tcp" and "tcp4" share the same label, and any unlisted value, such
     * as "relay", is returned unchanged as its own label.
     */
    public String getLinkTypeString() {
        String typeString;
        // Throws NullPointerException when linkType is null, because switching on a null String
        // does.
        switch (linkType) {
            case "lan":
                typeString = BaseApp.getAppContext().getString(R.string.lan);
                break;

            case "forward1":
                typeString = BaseApp.getAppContext().getString(R.string.forward1);
                break;
            case "forward2":
                typeString = BaseApp.getAppContext().getString(R.string.forward2);
                break;
            case "udp":
                typeString = BaseApp.getAppContext().getString(R.string.udp_tcp_udp);
                break;

            case "tcp4":
                typeString = BaseApp.getAppContext().getString(R.string.udp_tcp_tcp4);
                break;
            case "tcp6":
                typeString = BaseApp.getAppContext().getString(R.string.udp_tcp_tcp6);
                break;
            case "tcp":
                typeString = BaseApp.getAppContext().getString(R.string.udp_tcp_tcp4);
                break;
            default:
                typeString = linkType;
                break;
        }
        return typeString;
    }

    /**
     * Returns true only for "win" or "mac" after getSpecProp1's rewrite, so a stored "windows"
     * counts. The match is case-sensitive, so "Windows" gives false.
     */
    public boolean isPcClient() {
        // The empty check must come first, because without it a null value would reach the switch
        // and throw.
        if (TextUtils.isEmpty(getSpecProp1())) {
            return false;
        }
        switch (getSpecProp1()) {
            case "win":
            case "mac":
            case "windows":
                return true;
            default:
                return false;
        }
    }

    /**
     * Chooses among four drawables from two flags. Owned and online gives ic_computer_unselected,
     * owned and offline gives ic_computer_offline, not owned and online gives ic_device_cloud, and
     * otherwise the result is ic_device_cloud_offline. The argument must not be null.
     */
    public static int getDeviceResource(DeviceBean deviceBean) {
        if (deviceBean.isOwner()) {
            if (deviceBean.isOnline()) {
                return R.drawable.ic_computer_unselected;
            }
            return R.drawable.ic_computer_offline;
        } else {
            if (deviceBean.isOnline()) {
                return R.drawable.ic_device_cloud;
            }
            return R.drawable.ic_device_cloud_offline;
        }
    }

    /**
     * The result does not depend on the type's value, but a null rootType still throws
     * NullPointerException because the switch dereferences it.
     */
    public static int getRootResource(String rootType) {
        // every root type currently uses the same icon
        switch (rootType) {
            default:
                return R.drawable.ic_disk_name;
        }
    }

    /**
     * Picks an icon from the normalized value, so a stored "windows" arrives as "win". Null, empty
     * and unlisted values such as "freebsd" all fall to icon_nas.
     */
    public int getSpecProp1Icon() {
        if (TextUtils.isEmpty(getSpecProp1())) {
            return R.drawable.icon_nas;
        }
        switch (getSpecProp1()) {
            case "android":
                return R.drawable.icon_android;
            case "ios":
                return R.drawable.icon_ios;
            case "mac":
                return R.drawable.icon_macos;
            case "win":
            case "windows":
                return R.drawable.icon_windows;
            case "android-tv":
                return R.drawable.icon_android_tv;
            case "raspi": // 树莓派使用 openwrt 图标
                return R.drawable.icon_openwrt;
            case "webdav":
                return R.drawable.icon_webdav;
            case "s3":
                return R.drawable.icon_s3;
            case "sftp":
                return R.drawable.icon_sftp;
            case "smb":
                return R.drawable.icon_samba;
            default:
                return R.drawable.icon_nas;
        }
    }
}
