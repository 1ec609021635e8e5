package com.gardetia.cloud.storage.bean;

/**
 * Read state of the announcements: the last one read and how many are unread.
 */
public class AnnouncementStatusBean {
    private int readedAnnouncementId;
    private int unreadCount;

    public int getReadedAnnouncementId() {
        return readedAnnouncementId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
