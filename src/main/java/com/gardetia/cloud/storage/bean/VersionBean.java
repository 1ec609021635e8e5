/*
 * Holds the four fields of a version record: text content, a force flag, an upgrade URL string and
 * a version string.
 */
package com.gardetia.cloud.storage.bean;

public class VersionBean {
    private String content;
    /**
     * Defaults to false, and its getter is isForce, the JavaBeans form for a boolean property.
     */
    private boolean force;
    private String upgradeUrl;
    private String version;

    public String getContent() {
        return content;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForce() {
        return force;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
