/*
 * Stands in for the media store over the test storage, with a single in-memory SQLite table of
 * files. Requests are routed by URI: mediaType() picks the kind from the second path segment, and
 * where() combines that kind, a numeric id at the end and the caller's selection into one filter.
 * query, update, delete, getType and openFile all share that filter. insert works out the file
 * path and the derived columns before writing the row, and openFile reads the path back from the
 * row to reach the file itself.
 */
package cloudstub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.IContentProvider;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's media store: one table of the media files on its shared storage, keyed by path.
 * {@code content://media/<volume>/images|video|audio/media[/id]} see the rows of that kind,
 * {@code .../file[/id]} all of them. A row inserted by name (and relative path) gets its path on the
 * storage; opening it for writing creates the file; deleting rows deletes their files; an insert or a
 * delete notifies the changed address, as a phone does.
 */
public final class PhoneMediaStore extends ContentProvider {

    /**
     * This is the same authority the platform media store uses, so resolver calls on MediaStore
     * URIs arrive here.
     */
    static final String AUTHORITY = MediaStore.AUTHORITY;

    private SQLiteDatabase table; // made on first use: SQLite is not loaded yet when the phone is set up
    /**
     * Set once attachInfo has run, so the store is attached a single time.
     */
    private boolean attached;

    private SQLiteDatabase db() {
        if (table == null) {
            // Passing a null cursor factory creates an in-memory database, so its rows exist only
            // as long as this instance does.
            table = SQLiteDatabase.create(null);
            // _data is unique, so a second insert of the same path fails. A row inserted through a
            // "file" URI without a media type gets 0.
            table.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE NOT NULL,"
                    + " _display_name TEXT, relative_path TEXT, bucket_display_name TEXT, mime_type TEXT,"
                    + " media_type INTEGER NOT NULL DEFAULT 0, _size INTEGER, width INTEGER, height INTEGER,"
                    + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, latitude REAL, longitude REAL,"
                    + " duration INTEGER)");
        }
        return table;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The resolver's file calls come through here: the store is attached to the app once it exists. */
    @Override
    public IContentProvider getIContentProvider() {
        if (!attached) {
            attached = true;
            ProviderInfo info = new ProviderInfo();
            info.authority = AUTHORITY;
            // Attaching supplies the app context and the authority that the resolver's file calls
            // need.
            attachInfo(RuntimeEnvironment.getApplication().getBaseContext(), info);
        }
        return super.getIContentProvider();
    }

    /** The media type a collection holds (images 1, audio 2, video 3), or null for "file": every row. */
    private static Integer mediaType(Uri uri) {
        switch (uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "") {
            case "images": return FileColumns.MEDIA_TYPE_IMAGE;
            case "audio": return FileColumns.MEDIA_TYPE_AUDIO;
            case "video": return FileColumns.MEDIA_TYPE_VIDEO;
            default: return null;
        }
    }

    /** The where clause and its arguments for the rows of uri (its kind, its id) that also match selection. */
    private static Object[] where(Uri uri, String selection, String[] args) {
        List<String> clauses = new ArrayList<>();
        List<String> values = new ArrayList<>();
        Integer type = mediaType(uri);
        if (type != null) {
            clauses.add("media_type = ?");
            values.add(type.toString());
        }
        String last = uri.getLastPathSegment();
        // Only an all-digit last segment counts as an id, so .../images/media adds no id clause.
        if (last != null && last.matches("\\d+")) {
            clauses.add("_id = ?");
            values.add(last);
        }
        if (selection != null && !selection.isEmpty()) {
            // The caller's selection is wrapped in parentheses so an OR inside it cannot escape
            // the AND. Its args go after the type and id values, matching the placeholder order.
            clauses.add("(" + selection + ")");
            if (args != null) {
                values.addAll(List.of(args));
            }
        }
        // For example, .../images/media/5 gives "media_type = ? AND _id = ?" with {"1","5"}. No
        // clauses gives a null where, which matches every row.
        return new Object[]{clauses.isEmpty() ? null : String.join(" AND ", clauses), values.toArray(new String[0])};
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        Object[] w = where(uri, selection, args);
        return db().query("files", projection, (String) w[0], (String[]) w[1], null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues given) {
        // The caller's ContentValues are copied and left unchanged.
        ContentValues values = new ContentValues(given);
        Integer type = mediaType(uri);
        // A media type the caller supplies wins over the one taken from the URI.
        if (type != null && !values.containsKey(FileColumns.MEDIA_TYPE)) {
            values.put(FileColumns.MEDIA_TYPE, type);
        }
        File file;
        if (values.containsKey(FileColumns.DATA)) {
            file = new File(values.getAsString(FileColumns.DATA));
        } else {
            // With no relative path, the folder follows the kind: files go to Download, images to
            // Pictures, video to Movies and audio to Music.
            String folder = values.containsKey(FileColumns.RELATIVE_PATH) ? values.getAsString(FileColumns.RELATIVE_PATH)
                    : type == null ? Environment.DIRECTORY_DOWNLOADS
                    : type == FileColumns.MEDIA_TYPE_IMAGE ? Environment.DIRECTORY_PICTURES
                    : type == FileColumns.MEDIA_TYPE_VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_MUSIC;
            // For example, an image named a.jpg with no relative path becomes
            // <storage>/Pictures/a.jpg.
            file = new File(new File(Environment.getExternalStorageDirectory(), folder), values.getAsString(FileColumns.DISPLAY_NAME));
            values.put(FileColumns.DATA, file.getPath());
        }
        // The name, relative path and bucket are always recomputed from the final path, even when
        // the caller gave _data.
        values.put(FileColumns.DISPLAY_NAME, file.getName());
        // For example, <storage>/Pictures/Trips/a.jpg gives "Pictures/Trips/" here and "Trips" as
        // the bucket.
        values.put(FileColumns.RELATIVE_PATH, Environment.getExternalStorageDirectory().toPath()
                .relativize(file.getParentFile().toPath()) + "/");
        values.put(FileColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        // Dates are in whole seconds, as the media store's date columns are.
        long now = System.currentTimeMillis() / 1000;
        if (!values.containsKey(FileColumns.DATE_ADDED)) {
            values.put(FileColumns.DATE_ADDED, now);
        }
        if (!values.containsKey(FileColumns.DATE_MODIFIED)) {
            values.put(FileColumns.DATE_MODIFIED, now);
        }
        // insertOrThrow raises an exception on failure, such as a duplicate path, instead of
        // returning -1.
        Uri row = ContentUris.withAppendedId(uri, db().insertOrThrow("files", null, values));
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        Object[] w = where(uri, selection, args);
        // The values are written as given: changing _data moves no file, and the derived columns
        // are not recomputed.
        return db().update("files", values, (String) w[0], (String[]) w[1]);
    }

    /** Deletes the matching rows and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        Object[] w = where(uri, selection, args);
        // Paths are read before the rows are removed, because the rows hold the only record of
        // them. A file that fails to delete does not stop its row from being deleted.
        try (Cursor rows = db().query("files", new String[]{FileColumns.DATA}, (String) w[0], (String[]) w[1], null, null, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(0)).delete();
            }
        }
        int deleted = db().delete("files", (String) w[0], (String[]) w[1]);
        // Observers are notified only when at least one row went, using the URI the caller passed.
        if (deleted > 0) RuntimeEnvironment.getApplication().getContentResolver().notifyChange(uri, null);
        return deleted;
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = query(uri, new String[]{FileColumns.MIME_TYPE}, null, null, null)) {
            // On a collection URI this returns the first row's type; with no rows it returns null.
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    /** Opens a row's file; a mode with "w" creates it (and its folders) when missing. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path;
        try (Cursor row = query(uri, new String[]{FileColumns.DATA}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException("No media entry for " + uri);
            }
            path = row.getString(0);
        }
        File file = new File(path);
        // Any mode containing w, such as "w", "rw" or "wt", creates the missing file. A read-only
        // mode on a missing file fails in open below.
        if (mode.contains("w") && !file.exists()) {
            // Folders are made first, since a freshly inserted row's folder may not exist yet.
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (IOException e) {
                // openFile may throw only FileNotFoundException, so the IOException is converted.
                throw new FileNotFoundException(e.getMessage());
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
