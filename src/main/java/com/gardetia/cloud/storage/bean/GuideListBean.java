/*
 * Groups guides under one tag as an id, the tag's name and a list of guides. Each guide repeats
 * the tag name and adds its title, update text, description, cover and link.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

/**
 * A category of guides.
 */
public class GuideListBean {
    /**
     * A primitive long, so it reads 0 when the reply omits it.
     */
    private long id;
    private String tagName;
    /**
     * Null when the category has no guideList in the reply, so check it before binding it to a
     * list.
     */
    private List<GuideListDTO> guideList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<GuideListDTO> getGuideList() {
        return guideList;
    }

    public void setGuideList(List<GuideListDTO> guideList) {
        this.guideList = guideList;
    }

    /**
     * One guide.
     */
    public static class GuideListDTO {
        private String title;
        /**
         * Kept as text, not parsed as a time, so sorting by it compares strings.
         */
        private String update;
        /**
         * Repeats the enclosing category's tagName, so a single guide still carries its tag when
         * shown without the category.
         */
        private String tagName;
        private String description;
        /**
         * The cover and link may each be null independently of the other fields.
         */
        private String cover;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdate() {
            return update;
        }

        public void setUpdate(String update) {
            this.update = update;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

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
}
