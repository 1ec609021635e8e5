/*
 * Holds a subscriber's status: flags for active, paid, expired and purchase options, an expiry
 * time string, the current level, the level held before expiry, and the devices allowed. Every
 * accessor reads or writes one field with no derivation. As a result the flags can disagree, for
 * example expired true while active is also true. Likewise, deviceAllowCount is never checked
 * against the size of allowedDevices.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class SubscriberStatusBean {
    /**
     * The explicit false matches Java's default for boolean, so an unset flag reads as false
     * either way.
     */
    private boolean active = false;
    private List<AllowedDeviceBean> allowedDevices;
    private boolean canBuyClub = false;
    private int deviceAllowCount;
    /**
     * Unlike the other flags it has no initializer, but it still starts false by the same language
     * default.
     */
    private boolean enableSubscriberFeature;
    private boolean expired = false;
    private String expiredAt;
    private LevelBean level;
    private LevelBean levelBeforeExpired;
    private boolean payed = false;
    private boolean showVipWechatGroupCode = false;

    public boolean getActive() {
        return this.active;
    }

    /**
     * The list is returned by reference, not copied, so a caller editing it changes this bean's
     * state.
     */
    public List<AllowedDeviceBean> getAllowedDevices() {
        return this.allowedDevices;
    }

    public int getDeviceAllowCount() {
        return this.deviceAllowCount;
    }

    public boolean getEnableSubscriberFeature() {
        return this.enableSubscriberFeature;
    }

    /**
     * getExpired and isExpired below both return the same field, so the two always agree.
     */
    public boolean getExpired() {
        return this.expired;
    }

    public boolean isExpired() {
        return this.expired;
    }

    public String getExpiredAt() {
        return this.expiredAt;
    }

    public LevelBean getLevel() {
        return this.level;
    }

    /**
     * Kept in its own field; setLevel leaves it unchanged.
     */
    public LevelBean getLevelBeforeExpired() {
        return this.levelBeforeExpired;
    }

    public boolean isCanBuyClub() {
        return this.canBuyClub;
    }

    public boolean isPayed() {
        return this.payed;
    }

    public boolean isShowVipWechatGroupCode() {
        return this.showVipWechatGroupCode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAllowedDevices(List<AllowedDeviceBean> allowedDevices) {
        this.allowedDevices = allowedDevices;
    }

    public void setCanBuyClub(boolean canBuyClub) {
        this.canBuyClub = canBuyClub;
    }

    public void setDeviceAllowCount(int deviceAllowCount) {
        this.deviceAllowCount = deviceAllowCount;
    }

    public void setEnableSubscriberFeature(boolean enableSubscriberFeature) {
        this.enableSubscriberFeature = enableSubscriberFeature;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public void setLevelBeforeExpired(LevelBean levelBeforeExpired) {
        this.levelBeforeExpired = levelBeforeExpired;
    }

    public void setPayed(boolean payed) {
        this.payed = payed;
    }

    public void setShowVipWechatGroupCode(boolean showVipWechatGroupCode) {
        this.showVipWechatGroupCode = showVipWechatGroupCode;
    }

    /**
     * Describes one device allowed under the subscription: its id, device id, name, creation time
     * string and a subscriberAllow flag. Because the class is static, it holds no reference to an
     * enclosing SubscriberStatusBean and can be built on its own.
     */
    public static class AllowedDeviceBean {
        private String createdAt;
        private String deviceId;
        private String deviceName;
        private int id;
        private boolean subscriberAllow;

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getDeviceName() {
            return this.deviceName;
        }

        public int getId() {
            return this.id;
        }

        public boolean isSubscriberAllow() {
            return this.subscriberAllow;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSubscriberAllow(boolean subscriberAllow) {
            this.subscriberAllow = subscriberAllow;
        }
    }
}
