/*
 * A single flag that stays false until setUnread is called with true.
 */
package com.gardetia.cloud.storage.bean;

/**
 * Whether unread announcements exist.
 */
public class AnnouncementStatusBean {
    private boolean unread;

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
