/*
 * Mutable holder for one user's session and profile fields. All reads and writes go through plain
 * getters and setters, with no checks or defaults beyond Java's own.
 */
package com.gardetia.cloud.storage.bean;

public class UserInfoBean {
    private String sessionId;
    private String avatar;
    private String nickName;

    /**
     * This is a primitive long, so a bean whose id was never set reports 0, while the String
     * fields report null.
     */
    private long userId;
    private String useUUID;
    private String wechatState;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUseUUID() {
        return useUUID;
    }

    public long getUserId() {
        return userId;
    }

    public String getWechatState() {
        return wechatState;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUseUUID(String useUUID) {
        this.useUUID = useUUID;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWechatState(String wechatState) {
        this.wechatState = wechatState;
    }
}
