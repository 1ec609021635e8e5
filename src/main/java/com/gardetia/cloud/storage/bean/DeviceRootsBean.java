/*
 * Groups one id with a shared root and a list of per-user roots. Because the class is
 * Serializable, its RootsBean and UserRootsBean objects must be serializable too.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceRootsBean implements Serializable {

    private int id;
    private RootsBean shareRoot;
    private List<UserRootsBean> userRoots;

    public int getId() {
        return id;
    }

    public RootsBean getShareRoot() {
        return shareRoot;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this bean.
     */
    public List<UserRootsBean> getUserRoots() {
        return userRoots;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShareRoot(RootsBean shareRoot) {
        this.shareRoot = shareRoot;
    }

    public void setUserRoots(List<UserRootsBean> userRoots) {
        this.userRoots = userRoots;
    }

}
