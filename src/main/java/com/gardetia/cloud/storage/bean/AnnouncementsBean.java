/*
 * Plain holder of one announcement's fields, filled and read through paired getters and setters.
 */
package com.gardetia.cloud.storage.bean;

/**
 * A service announcement; url opens when the row is tapped, meta picks where.
 */
public class AnnouncementsBean {
    /**
     * id starts at 0 and display at false until set; the string fields start null.
     */
    private int id;
    private String title;
    private String detail;
    private String imgUrl;
    private String url;
    /**
     * createdAt stays text; nothing here parses or orders it as a time.
     */
    private String createdAt;
    private boolean display;
    /**
     * meta is kept as plain text, with no parsing here.
     */
    private String meta;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }
}
