/*
 * Holds the user's code as a string; it is null until set or read.
 */
package com.gardetia.cloud.storage.bean;

/**
 * The user's promoter code.
 */
public class PromoterCodeBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
