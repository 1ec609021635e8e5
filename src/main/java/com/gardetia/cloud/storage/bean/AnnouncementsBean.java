package com.gardetia.cloud.storage.bean;

/**
 * One announcement; display marks the one shown as a poster.
 */
public class AnnouncementsBean {
    private int id;
    private String title;
    private String detail;
    private String url;
    private String imgUrl;
    private String createdAt;
    private boolean display;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isDisplay() {
        return display;
    }
}
