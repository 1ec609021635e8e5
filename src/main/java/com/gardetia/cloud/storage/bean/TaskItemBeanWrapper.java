/*
 * Holds one batch of TaskItemBean entries together with a next string. Both are stored and
 * returned as given, and nothing here reads next.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class TaskItemBeanWrapper {

    private String next;
    private List<TaskItemBean> entries;

    public List<TaskItemBean> getEntries() {
        return entries;
    }

    public String getNext() {
        return next;
    }

    public void setEntries(List<TaskItemBean> entries) {
        this.entries = entries;
    }

    public void setNext(String next) {
        this.next = next;
    }


}
