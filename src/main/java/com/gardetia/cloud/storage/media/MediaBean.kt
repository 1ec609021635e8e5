/*
 * Serializable mutable record of one media entry, with a hand-written toString.
 */
package com.gardetia.cloud.storage.media

import java.io.Serializable

data class MediaBean(var id: Int = 0,
                     var type: Type = Type.OTHER,
                     var deviceId: String = "",
                     var path: String = "",
                     var name: String = "",
                     var coverPaths: MutableList<String> = arrayListOf()) : Serializable {
    /**
     * Wraps the string fields in single quotes, unlike the generated data class form, so blank
     * values stay visible in logs.
     */
    override fun toString(): String {
        return "MediaBean(id=$id, type=$type, deviceId='$deviceId', path='$path', name='$name', coverPaths=$coverPaths)"
    }
}
