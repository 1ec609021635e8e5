/*
 * Describes one remote app entry: its id, name, a params string, a favorite flag, the device it
 * relates to and its type. RelatedDeviceBean carries that device's identity, codes, timestamps and
 * plan data as plain fields. TypeBean carries the type's id, name, icon key and description, and
 * also turns data into Android drawable resources. getDrawableId maps the icon key to a fixed
 * drawable, while getWebIcon picks one of seventeen web icons at random on each call. All three
 * classes implement Serializable, so the nested graph can be serialized as one object.
 */
package com.gardetia.cloud.storage.bean;

import com.dranelio.easyexplorer.R;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

public class RemoteAppBean implements Serializable {

    /**
     * Null until set; serializing this bean also serializes the related device it points to.
     */
    private RelatedDeviceBean relatedDevice;
    private int id;
    private String name;
    /**
     * Kept as an opaque string; nothing in this class parses it.
     */
    private String params;
    /**
     * Boxed and null until set, so the value from getFavorite() must be checked for null before it
     * is used as a boolean condition.
     */
    private Boolean isFavorite;
    private TypeBean type;

    public Boolean getFavorite() {
        return isFavorite;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParams() {
        return params;
    }

    public RelatedDeviceBean getRelatedDevice() {
        return relatedDevice;
    }

    public TypeBean getType() {
        return type;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRelatedDevice(RelatedDeviceBean relatedDevice) {
        this.relatedDevice = relatedDevice;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    /**
     * Plain holder for the related device; every field is stored and returned unchanged, with no
     * checks.
     */
    public static class RelatedDeviceBean implements Serializable {

        private int id;
        private int ownerId;
        private String deviceName;
        private String serialCode;
        /**
         * Stored alongside serialCode, with no link between the two in this class.
         */
        private String originalSerialCode;
        private String deviceHash;
        private String deviceType;
        private String vendor;
        private String relativeType;
        /**
         * Both timestamps stay the strings as given; no parsing or time-zone handling happens
         * here.
         */
        private String createdAt;
        private String updatedAt;
        private String deviceToken;
        /**
         * Kept as a string, so its characters, including leading zeros, are stored as given.
         */
        private String pinCode;
        /**
         * These flags are boxed and stay null when unset, so callers must check for null before
         * unboxing them into a condition.
         */
        private Boolean allowIncrement;
        private Boolean hasActivePlan;
        /**
         * Declared as Object, so its runtime type is whatever the deserializer or a caller stored;
         * that object must be serializable for the outer bean to serialize.
         */
        private Object longestPlanDueDate;
        private String deviceId;
        /**
         * Element types are left open; both lists and their contents must be serializable for Java
         * serialization of the outer bean to succeed.
         */
        private List<?> plans;
        private List<?> deviceRoots;

        public Boolean getAllowIncrement() {
            return allowIncrement;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDeviceHash() {
            return deviceHash;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public List<?> getDeviceRoots() {
            return deviceRoots;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public Boolean getHasActivePlan() {
            return hasActivePlan;
        }

        public int getId() {
            return id;
        }

        public Object getLongestPlanDueDate() {
            return longestPlanDueDate;
        }

        public String getOriginalSerialCode() {
            return originalSerialCode;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public String getPinCode() {
            return pinCode;
        }

        public List<?> getPlans() {
            return plans;
        }

        public String getRelativeType() {
            return relativeType;
        }

        public String getSerialCode() {
            return serialCode;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getVendor() {
            return vendor;
        }

        public void setAllowIncrement(Boolean allowIncrement) {
            this.allowIncrement = allowIncrement;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceHash(String deviceHash) {
            this.deviceHash = deviceHash;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceRoots(List<?> deviceRoots) {
            this.deviceRoots = deviceRoots;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setHasActivePlan(Boolean hasActivePlan) {
            this.hasActivePlan = hasActivePlan;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLongestPlanDueDate(Object longestPlanDueDate) {
            this.longestPlanDueDate = longestPlanDueDate;
        }

        public void setOriginalSerialCode(String originalSerialCode) {
            this.originalSerialCode = originalSerialCode;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public void setPlans(List<?> plans) {
            this.plans = plans;
        }

        public void setRelativeType(String relativeType) {
            this.relativeType = relativeType;
        }

        public void setSerialCode(String serialCode) {
            this.serialCode = serialCode;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }

    /**
     * Holds the app type's id, name, icon key and description, and maps the icon key to drawable
     * resources.
     */
    public static class TypeBean implements Serializable {
        /**
         * id : 1
         * name : Web页面
         * icon : web
         * description : null
         */

        private Integer id;
        private String name;
        /**
         * The key getDrawableId reads; it is matched exactly, case included, against the fixed
         * lowercase keys there.
         */
        private String icon;
        private String description;

        public String getDescription() {
            return description;
        }

        /**
         * Maps the icon key to a drawable, and any unknown key falls back to icon_web. Switching
         * on a String would throw NullPointerException for a null icon, so a missing icon also
         * uses the default.
         */
        public int getDrawableId() {
            // Every switch branch assigns this, so it is always set before the return.
            int webIconIntId;
            if (getIcon() == null) {
                return R.drawable.icon_web;
            }
            // The String switch compares with equals, so "ssh" yields icon_ssh while "SSH" or "ssh
            // " falls to default and yields icon_web.
            switch (getIcon()) {
                case "photo":
                    webIconIntId = R.drawable.icon_album;
                    break;
                case "jellyfin":
                    webIconIntId = R.drawable.icon_jellyfin_app;
                    break;
                case "aria2":
                    webIconIntId = R.drawable.icon_aria2;
                    break;
                case "ssh":
                    webIconIntId = R.drawable.icon_ssh;
                    break;
                case "verify":
                    webIconIntId = R.drawable.icon_verify_ip;
                    break;
                case "router":
                    webIconIntId = R.drawable.icon_router_app;
                    break;
                default:
                    webIconIntId = R.drawable.icon_web;
            }
            return webIconIntId;
        }

        public String getIcon() {
            return icon;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Creates a new Random on every call, so repeated calls on the same TypeBean usually
         * return different drawables; a caller that needs a stable icon must keep the first
         * result.
         */
        public int getWebIcon() {
            int webIconIntId = 0;
            Random r2 = new Random();
            // nextInt(17) yields 0 to 16 inclusive, and each value has a case, so the initial 0 is
            // never returned; 0 gives icon_web17, and any n from 1 to 16 gives icon_webn, so 5
            // gives icon_web5.
            switch (r2.nextInt(17)) {
                case 17:
                case 0:
                    webIconIntId = R.drawable.icon_web17;
                    break;
                case 1:
                    webIconIntId = R.drawable.icon_web1;
                    break;
                case 2:
                    webIconIntId = R.drawable.icon_web2;
                    break;
                case 3:
                    webIconIntId = R.drawable.icon_web3;
                    break;
                case 4:
                    webIconIntId = R.drawable.icon_web4;
                    break;
                case 5:
                    webIconIntId = R.drawable.icon_web5;
                    break;
                case 6:
                    webIconIntId = R.drawable.icon_web6;
                    break;
                case 7:
                    webIconIntId = R.drawable.icon_web7;
                    break;
                case 8:
                    webIconIntId = R.drawable.icon_web8;
                    break;
                case 9:
                    webIconIntId = R.drawable.icon_web9;
                    break;
                case 10:
                    webIconIntId = R.drawable.icon_web10;
                    break;
                case 11:
                    webIconIntId = R.drawable.icon_web11;
                    break;
                case 12:
                    webIconIntId = R.drawable.icon_web12;
                    break;
                case 13:
                    webIconIntId = R.drawable.icon_web13;
                    break;
                case 14:
                    webIconIntId = R.drawable.icon_web14;
                    break;
                case 15:
                    webIconIntId = R.drawable.icon_web15;
                    break;
                case 16:
                    webIconIntId = R.drawable.icon_web16;
                    break;
            }
            return webIconIntId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
