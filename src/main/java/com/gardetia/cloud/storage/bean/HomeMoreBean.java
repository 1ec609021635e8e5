/*
 * Describes a tile with an int id, a label and an int res. The empty constructor serves reflective
 * builders, and the three-argument one builds tiles in code. Both int fields read 0 when never
 * set.
 */
package com.gardetia.cloud.storage.bean;

/**
 * A tile of the device screen's "more" row.
 */
public class HomeMoreBean {
    private int id;
    private String name;
    private int res;

    public HomeMoreBean() {
    }

    public HomeMoreBean(int id, String name, int res) {
        this.id = id;
        this.name = name;
        this.res = res;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
