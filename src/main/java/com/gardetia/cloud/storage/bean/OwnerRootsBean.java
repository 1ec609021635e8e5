/*
 * Maps one owner entry of the ownerRoots array shown below: an owner id plus the list of private
 * roots for that owner, each parsed into a PrivateRootsBean.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * "ownerRoots": [
 *     {
 *       "id": 0,
 *       "privateRoots": [
 *         {
 *           "absPath": "string",
 *           "displayName": "string",
 *           "name": "string",
 *           "searchSupport": true,
 *           "toUserId": 0
 *         }
 *       ]
 *     }
 *   ]
 */

public class OwnerRootsBean implements Serializable {
    private int id;
    /**
     * Null until set; for this bean to serialize, the list object it holds must itself be
     * serializable.
     */
    private List<PrivateRootsBean> privateRoots;

    public int getId() {
        return id;
    }

    public List<PrivateRootsBean> getPrivateRoots() {
        return privateRoots;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrivateRoots(List<PrivateRootsBean> privateRoots) {
        this.privateRoots = privateRoots;
    }
}
