/*
 * Describes one menu entry by a title, an int resource id and an optional count string, and
 * decides equality by the resource id alone.
 */
package com.gardetia.cloud.storage.bean;

import androidx.annotation.Nullable;

public class MenuItemBean {
    private String count;
    private int res;
    private String title;

    public MenuItemBean(String title, int res) {
        this.title = title;
        this.res = res;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        // Two items with the same res are equal even if their titles differ: new MenuItemBean("A",
        // 5) equals new MenuItemBean("B", 5). The argument is cast directly, so it must be a
        // non-null MenuItemBean.
        return this.res == ((MenuItemBean) obj).res;
    }

    public String getCount() {
        return this.count;
    }

    public int getRes() {
        return this.res;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MenuItemBean() {
    }

    public MenuItemBean(int res) {
        // Sets an empty title rather than leaving it null, so getTitle does not return null for
        // items built this way.
        this.title = "";
        this.res = res;
    }
}
