/*
 * Pairs a changelog string with a list of VersionsBean entries, each giving a latestVersion string
 * and a specProp1 string.
 */
package com.gardetia.cloud.storage.bean;

import java.util.List;

public class UpgradeGlobalBean {

    private String changelog;
    /**
     * Returned by reference and null until setVersions is called; nothing here orders the entries
     * or picks one.
     */
    private List<VersionsBean> versions;

    public String getChangelog() {
        return changelog;
    }

    public List<VersionsBean> getVersions() {
        return versions;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public void setVersions(List<VersionsBean> versions) {
        this.versions = versions;
    }

    /**
     * Static, so each entry is built without an enclosing UpgradeGlobalBean; its two strings are
     * stored and returned unchanged.
     */
    public static class VersionsBean {

        private String latestVersion;
        private String specProp1;

        public String getLatestVersion() {
            return latestVersion;
        }

        public String getSpecProp1() {
            return specProp1;
        }

        public void setLatestVersion(String latestVersion) {
            this.latestVersion = latestVersion;
        }

        public void setSpecProp1(String specProp1) {
            this.specProp1 = specProp1;
        }
    }
}
