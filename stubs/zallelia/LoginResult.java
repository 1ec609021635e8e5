// Stand-in for the SDK's login result (zallelia.LoginResult).
package zallelia;

public final class LoginResult {
    private final String avatar;
    private final String nickName;
    private final String sessionId;
    private final long userId;
    private final String userUUID;

    LoginResult(String avatar, String nickName, String sessionId, long userId, String userUUID) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.sessionId = sessionId;
        this.userId = userId;
        this.userUUID = userUUID;
    }

    public String getAvatar() { return avatar; }

    public String getNickName() { return nickName; }

    public String getSessionId() { return sessionId; }

    public long getUserId() { return userId; }

    public String getUserUUID() { return userUUID; }
}
