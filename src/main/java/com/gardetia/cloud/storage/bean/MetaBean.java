/*
 * Two strings, type and key, kept as the reply gives them; the caller interprets them.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Where an announcement leads: type picks the target, key is its id.
 */
public class MetaBean {
    private String type;
    private String key;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
