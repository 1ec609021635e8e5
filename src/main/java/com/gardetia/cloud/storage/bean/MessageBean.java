/*
 * Holds one message entry: title, content, an action URL, a creation time kept as text, an icon
 * type string, an id and a read flag. A helper turns an icon type string into an int.
 */
package com.gardetia.cloud.storage.bean;

public class MessageBean {
    private String actionUrl;
    private String content;
    private String createdAt;
    private String iconType;
    private int id;
    private boolean isRead;
    private String title;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Maps the given argument, not the stored iconType field. "1" gives 1, while "0" and any other
     * value give 0, so "2" returns 0. The argument must not be null, because methods are called on
     * it.
     */
    public int getIconByType(String iconType) {
        iconType.hashCode();
        if (!iconType.equals("0")) {
            return !iconType.equals("1") ? 0 : 1;
        }
        return 0;
    }

    public String getIconType() {
        return iconType;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
