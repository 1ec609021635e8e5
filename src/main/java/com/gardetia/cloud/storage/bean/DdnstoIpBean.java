/*
 * Holds three strings from the remote-access service, ip, address and server, each exactly as the
 * reply gives them; any may be null if the reply omits it.
 */
package com.gardetia.cloud.storage.bean;

/**
 * The address a remote-access server sees for this phone.
 */
public class DdnstoIpBean {
    private String ip;
    private String address;
    private String server;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }
}
