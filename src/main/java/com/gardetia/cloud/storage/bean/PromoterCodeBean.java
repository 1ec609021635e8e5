package com.gardetia.cloud.storage.bean;

/**
 * The user's own promoter code.
 */
public class PromoterCodeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
