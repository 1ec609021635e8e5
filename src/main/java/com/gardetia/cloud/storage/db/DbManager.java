/*
 * Holds one process-wide Room database. getInstance builds it once with double-checked locking,
 * and kvDao hands out the key-value DAO.
 */
package com.gardetia.cloud.storage.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database: one key-value table, KVEntity. App.onCreate opens it at start.
 */
@Database(entities = {KVEntity.class}, version = 1, exportSchema = false)
public abstract class DbManager extends RoomDatabase {
    private static final String DB_NAME = "kv.db";
    // Declared volatile so the double-checked locking publishes a fully built instance to other
    // threads.
    private static volatile DbManager instance;

    public abstract KVDao kvDao();

    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    // Uses the application context so no Activity is held. Main-thread queries are
                    // allowed, so callers may read and write without switching threads.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DbManager.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database file, creating its table on the first run.
     */
    public void initDb() {
        // Room opens its database lazily, so requesting the writable database here forces the open
        // and table creation now.
        getOpenHelper().getWritableDatabase();
    }
}
