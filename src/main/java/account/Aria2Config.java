/*
 * Stores the remote download settings as strings and booleans in the private "aria2Config"
 * preferences, always through helpers that fetch the preferences on each call, so no value is
 * cached here. Several getters read one stored value under other names. getAddress returns the
 * device id. getRpcAddress, getBaseUrl and getLocalConfig all return the "rpcUrl" entry, so a
 * write through setRpcUrl or setRpcAddress changes every one of them at once.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranelio.easyexplorer.common.base.BaseApp;

/**
 * aria2 RPC settings of the remote-download screens: the device running aria2, its RPC URL and
 * secret, and the two one-time confirmations. Kept in the app's preferences.
 */
public class Aria2Config {

    /**
     * Holds no state of its own, so every instance reads and writes the same preferences file.
     */
    public static final Aria2Config instance = new Aria2Config();

    public static Aria2Config getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApp.getAppContext().getSharedPreferences("aria2Config", Context.MODE_PRIVATE);
    }

    private String read(String key) {
        // Missing keys come back as an empty string, so callers test for emptiness, not null.
        return prefs().getString(key, "");
    }

    private void write(String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after a write already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public String getDeviceId() {
        return read("deviceId");
    }

    public void setDeviceId(String deviceId) {
        write("deviceId", deviceId);
    }

    /**
     * The device whose web proxy reaches aria2.
     */
    public String getAddress() {
        return getDeviceId();
    }

    public String getRpcUrl() {
        return read("rpcUrl");
    }

    public void setRpcUrl(String rpcUrl) {
        write("rpcUrl", rpcUrl);
    }

    /**
     * The address typed in the settings is the RPC URL itself.
     */
    public String getRpcAddress() {
        return getRpcUrl();
    }

    public void setRpcAddress(String rpcAddress) {
        setRpcUrl(rpcAddress);
    }

    public String getBaseUrl() {
        return getRpcUrl();
    }

    /**
     * The RPC URL saved on this phone; empty until one was configured.
     */
    public String getLocalConfig() {
        return getRpcUrl();
    }

    public String getRpcSecret() {
        return read("rpcSecret");
    }

    public void setRpcSecret(String rpcSecret) {
        write("rpcSecret", rpcSecret);
    }

    /**
     * aria2's RPC token is its secret.
     */
    public String getToken() {
        return getRpcSecret();
    }

    public boolean isAria2Confirmed() {
        // Both confirmations default to false, so each one-time prompt keeps appearing until its
        // setter stores true.
        return prefs().getBoolean("aria2Confirmed", false);
    }

    public void setAria2Confirmed(boolean confirmed) {
        prefs().edit().putBoolean("aria2Confirmed", confirmed).apply();
    }

    public boolean isTipsConfirmed() {
        return prefs().getBoolean("tipsConfirmed", false);
    }

    public void setTipsConfirmed(boolean confirmed) {
        prefs().edit().putBoolean("tipsConfirmed", confirmed).apply();
    }
}
