/*
 * Carries the details reported for a router: its id, version, user token, share path, network
 * address and type strings, and a list of further devices. Every field is stored and returned
 * unchanged, and there is no link or check between any two of them.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class RouterInfoBean {

    /**
     * Address strings are kept exactly as received; no host or port is split out, parsed or
     * checked here.
     */
    private String natTcpExternalAddr;
    private String natTcpLocalAddr;
    private String natType;
    private String routerId;
    private String sharePath;
    private String userToken;
    private String version;
    /**
     * The list is held by reference and getRouters returns this same object, so a caller's edits
     * change what the bean holds. It is null until setRouters is called.
     */
    private List<DeviceBean> routers;

    public String getNatTcpExternalAddr() {
        return natTcpExternalAddr;
    }

    public String getNatTcpLocalAddr() {
        return natTcpLocalAddr;
    }

    public String getNatType() {
        return natType;
    }

    public String getRouterId() {
        return routerId;
    }

    public List<DeviceBean> getRouters() {
        return routers;
    }

    public String getSharePath() {
        return sharePath;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getVersion() {
        return version;
    }

    public void setNatTcpExternalAddr(String natTcpExternalAddr) {
        this.natTcpExternalAddr = natTcpExternalAddr;
    }

    public void setNatTcpLocalAddr(String natTcpLocalAddr) {
        this.natTcpLocalAddr = natTcpLocalAddr;
    }

    public void setNatType(String natType) {
        this.natType = natType;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public void setRouters(List<DeviceBean> routers) {
        this.routers = routers;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
