/*
 * Serializable holder of a user id, a nickname and a list of PrivateRootsBean entries.
 */
package com.gardetia.cloud.storage.bean;

import java.io.Serializable;
import java.util.List;

public class UserRootsBean implements Serializable {
    private String nickName;

    /**
     * Java serialization writes this list along with the bean, so the list and each of its
     * elements must be serializable for writeObject to succeed.
     */
    private List<PrivateRootsBean> privateRoots;

    private int userId;

    public String getNickName() {
        return nickName;
    }

    public List<PrivateRootsBean> getPrivateRoots() {
        return privateRoots;
    }

    public int getUserId() {
        return userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrivateRoots(List<PrivateRootsBean> privateRoots) {
        this.privateRoots = privateRoots;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
