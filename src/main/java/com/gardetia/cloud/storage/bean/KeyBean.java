/*
 * Holds one label-value pair per details row. It is Serializable, so a list of rows can travel in
 * an Intent extra or a Bundle, and it offers an empty constructor for reflection and a full one
 * for code.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * A key and its value, shown as one row of a details list.
 */
public class KeyBean implements Serializable {
    private String key;
    private String value;

    public KeyBean() {
    }

    public KeyBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
