/*
 * Holds a device's pre-check status in the JSON shape shown below. It records whether the device
 * is bound, needs initial setup, has a disk found and has network, plus a nested set of feature
 * switches. deviceId and serialCode sit beside those flags, though the sample does not include
 * them. The outer bean and FeatureBean both implement Serializable, so the pair serializes
 * together. The class only stores values and computes nothing.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * {"feature":{"action":true,"imageThumbnail":true,"videoThumbnail":true,"bisync":true,"archive":true,"smb":true,"s3cIncrement":true,"search":false},
 * "bind":true,"needInitial":true,"diskFound":true,"network":true}
 */

public class PreStatusBean implements Serializable {

    /**
     * feature : {"action":true,"imageThumbnail":true,"videoThumbnail":true,"bisync":true,"archive":true,"smb":true,"s3cIncrement":true,"search":false}
     * bind : true
     * needInitial : true
     * diskFound : true
     * network : true
     */

    private FeatureBean feature;
    /**
     * Primitive flags read false when never set, so a missing bind looks exactly like bind false.
     */
    private boolean bind;
    private boolean needInitial;
    private boolean diskFound;
    private boolean network;
    /**
     * Absent from the sample payload; null unless a payload or setter supplies it.
     */
    private String deviceId;
    private String serialCode;

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Null until set, so getFeature().isSearch() throws NullPointerException when no feature
     * object was provided.
     */
    public FeatureBean getFeature() {
        return feature;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public boolean isBind() {
        return bind;
    }

    public boolean isDiskFound() {
        return diskFound;
    }

    public boolean isNeedInitial() {
        return needInitial;
    }

    public boolean isNetwork() {
        return network;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDiskFound(boolean diskFound) {
        this.diskFound = diskFound;
    }

    public void setFeature(FeatureBean feature) {
        this.feature = feature;
    }

    public void setNeedInitial(boolean needInitial) {
        this.needInitial = needInitial;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    /**
     * Serializable because it is held in feature and is written along with the outer bean.
     */
    public static class FeatureBean implements Serializable {
        /**
         * action : true
         * imageThumbnail : true
         * videoThumbnail : true
         * bisync : true
         * archive : true
         * smb : true
         * s3cIncrement : true
         * search : false
         */

        private boolean action;
        /**
         * Like action, each switch defaults to false, so a feature missing from the payload reads
         * as off.
         */
        private boolean imageThumbnail;
        private boolean videoThumbnail;
        private boolean bisync;
        private boolean archive;
        private boolean smb;
        private boolean s3cIncrement;
        private boolean search;

        public boolean isAction() {
            return action;
        }

        public boolean isArchive() {
            return archive;
        }

        public boolean isBisync() {
            return bisync;
        }

        public boolean isImageThumbnail() {
            return imageThumbnail;
        }

        public boolean isS3cIncrement() {
            return s3cIncrement;
        }

        public boolean isSearch() {
            return search;
        }

        public boolean isSmb() {
            return smb;
        }

        public boolean isVideoThumbnail() {
            return videoThumbnail;
        }

        public void setAction(boolean action) {
            this.action = action;
        }

        public void setArchive(boolean archive) {
            this.archive = archive;
        }

        public void setBisync(boolean bisync) {
            this.bisync = bisync;
        }

        public void setImageThumbnail(boolean imageThumbnail) {
            this.imageThumbnail = imageThumbnail;
        }

        public void setS3cIncrement(boolean s3cIncrement) {
            this.s3cIncrement = s3cIncrement;
        }

        public void setSearch(boolean search) {
            this.search = search;
        }

        public void setSmb(boolean smb) {
            this.smb = smb;
        }

        public void setVideoThumbnail(boolean videoThumbnail) {
            this.videoThumbnail = videoThumbnail;
        }
    }
}
