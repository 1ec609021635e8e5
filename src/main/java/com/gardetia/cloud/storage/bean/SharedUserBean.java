/*
 * Holds one user's sharing record: two ids, a nickname, an avatar, a share state and two time
 * strings. The fields are stored as given, and the times and state stay as text that is never
 * parsed or compared here.
 */
package com.gardetia.cloud.storage.bean;

public class SharedUserBean {

    private String acceptTime;
    private String avatar;
    /**
     * Separate from userId. Both default to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int deviceSharedId;
    private String nickName;
    private String sharedState;
    private String sharingTime;
    private int userId;

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDeviceSharedId() {
        return deviceSharedId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSharedState() {
        return sharedState;
    }

    public String getSharingTime() {
        return sharingTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeviceSharedId(int deviceSharedId) {
        this.deviceSharedId = deviceSharedId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSharedState(String sharedState) {
        this.sharedState = sharedState;
    }

    public void setSharingTime(String sharingTime) {
        this.sharingTime = sharingTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
