/*
 * Pairs a device id with cover and media path lists, all empty by default.
 */
package com.gardetia.cloud.storage.media

data class DeviceMediaBean(
        var deviceId: String = "",
        var coverList: MutableList<String> = mutableListOf(),
        var mediaPaths: MutableList<String> = mutableListOf())
