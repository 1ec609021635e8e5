/*
 * Declared Serializable, so it can be put into an Intent extra or a Bundle. It holds a token
 * string and a name string.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * A remote-access account bound to the user.
 */
public class DdnstoUserBean implements Serializable {
    private String token;
    private String name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
