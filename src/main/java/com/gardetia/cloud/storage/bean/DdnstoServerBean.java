/*
 * Pairs a server's name with its address; both are plain strings filled by the setters or by
 * deserialization.
 */
package com.gardetia.cloud.storage.bean;

/**
 * A remote-access server.
 */
public class DdnstoServerBean {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
