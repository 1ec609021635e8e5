/*
 * Describes one drive by its name, its used and total figures as longs, and the same two figures
 * as text. The numbers and the strings are set separately, and nothing here computes one from the
 * other or checks used against total.
 */
package com.gardetia.cloud.storage.bean;

public class DrivesBean {

    private String name;
    private long total;
    private long used;
    private String usedStr;
    private String totalStr;


    public String getName() {
        return name;
    }

    public long getTotal() {
        return total;
    }

    public String getTotalStr() {
        return totalStr;
    }

    public long getUsed() {
        return used;
    }

    public String getUsedStr() {
        return usedStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
    }

    public void setUsed(long used) {
        this.used = used;
    }

    public void setUsedStr(String usedStr) {
        this.usedStr = usedStr;
    }

}
