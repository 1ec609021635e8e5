/*
 * Wraps one lazily created SharedPreferences file, named after the app package with a
 * ".downloadSp" suffix, for reading and writing long values; FileDownloader stores each URL's
 * downloaded byte offset in it.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 下载记录更新
 */
public class DownloadPrefs {
    private static SharedPreferences prefs;
    private static DownloadPrefs instance;

    private DownloadPrefs(){}

    public static DownloadPrefs getInstance(Context context) {
        if(prefs == null || instance == null) {
            synchronized (DownloadPrefs.class){
                // Rechecked under the class lock so that concurrent first calls create only one
                // instance; the Context is used only by that first call.
                if(prefs == null || instance == null){
                    instance = new DownloadPrefs();
                    prefs = context.getSharedPreferences(context.getPackageName()+".downloadSp", Context.MODE_PRIVATE);
                }
            }
        }
        return instance;
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }


    public boolean putLong2(String key, long value) {
        // commit writes synchronously and returns whether the write reached storage.
        return prefs.edit().putLong(key, value).commit();
    }
}
