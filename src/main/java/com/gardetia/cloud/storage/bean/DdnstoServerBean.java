package com.gardetia.cloud.storage.bean;

/**
 * A DDNSTO server the user can verify against.
 */
public class DdnstoServerBean {
    private String server;
    private String address;

    public String getServer() {
        return server;
    }

    public String getAddress() {
        return address;
    }
}
