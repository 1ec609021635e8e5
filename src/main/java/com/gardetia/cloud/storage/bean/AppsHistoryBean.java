/*
 * getList returns null until setList is called, and the list is kept as given, not copied.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * Remote apps opened before, in the order first opened.
 */
public class AppsHistoryBean {
    private List<RemoteAppBean> list;

    public List<RemoteAppBean> getList() {
        return list;
    }

    public void setList(List<RemoteAppBean> list) {
        this.list = list;
    }
}
