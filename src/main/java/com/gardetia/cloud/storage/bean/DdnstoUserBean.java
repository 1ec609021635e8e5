package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * A bound DDNSTO account; token is the account's uuid.
 */
public class DdnstoUserBean implements Serializable {
    private String token;
    private String name;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }
}
