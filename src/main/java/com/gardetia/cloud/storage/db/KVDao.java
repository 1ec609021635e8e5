/*
 * Declares the Room queries over the KVEntity table: lookups by id, by exact key, by key pattern
 * and for the row with the highest id, plus insert, update and delete of whole entities.
 */
package com.gardetia.cloud.storage.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface KVDao {
    @Query("SELECT * FROM KVEntity")
    List<KVEntity> getAll();

    @Query("SELECT * FROM KVEntity ORDER BY id DESC LIMIT 0,1")
    KVEntity loadLastKV();

    @Query("SELECT * FROM KVEntity WHERE id IN (:id)")
    KVEntity loadKVById(long id);

    @Query("SELECT * FROM KVEntity WHERE `key` = :key")
    KVEntity loadKVBKey(byte[] key);

    @Insert
    void insertKVEntity(KVEntity kvEntity);

    /**
     * Returns the number of rows the update changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateKVEntity(KVEntity kvEntity);

    @Query("SELECT * FROM KVEntity WHERE id IN (:ids)")
    List<KVEntity> loadAllByIds(long[] ids);

    /**
     * The key argument is a LIKE pattern, and results are sorted by orderKey and then by id.
     */
    @Query("SELECT * FROM KVEntity WHERE `key` LIKE :key ORDER BY orderKey,id")
    List<KVEntity> loadAllFetch(byte[] key);

    @Insert
    void insertAll(KVEntity... KVEntity);

    @Delete
    void delete(KVEntity KVEntity);

}
