/*
 * Pairs a tile's label with an int logo. The empty constructor serves reflective builders, and the
 * two-argument one builds tiles in code.
 */
package com.gardetia.cloud.storage.bean;

/**
 * An app tile on a storage home screen.
 */
public class DeviceAppBean {
    private String name;
    private int logo;

    public DeviceAppBean() {
    }

    public DeviceAppBean(String name, int logo) {
        this.name = name;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }
}
