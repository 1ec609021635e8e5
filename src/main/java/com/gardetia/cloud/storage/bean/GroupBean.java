/*
 * Describes a group by id, name, tag, member limit, shared count, creation and expiry times, and
 * the device it belongs to. The active and expired flags are primitive booleans, each with getters
 * and setters in both boxed and primitive forms. Times are kept as strings with no parsing, and
 * nothing here ties expired to expiredAt.
 */
package com.gardetia.cloud.storage.bean;

public class GroupBean {

    /**
     * Defaults to false; getActive and isActive both read this same primitive field.
     */
    private boolean active = false;
    private int already_shared;
    private String createAt;
    private DeviceBean device;
    private boolean expired;
    private String expiredAt;
    private int id;
    private int memberLimit;
    /**
     * Starts as a fixed Chinese placeholder meaning an unnamed group and keeps it until setName
     * replaces it; setName(null) replaces it with null.
     */
    private String name = "未命名群组";
    private String tag;

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getActive() {
        return active;
    }

    public int getAlready_shared() {
        return already_shared;
    }

    public String getCreateAt() {
        return createAt;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public Boolean getExpired() {
        return expired;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public int getId() {
        return id;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isExpired() {
        return expired;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; a call with a boolean
     * literal or variable picks the primitive overload further down instead.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAlready_shared(int already_shared) {
        this.already_shared = already_shared;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Like setActive(Boolean), this unboxes, so a null argument throws NullPointerException.
     */
    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    /**
     * Inside GroupBean the type of the device field resolves to this nested class, and the class
     * is static, so it can be built without a GroupBean instance.
     */
    public static class DeviceBean {

        private String deviceId;
        private String deviceName;
        private int id;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getId() {
            return id;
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
    }
}
