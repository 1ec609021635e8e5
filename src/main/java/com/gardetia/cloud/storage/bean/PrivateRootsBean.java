/*
 * Maps one entry of a privateRoots array: a root's absolute path, display name, name, a search
 * flag and a target user id; OwnerRootsBean holds a list of these.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;

/**
 * "privateRoots": [
 *         {
 *           "absPath": "string",
 *           "displayName": "string",
 *           "name": "string",
 *           "searchSupport": true,
 *           "toUserId": 0
 *         }
 *       ]
 */
public class PrivateRootsBean implements Serializable {
    private String absPath;
    private String displayName;
    private String name;
    /**
     * Primitive fields fall back to defaults when never set: searchSupport to false and toUserId
     * to 0, so an absent toUserId reads the same as an explicit 0.
     */
    private boolean searchSupport;
    private int toUserId;

    public String getAbsPath() {
        return absPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public int getToUserId() {
        return toUserId;
    }

    public boolean isSearchSupport() {
        return searchSupport;
    }

    public void setAbsPath(String absPath) {
        this.absPath = absPath;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchSupport(boolean searchSupport) {
        this.searchSupport = searchSupport;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
}
