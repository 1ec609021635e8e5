/*
 * Room entity for one row of the KVEntity table: a long primary key plus three byte-array columns
 * stored as BLOBs.
 */
package com.gardetia.cloud.storage.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class KVEntity {

    @PrimaryKey
    private long id;

    @ColumnInfo(name = "key")
    private byte[] key;

    @ColumnInfo(name = "orderKey")
    private byte[] orderKey;

    @ColumnInfo(name = "value")
    private byte[] value;

    public long getId() {
        return id;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getOrderKey() {
        return orderKey;
    }

    public byte[] getValue() {
        return value;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The array is stored by reference, so changing it after the call also changes the entity.
     */
    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setOrderKey(byte[] orderKey) {
        this.orderKey = orderKey;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
