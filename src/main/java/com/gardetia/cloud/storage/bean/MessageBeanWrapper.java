/*
 * Wraps a list of MessageBean entries under an entries field, which holds null until set.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class MessageBeanWrapper {
    private List<MessageBean> entries;

    public List<MessageBean> getEntries() {
        return entries;
    }

    public void setEntries(List<MessageBean> entries) {
        this.entries = entries;
    }
}
