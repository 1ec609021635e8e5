/*
 * Describes one sharing record for a device between a sending user and a receiving user. It holds
 * ids, nicknames and avatars for each side, the device's id and name, a record id, a creation time
 * and a status. Every field is set and read directly, with no validation and no derived values.
 */
package com.gardetia.cloud.storage.bean;

public class DeviceSharedStatusBean {

    /**
     * An unset id reads 0, so here 0 cannot be told apart from a missing value.
     */
    private int fromUserId;
    private int toUserId;
    private String deviceId;
    private String fromAvatar;
    private String toUserNickName;
    private String deviceName;
    private int deviceSharedId;
    private String fromNickName;
    /**
     * Kept as an unparsed string, and no date handling happens here.
     */
    private String createdAt;
    /**
     * Free text that is not derived from receiverAccepted or ownerApproved, and nothing here keeps
     * them consistent.
     */
    private String status;
    /**
     * Two independent flags, one for the receiver side and one for the owner side, and either can
     * be true without the other.
     */
    private boolean receiverAccepted;
    private boolean ownerApproved;
    private String toAvatar;



    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceSharedId() {
        return deviceSharedId;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public boolean isOwnerApproved() {
        return ownerApproved;
    }

    public boolean isReceiverAccepted() {
        return receiverAccepted;
    }


    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSharedId(int deviceSharedId) {
        this.deviceSharedId = deviceSharedId;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setOwnerApproved(boolean ownerApproved) {
        this.ownerApproved = ownerApproved;
    }

    public void setReceiverAccepted(boolean receiverAccepted) {
        this.receiverAccepted = receiverAccepted;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

}
