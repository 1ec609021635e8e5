/*
 * Holds one reward record as plain fields, each with a getter and a setter. Nothing is computed or
 * checked, so every getter returns exactly what the last setter call stored.
 */
package com.gardetia.cloud.storage.bean;

public class RewardBean {
    private String createdAt;
    /**
     * Defaults to 0 when never set, and there is no range check, so a negative value is kept as
     * given.
     */
    private int days;
    private String fromUser;
    private int id;
    private String status;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDays() {
        return days;
    }

    public String getFromUser() {
        return fromUser;
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
