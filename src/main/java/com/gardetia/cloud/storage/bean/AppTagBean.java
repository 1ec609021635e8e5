/*
 * A list of TagBean entries, each pairing an app id with a colour int.
 */
package com.gardetia.cloud.storage.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags the user gave to apps, saved in the settings store.
 */
public class AppTagBean {
    /**
     * Starts as an empty list, so getTags is not null unless setTags is given null; the list
     * itself is returned, so callers edit it in place.
     */
    private List<TagBean> tags = new ArrayList<>();

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    /**
     * One app's tag colour.
     */
    public static class TagBean {
        private int appId;
        private int color;

        /**
         * The no-argument constructor leaves appId and color at 0.
         */
        public TagBean() {
        }

        public TagBean(int appId, int color) {
            this.appId = appId;
            this.color = color;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
