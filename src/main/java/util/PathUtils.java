/*
 * Treats paths as plain strings split on '/', with no file system access, and also opens and
 * writes real files. getFileName is the base that the name and extension helpers build on, and
 * getParentPath runs normalizePath first. Many public methods are other names for one of these.
 * getPath resolves a uri to a file path through the media columns, openFile hands a file to
 * another app through the file provider, and writeBytes writes in fixed chunks while it reports
 * progress.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Path and file-name helpers, plus opening and writing local files.
 */
public class PathUtils {

    /**
     * Lower case and without dots, to match what getExtension returns.
     */
    private static final String[] ARCHIVE_EXTENSIONS = {"zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz"};

    /**
     * Reports how much of a write is done, from 0 to 1.0.
     */
    public interface ProgressCallback {
        void onProgress(double progress);
    }

    /**
     * The last segment of a path: "/a/b.jpg" gives "b.jpg".
     */
    public static String getFileName(String path) {
        // A null path gives "" rather than null.
        if (path == null) return "";
        // Drops one trailing slash so a folder path still yields its name: "/a/b/" gives "b", but
        // "/a/b//" gives "". The root "/" is kept and gives "".
        String p = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        int i = p.lastIndexOf('/');
        return i < 0 ? p : p.substring(i + 1);
    }

    public static String fileNameFromJobKey(String jobKey) {
        return getFileName(jobKey);
    }

    public static String getNameWithoutExt(String name) {
        String fileName = getFileName(name);
        int i = fileName.lastIndexOf('.');
        // i <= 0 keeps a name that starts with a dot whole: ".profile" stays ".profile". Only the
        // last dot counts, so "a.tar.gz" gives "a.tar".
        return i <= 0 ? fileName : fileName.substring(0, i);
    }

    /**
     * The extension in lower case without the dot, or "" when the name has none.
     */
    public static String getExtension(String name) {
        String fileName = getFileName(name);
        int i = fileName.lastIndexOf('.');
        // Unlike getNameWithoutExt, a leading dot counts here: ".profile" gives "profile" and "a."
        // gives "". Locale.ROOT keeps lower-casing the same in every device language.
        return i < 0 ? "" : fileName.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    public static String getFileExtension(String name) {
        return getExtension(name);
    }

    public static String getFileType(String name) {
        return getExtension(name);
    }

    public static String[] getArchiveExtensions() {
        return ARCHIVE_EXTENSIONS;
    }

    /**
     * The folder a path is in: "/a/b.jpg" gives "/a", "/b.jpg" gives "/".
     */
    public static String getParentPath(String path) {
        if (path == null) return "";
        // Normalizing first drops a trailing slash, so "/a/b/" gives "/a" rather than "/a/b".
        String p = normalizePath(path);
        int i = p.lastIndexOf('/');
        // A bare name with no slash has no parent and gives "".
        if (i < 0) return "";
        // Index 0 means the only slash is the root, so the parent is "/".
        return i == 0 ? "/" : p.substring(0, i);
    }

    public static String parentPath(String path) {
        return getParentPath(path);
    }

    /**
     * Joins repeated slashes and drops a trailing one: "//a///b/" gives "/a/b".
     */
    public static String normalizePath(String path) {
        if (path == null) return "";
        // The regex matches each run of two or more slashes and keeps one.
        String p = path.replaceAll("/{2,}", "/");
        // The length check keeps the root "/" itself.
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    public static String normalize(String path) {
        return normalizePath(path);
    }

    /**
     * Decodes a URL-encoded path key into the plain path.
     */
    public static String convert(String key) {
        // Uri.decode turns percent escapes into characters: "a%20b" gives "a b".
        return key == null ? "" : Uri.decode(key);
    }

    public static String[] splitPath(String path) {
        // A leading slash yields an empty first element: "/a/b" splits into "", "a" and "b".
        // String.split drops trailing empty strings.
        return path == null ? new String[0] : path.split("/");
    }

    public static String toPlayablePath(File file) {
        return file.getAbsolutePath();
    }

    /**
     * The file path behind a content or file uri, or null when the provider does not give one.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // A file uri carries the path itself, so no provider query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path, including the early return. Any
        // exception from the query ends in null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider lacks the column, and that case falls
                // through to null.
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Opens a local file in an app that can view its type, through the app's file provider.
     */
    public static void openFile(Context context, File file) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(file.getName()));
        // The authority is the package name plus ".fileprovider". It must match a provider
        // declared in the app manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        // The read grant lets the receiving app open the content uri, and NEW_TASK allows starting
        // from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to open the file, a toast is shown instead of the exception rising.
            ToastUtils2.show("No app can open this file");
        }
    }

    public static void openLocalFile(Context context, File file) {
        openFile(context, file);
    }

    /**
     * Writes the bytes to the path in chunks, reporting the share written after each chunk.
     */
    public static void writeBytes(String path, byte[] data, ProgressCallback callback) {
        File file = new File(path);
        File parent = file.getParentFile();
        // Missing parent folders are created first; if that fails, opening the stream throws an
        // IOException.
        if (parent != null && !parent.exists()) parent.mkdirs();
        // Opening the stream truncates any existing file at the path.
        try (OutputStream out = new FileOutputStream(file)) {
            int chunk = 8192;
            // An empty array never enters the loop, so 1.0 is reported here to end the progress.
            if (data.length == 0 && callback != null) callback.onProgress(1.0);
            for (int off = 0; off < data.length; off += chunk) {
                // The last chunk is shorter: 20000 bytes are written as 8192, 8192 and 3616, which
                // reports about 0.41, 0.82 and 1.0.
                int len = Math.min(chunk, data.length - off);
                out.write(data, off, len);
                if (callback != null) callback.onProgress((double) (off + len) / data.length);
            }
        } catch (IOException e) {
            // Write errors are logged and not rethrown, so the last progress reported stays at the
            // last chunk that was written.
            Logger.error("writeBytes " + path + ": " + e.getMessage());
        }
    }
}
