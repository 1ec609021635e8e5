/*
 * Holds a list of tag-to-device pairs, where each TagBean pairs a tag name with a device id.
 */
package com.gardetia.cloud.storage.bean;

import java.util.ArrayList;
import java.util.List;

public class DeviceTagBean {

    /**
     * Starts as an empty ArrayList, so getTags stays non-null unless setTags is given null.
     */
    private List<TagBean> tags = new ArrayList<>();

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public static class TagBean {

        private String tagName;
        private String deviceId;

        /**
         * This is the only constructor, so every TagBean is built with both values, though either
         * may still be null.
         */
        public TagBean(String tagName, String deviceId) {
            this.tagName = tagName;
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

    }

}
