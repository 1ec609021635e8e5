/*
 * Describes one remote file or directory entry and hands its fields out through the SyncFileInfo
 * accessors, so it can be used wherever that interface is expected. Being Serializable and open,
 * it can be sent in serialized form or extended.
 */
package com.gardetia.cloud.storage.media

import zallelia.SyncFileInfo
import java.io.Serializable

open class RemoteMedia : SyncFileInfo, Serializable {
    var fileName: String = ""
    var filePath: String = ""
    var fileSize: Long = 0
    var dir: Boolean = false
    var key: String = ""
    var modTime: Long = 0
    var mode: Long = 0
    var hasRemote = false
    var id: Long = 0
    var childSum: Long = 0

    /**
     * Every parameter has a default, so RemoteMedia() gives an empty, non-directory entry with
     * zero size, times and id.
     */
    constructor(
        fileName: String = "",
        filePath: String = "",
        fileSize: Long = 0,
        dir: Boolean = false,
        key: String = "",
        modTime: Long = 0,
        mode: Long = 0,
        hasRemote: Boolean = false,
        id: Long = 0,
        childSum: Long = 0
    ) {
        this.fileName = fileName
        this.filePath = filePath
        this.fileSize = fileSize
        this.dir = dir
        this.key = key
        this.modTime = modTime
        this.mode = mode
        this.hasRemote = hasRemote
        this.id = id
        this.childSum = childSum
    }

    override fun fileName(): String {
        return fileName
    }

    override fun filePath(): String {
        return filePath
    }

    override fun fileSize(): Long {
        return fileSize
    }

    /**
     * The property is named dir, but the interface reads it as isDir().
     */
    override fun isDir(): Boolean {
        return dir
    }

    override fun key(): String {
        return key
    }

    override fun modTime(): Long {
        return modTime
    }

    override fun mode(): Long {
        return mode
    }

    /**
     * hasRemote() and id() are plain members, not overrides, so callers reach them only through a
     * RemoteMedia reference.
     */
    fun hasRemote(): Boolean {
        return hasRemote
    }

    fun id(): Long {
        return id
    }
}
