/*
 * Supplies DbManager's Room plumbing. It builds the open helper, whose delegate creates, validates
 * and drops the single KVEntity table, plus an invalidation tracker for that table, table clearing
 * and a lazily made DAO. On each open, Room checks the hash stored in room_master_table and then
 * runs onValidateSchema, which compares the live table with the expected columns and rejects a
 * mismatch.
 */
package com.gardetia.cloud.storage.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What Room's annotation processor generates for DbManager (written by hand: no processor runs in
 * this build). Room.databaseBuilder finds it by the name DbManager_Impl.
 */
public final class DbManager_Impl extends DbManager {
  /**
   * Declared volatile to support the double-checked creation in kvDao.
   */
  private volatile KVDao _kVDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version, and it must match version 1 in DbManager's @Database
    // annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These columns must stay identical to the TableInfo built in onValidateSchema, or every
        // open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `KVEntity` (`id` INTEGER NOT NULL, `key` BLOB, `orderKey` BLOB, `value` BLOB, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here equals the first string passed to RoomOpenHelper below, which Room
        // compares with the stored row on each open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c0d2e4b5968778695a4b3c2d1e0f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only KVEntity, because it is the only entity table.
        db.execSQL("DROP TABLE IF EXISTS `KVEntity`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the opened connection in RoomDatabase's field before the tracker starts, so later
        // queries use this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 4, one slot for each column.
        final HashMap<String, TableInfo.Column> _columnsKVEntity = new HashMap<String, TableInfo.Column>(4);
        // The id column is not null and sits at primary-key position 1. The other three columns
        // are nullable BLOBs with position 0, meaning they are not part of the key.
        _columnsKVEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKVEntity.put("key", new TableInfo.Column("key", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKVEntity.put("orderKey", new TableInfo.Column("orderKey", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKVEntity.put("value", new TableInfo.Column("value", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoKVEntity = new TableInfo("KVEntity", _columnsKVEntity,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingKVEntity = TableInfo.read(db, "KVEntity");
        // TableInfo.equals compares the columns, foreign keys and indices, so a change in any
        // column's type or nullability fails here.
        if (!_infoKVEntity.equals(_existingKVEntity)) {
          // The message prints both the expected and the found table so the differing column can
          // be spotted.
          return new RoomOpenHelper.ValidationResult(false, "KVEntity(com.gardetia.cloud.storage.db.KVEntity).\n"
                  + " Expected:\n" + _infoKVEntity + "\n"
                  + " Found:\n" + _existingKVEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c0d2e4b5968778695a4b3c2d1e0f", "5d1f0e2c3b4a59687766554433221100");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Passes no shadow tables or views; KVEntity is the only table watched for changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, java.util.Set<String>>(0), "KVEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `KVEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint writes the WAL contents into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public KVDao kvDao() {
    // Takes the fast path without locking once the DAO exists; the synchronized block ensures it
    // is created at most once.
    if (_kVDao != null) {
      return _kVDao;
    } else {
      synchronized (this) {
        if (_kVDao == null) {
          _kVDao = new KVDao_Impl(this);
        }
        return _kVDao;
      }
    }
  }
}
