/*
 * Keeps one string, the last version the user was told about, under the "version" key of the
 * private "account_store" preferences, reached through a single eagerly built instance. Both
 * setters write that one key, and getSavedVersion reads it back.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranelio.easyexplorer.common.base.BaseApp;

/**
 * Values kept for the account across restarts: the app version the user was last told about. The
 * update prompts hand it over through saveToken, the update action through saveVersion.
 */
public class AccountStore {
    private static final AccountStore instance = new AccountStore();

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        // The preferences are looked up on every call rather than held in a field.
        return BaseApp.getAppContext().getSharedPreferences("account_store", Context.MODE_PRIVATE);
    }

    public void saveToken(String token) {
        saveVersion(token);
    }

    public void saveVersion(String version) {
        prefs().edit().putString("version", version).apply();
    }

    public String getSavedVersion() {
        // A key never written reads as an empty string, not null.
        return prefs().getString("version", "");
    }
}
