/*
 * Implements the KVDao queries on a Room database with fixed SQL over the KVEntity table, whose
 * columns are id, key, orderKey and value. Insert, update and delete go through three adapters
 * built once in the constructor, and each call runs in its own transaction that commits only if
 * the adapter returns without throwing. Reads acquire a pooled RoomSQLiteQuery, bind arguments by
 * 1-based index and open a cursor. Each row is copied into a new KVEntity, and the cursor is
 * closed and the statement released in finally.
 */
package com.gardetia.cloud.storage.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KVDao_Impl implements KVDao {
  // Database handle shared by every method; both transactions and query execution go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KVEntity> __insertionAdapterOfKVEntity;

  private final EntityDeletionOrUpdateAdapter<KVEntity> __deletionAdapterOfKVEntity;

  private final EntityDeletionOrUpdateAdapter<KVEntity> __updateAdapterOfKVEntity;

  public KVDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert uses OR ABORT, so a row whose id already exists makes the insert throw, and the
    // surrounding transaction rolls back because setTransactionSuccessful is never reached.
    this.__insertionAdapterOfKVEntity = new EntityInsertionAdapter<KVEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `KVEntity` (`id`,`key`,`orderKey`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KVEntity value) {
        // Placeholders bind by 1-based position in the column order id, key, orderKey, value. A
        // null byte array is written as SQL NULL instead of being passed to bindBlob.
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getKey());
        }
        if (value.getOrderKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getOrderKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getValue());
        }
      }
    };
    // Delete matches by primary key only, so the key, orderKey and value of the passed entity are
    // ignored.
    this.__deletionAdapterOfKVEntity = new EntityDeletionOrUpdateAdapter<KVEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `KVEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KVEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update with REPLACE conflict resolution, which rewrites all four columns of the row selected
    // by id.
    this.__updateAdapterOfKVEntity = new EntityDeletionOrUpdateAdapter<KVEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `KVEntity` SET `id` = ?,`key` = ?,`orderKey` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KVEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getKey());
        }
        if (value.getOrderKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getOrderKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getValue());
        }
        // The same id is bound again for the WHERE clause, so for entity id 42 both placeholder 1
        // and placeholder 5 get 42 and the row keeps its primary key.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void delete(KVEntity KVEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but the result is dropped, so deleting an
      // entity whose id has no row does nothing and raises no error.
      __deletionAdapterOfKVEntity.handle(KVEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; after an exception it rolls
      // the transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public List<KVEntity> getAll() {
    final String _sql = "SELECT * FROM KVEntity";
    // Statements come from Room's pool, and the acquire count is the number of bind arguments,
    // zero here. The statement must be released in finally to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without copying the cursor, so the open
    // cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is presized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<KVEntity> _result = new ArrayList<KVEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KVEntity _item;
        _item = new KVEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final byte[] _tmpKey;
        // Each nullable BLOB column is tested with isNull first, so a SQL NULL comes back as a
        // Java null array.
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        if (_cursor.isNull(_cursorIndexOfOrderKey)) {
          _tmpOrderKey = null;
        } else {
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        }
        _item.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement frees both resources even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(KVEntity... KVEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so a single duplicate id aborts the whole
      // batch and none of the rows are kept.
      __insertionAdapterOfKVEntity.insert(KVEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertKVEntity(KVEntity kvEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single insert in its own transaction; a duplicate id throws and nothing is written.
      __insertionAdapterOfKVEntity.insert(kvEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KVEntity> loadAllByIds(long[] ids) {
    // The IN list is built at call time with one placeholder per id. For ids {3, 7} the SQL
    // becomes SELECT * FROM KVEntity WHERE id IN (?,?), with 3 bound at index 1 and 7 at index 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM KVEntity WHERE id IN (");
    // A null array throws NullPointerException here, before any query runs.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // With no ORDER BY the order of results is left to SQLite. An id listed twice still yields its
    // row only once, because IN only tests membership.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<KVEntity> _result = new ArrayList<KVEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KVEntity _item_1;
        _item_1 = new KVEntity();
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        final byte[] _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        }
        _item_1.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        if (_cursor.isNull(_cursorIndexOfOrderKey)) {
          _tmpOrderKey = null;
        } else {
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        }
        _item_1.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        }
        _item_1.setValue(_tmpValue);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KVEntity> loadAllFetch(byte[] key) {
    // LIKE treats the bound key bytes as a pattern, so any % or _ in them act as wildcards.
    // Matches are sorted by orderKey bytes, with id breaking ties.
    final String _sql = "SELECT * FROM KVEntity WHERE `key` LIKE ? ORDER BY orderKey,id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and LIKE NULL is never true, so the list comes back empty.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<KVEntity> _result = new ArrayList<KVEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KVEntity _item;
        _item = new KVEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final byte[] _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        if (_cursor.isNull(_cursorIndexOfOrderKey)) {
          _tmpOrderKey = null;
        } else {
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        }
        _item.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KVEntity loadKVBKey(byte[] key) {
    // Equality on a BLOB compares the bytes exactly. A null key binds NULL, which matches no row,
    // so the method returns null.
    final String _sql = "SELECT * FROM KVEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final KVEntity _result;
      // Only the first row is read. If several rows share the key, which one comes first is not
      // fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new KVEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final byte[] _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        if (_cursor.isNull(_cursorIndexOfOrderKey)) {
          _tmpOrderKey = null;
        } else {
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        }
        _result.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
      } else {
        // No matching row yields null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KVEntity loadKVById(long id) {
    // IN with a single placeholder acts like id = ?, and since id is the primary key, at most one
    // row can match.
    final String _sql = "SELECT * FROM KVEntity WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final KVEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new KVEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final byte[] _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        if (_cursor.isNull(_cursorIndexOfOrderKey)) {
          _tmpOrderKey = null;
        } else {
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        }
        _result.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
      } else {
        // An id with no row returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KVEntity loadLastKV() {
    // Sorting by id descending with offset 0 and count 1 picks the row with the largest id, and an
    // empty table gives null.
    final String _sql = "SELECT * FROM KVEntity ORDER BY id DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final KVEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new KVEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final byte[] _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        if (_cursor.isNull(_cursorIndexOfOrderKey)) {
          _tmpOrderKey = null;
        } else {
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        }
        _result.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateKVEntity(KVEntity kvEntity) {
    // handle returns how many rows the UPDATE changed, which is 0 when no row has the entity's id.
    // The count is returned after endTransaction in finally has committed.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfKVEntity.handle(kvEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps straight to a long or a byte array.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
