/*
 * Holds one page of a file listing as three plain values: a list of FileBean entries, a next
 * string and a total count. Nothing here checks that next or total agree with the entries.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class FileBeanWrapper {
    private List<FileBean> entries;
    private String next;
    private int total;

    public List<FileBean> getEntries() {
        return entries;
    }

    public String getNext() {
        return next;
    }

    public int getTotal() {
        return total;
    }

    public void setEntries(List<FileBean> entries) {
        this.entries = entries;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
