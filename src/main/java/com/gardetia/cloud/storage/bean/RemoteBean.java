/*
 * Pairs a label with an int resId, which reads 0 when never set. The empty constructor serves
 * reflective builders, and the two-argument one builds options in code.
 */
package com.gardetia.cloud.storage.bean;

/**
 * A remote-access option with its picture.
 */
public class RemoteBean {
    private String name;
    private int resId;

    public RemoteBean() {
    }

    public RemoteBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
