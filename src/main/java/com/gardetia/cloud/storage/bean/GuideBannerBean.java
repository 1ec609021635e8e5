/*
 * Holds a guide banner's cover and its link, both plain strings that may be null.
 */
package com.gardetia.cloud.storage.bean;

/**
 * A guide banner.
 */
public class GuideBannerBean {
    private String cover;
    private String link;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
