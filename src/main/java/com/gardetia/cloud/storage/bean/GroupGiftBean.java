/*
 * Pairs a free-club expiry time, kept as an unparsed string, with a canGetFreeClub flag that
 * starts false. Nothing links the two fields.
 */
package com.gardetia.cloud.storage.bean;

public class GroupGiftBean {
    private String freeClubExpiredAt;
    private boolean canGetFreeClub;

    public String getFreeClubExpiredAt() {
        return freeClubExpiredAt;
    }

    public boolean isCanGetFreeClub() {
        return canGetFreeClub;
    }

    public void setCanGetFreeClub(boolean canGetFreeClub) {
        this.canGetFreeClub = canGetFreeClub;
    }

    public void setFreeClubExpiredAt(String freeClubExpiredAt) {
        this.freeClubExpiredAt = freeClubExpiredAt;
    }
}
