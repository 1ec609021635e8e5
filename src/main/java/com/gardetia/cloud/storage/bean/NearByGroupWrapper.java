/*
 * Wraps a list of NearByGroupBean groups under an entries field, and the list is null until
 * setEntries is called.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class NearByGroupWrapper {
    private List<NearByGroupBean> entries;

    public List<NearByGroupBean> getEntries() {
        return entries;
    }

    public void setEntries(List<NearByGroupBean> entries) {
        this.entries = entries;
    }
}
