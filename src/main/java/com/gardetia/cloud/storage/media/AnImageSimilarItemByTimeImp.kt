/*
 * Holds one image's paths, modification times and size in mutable fields, and exposes them through
 * the zallelia AnImageSimilarItemByTime accessors, each override returning its stored field.
 */
package com.gardetia.cloud.storage.media

import zallelia.AnImageSimilarItemByTime

data class AnImageSimilarItemByTimeImp(var absPath: String = "",
                                       var modTimeNano: Long = 0L,
                                       var modTimeSec: Long = 0L,
                                       var path: String = "",
                                       var imageSize: ImageSizeImp = ImageSizeImp()) : AnImageSimilarItemByTime {
    override fun absPath(): String {
        return this.absPath
    }

    /**
     * Reads modTimeNano, so exifTick and modTimeNano always return the same value.
     */
    override fun exifTick(): Long {
        return this.modTimeNano
    }

    override fun modTimeNano(): Long {
        return this.modTimeNano
    }

    override fun modTimeSec(): Long {
        return this.modTimeSec
    }

    override fun path(): String {
        return this.path
    }

}
