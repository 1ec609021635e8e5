/*
 * Measures and empties the app's two cache folders by walking them recursively. sizeOf sums file
 * lengths down the tree, and deleteContents removes children depth first. The public methods run
 * each of them over both the internal and the external cache directory. The folders themselves
 * stay; only their contents go.
 */
package uc;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CacheUtils {

    private static long sizeOf(File file) {
        // A missing folder counts as 0 bytes, for example a null external cache dir when shared
        // storage is unavailable.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error or for a non-folder, so such an entry adds nothing.
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A folder is emptied first, since File.delete removes only an empty directory.
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

    /**
     * The size of both cache folders, formatted for display, e.g. "1.2 MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    public static String getCacheSize(Context context) {
        return getTotalCacheSize(context);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public static void clearCacheFiles(Context context) {
        clearAllCache(context);
    }
}
