/*
 * Keeps the signed-in user as Gson JSON under "user" in the private "session" preferences, cached
 * in a field after the first read, next to the last account name and a per-install device id.
 * getUser feeds most other getters: session id, user id and login state are all read from it. Many
 * methods return the same session id or device id under other names. setUserInfo updates the cache
 * and the stored JSON together, and clear drops the user but keeps the account name and device id.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * The signed-in user and the session the SDK gave it, kept in the "session" preferences so a
 * restart stays signed in. The phone's own device id is made once per install and outlives logout.
 */
public class SessionManager {
    public static final SessionManager instance = new SessionManager();

    private static final String PREFS = "session";

    /**
     * Null means not loaded yet or nobody signed in.
     */
    private UserInfoBean user;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * The session holder itself, for callers that read the current user through it.
     */
    public static SessionManager getSession() {
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApp.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user, or an empty one when nobody is signed in, so per-user keys never throw.
     */
    public synchronized UserInfoBean getUser() {
        // The preferences are read only while the cache is null, so with nobody signed in every
        // call reads the stored entry again.
        if (user == null) {
            String json = prefs().getString("user", "");
            if (!TextUtils.isEmpty(json)) {
                // Once parsed, the user is cached, so later edits to the preferences that bypass
                // setUserInfo are not seen.
                user = new Gson().fromJson(json, UserInfoBean.class);
            }
        }
        // The empty fallback is a new object on each call and is not cached, so changes to it are
        // lost unless passed to setUserInfo.
        return user == null ? new UserInfoBean() : user;
    }

    public UserInfoBean getUserInfo() {
        return getUser();
    }

    public UserInfoBean getCurrentUser() {
        return getUser();
    }

    public UserInfoBean getLoginInfo() {
        return getUser();
    }

    public UserInfoBean getCurrentSession() {
        return getUser();
    }

    public UserInfoBean getWechatInfo() {
        return getUser();
    }

    public synchronized void setUserInfo(UserInfoBean userInfo) {
        user = userInfo;
        // Null is stored as an empty string, which getUser treats like a missing entry.
        prefs().edit().putString("user", userInfo == null ? "" : new Gson().toJson(userInfo)).apply();
    }

    public void saveUserInfo(UserInfoBean userInfo) {
        setUserInfo(userInfo);
    }

    public synchronized void saveNickName(String nickName) {
        // With nobody signed in, getUser's empty object gets the nickname and is then saved as the
        // user.
        UserInfoBean info = getUser();
        info.setNickName(nickName);
        setUserInfo(info);
    }

    public boolean isLoggedIn() {
        // A null or empty session id both count as signed out.
        return !TextUtils.isEmpty(getUser().getSessionId());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public String getSessionId() {
        return getUser().getSessionId();
    }

    public String getCurrentSessionId() {
        return getSessionId();
    }

    public String getToken() {
        return getSessionId();
    }

    /**
     * What the SDK's proxy takes as the session's credential.
     */
    public String getHost() {
        return getSessionId();
    }

    public String getRemoteUrl() {
        return getSessionId();
    }

    public String getUserId() {
        return String.valueOf(getUser().getUserId());
    }

    public String getUid() {
        return getUser().getUseUUID();
    }

    /**
     * The account name (phone or email) of the last successful sign-in.
     */
    public void saveAccount(String account) {
        prefs().edit().putString("account", account).apply();
    }

    public String getLastUserName() {
        return prefs().getString("account", "");
    }

    public String getAccount() {
        return getLastUserName();
    }

    public String getPhone() {
        return getLastUserName();
    }

    public String getTel() {
        return getLastUserName();
    }

    public String getUsername() {
        return getLastUserName();
    }

    public String getWechatCode() {
        return prefs().getString("wechatCode", "");
    }

    /**
     * This phone's id among the user's devices.
     */
    public synchronized String getDeviceId() {
        String id = prefs().getString("deviceId", "");
        if (TextUtils.isEmpty(id)) {
            // Made once, as a random UUID with its dashes removed (32 hex characters). It is
            // saved, so later calls and restarts return the same id.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString("deviceId", id).apply();
        }
        return id;
    }

    public String getLocalDeviceId() {
        return getDeviceId();
    }

    public String getSessionDeviceId() {
        return getDeviceId();
    }

    public String getCurrentDevice() {
        return getDeviceId();
    }

    public String getRouterId() {
        return getDeviceId();
    }

    public String realRootPath() {
        return getDeviceId();
    }

    public String getHomeDir() {
        // For device id abc this gives "/abc/abs".
        return "/" + getDeviceId() + "/abs";
    }

    /**
     * Static, reading through the singleton. Sort keys that were never saved come back as empty
     * strings.
     */
    public static SortConfig getSortConfig() {
        SharedPreferences prefs = instance.prefs();
        return new SortConfig(prefs.getString("sortField", ""), prefs.getString("sortOrder", ""));
    }

    /**
     * Drops the signed-in user; the last account name and this phone's id stay.
     */
    public synchronized void clear() {
        user = null;
        // The cache and the stored entry are dropped together, so the next getUser finds nothing
        // and returns an empty user.
        prefs().edit().remove("user").remove("wechatCode").apply();
    }

    /**
     * Immutable pair of saved sort field and order. Its package-private constructor keeps creation
     * inside this package, and getSortConfig fills it from preferences.
     */
    public static class SortConfig {
        private final String field;
        private final String order;

        SortConfig(String field, String order) {
            this.field = field;
            this.order = order;
        }

        public String getField() {
            return field;
        }

        public String getOrder() {
            return order;
        }
    }
}
