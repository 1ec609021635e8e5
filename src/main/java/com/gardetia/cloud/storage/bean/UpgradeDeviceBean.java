/*
 * Holds a device's upgrade state as two nullable Boolean flags plus a version string.
 */
package com.gardetia.cloud.storage.bean;

public class UpgradeDeviceBean {

    /**
     * Null until set. Unboxing a null, as in if (bean.getNeedUpgrade()), throws
     * NullPointerException.
     */
    private Boolean needUpgrade;
    private Boolean upgrading;
    private String version;

    public Boolean getNeedUpgrade() {
        return needUpgrade;
    }

    public Boolean getUpgrading() {
        return upgrading;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Stores its argument into needUpgrade whatever the parameter is called.
     */
    public void setNeedUpgrade(Boolean require_upgrade) {
        this.needUpgrade = require_upgrade;
    }

    public void setUpgrading(Boolean upgrading) {
        this.upgrading = upgrading;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
