/*
 * Holds a login result as a nullable Integer field plus a nested UserBean record. The outer bean
 * only keeps a reference to the nested one, which callers build and fill on their own.
 */
package com.gardetia.cloud.storage.bean;

public class UserLoginBean {
    /**
     * This is a boxed Integer, so it stays null until it is set, unlike the primitive uid in
     * UserBean, which defaults to 0.
     */
    private Integer localDevDbID;

    public Integer getLocalDevDbID() {
        return localDevDbID;
    }

    public void setLocalDevDbID(Integer localDevDbID) {
        this.localDevDbID = localDevDbID;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Declared after its accessors but still a plain field, and it stays null until setUser is
     * called.
     */
    private UserBean user;

    /**
     * Static nested class, so it can be created and filled without any outer UserLoginBean
     * instance.
     */
    public static class UserBean {
        private String nickName;
        private String sessionId;
        private String transKey;
        private long uid;
        private String userHash;
        private String uuid;

        public String getNickName() {
            return nickName;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getTransKey() {
            return transKey;
        }

        public long getUid() {
            return uid;
        }

        public String getUserHash() {
            return userHash;
        }

        public String getUuid() {
            return uuid;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setTransKey(String transKey) {
            this.transKey = transKey;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUserHash(String userHash) {
            this.userHash = userHash;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
