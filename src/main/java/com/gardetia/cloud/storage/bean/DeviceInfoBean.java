/*
 * Carries one device's network details: a connected flag, a wifi flag, external IPv4 and IPv6
 * addresses each with a port, a local IPv4 address with its port, and a UDP endpoint with its NAT
 * type string. It is a plain mutable holder with no checks. Ports are stored as ints without range
 * limits and read 0 until set, and strings read null until set. Unlike DeviceBean, it does not
 * implement Serializable.
 */
package com.gardetia.cloud.storage.bean;

public class DeviceInfoBean {

    private boolean connected;
    private String externalIpv4;
    private int externalIpv4Port;
    private String externalIpv6;
    private int externalIpv6Port;
    private String localIpv4;
    /**
     * Belongs to localIpv4, since there is no separate local IPv6 address or port.
     */
    private int localPort;
    private String udpIp;
    private int udpPort;
    /**
     * Free-form text, and nothing here compares it with DeviceBean's natType.
     */
    private String udpNatType;
    private boolean wifi;

    public String getExternalIpv4() {
        return externalIpv4;
    }

    public int getExternalIpv4Port() {
        return externalIpv4Port;
    }

    public String getExternalIpv6() {
        return externalIpv6;
    }

    public int getExternalIpv6Port() {
        return externalIpv6Port;
    }

    public String getLocalIpv4() {
        return localIpv4;
    }
    public int getLocalPort() {
        return localPort;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isWifi() {
        return wifi;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setExternalIpv4(String externalIpv4) {
        this.externalIpv4 = externalIpv4;
    }

    public void setExternalIpv4Port(int externalIpv4Port) {
        this.externalIpv4Port = externalIpv4Port;
    }

    public void setExternalIpv6(String externalIpv6) {
        this.externalIpv6 = externalIpv6;
    }

    public void setExternalIpv6Port(int externalIpv6Port) {
        this.externalIpv6Port = externalIpv6Port;
    }

    public void setLocalIpv4(String localIpv4) {
        this.localIpv4 = localIpv4;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public String getUdpIp() {
        return udpIp;
    }

    public int getUdpPort() {
        return udpPort;
    }

    public String getUdpNatType() {
        return udpNatType;
    }

    public void setUdpIp(String udpIp) {
        this.udpIp = udpIp;
    }

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public void setUdpNatType(String udpNatType) {
        this.udpNatType = udpNatType;
    }

}
