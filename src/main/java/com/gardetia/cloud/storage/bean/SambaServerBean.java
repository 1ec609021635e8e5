/*
 * Stores a domain, a NetBIOS name and an IP as three strings, each with a plain getter and setter.
 * The IP stays as text and is never parsed or checked.
 */
package com.gardetia.cloud.storage.bean;

public class SambaServerBean {

    private String domain;
    private String netbiosIp;
    private String netbiosName;

    public String getDomain() {
        return this.domain;
    }

    public String getNetbiosIp() {
        return this.netbiosIp;
    }

    public String getNetbiosName() {
        return this.netbiosName;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setNetbiosIp(String netbiosIp) {
        this.netbiosIp = netbiosIp;
    }

    public void setNetbiosName(String netbiosName) {
        this.netbiosName = netbiosName;
    }
}
