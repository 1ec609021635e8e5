/*
 * Implements the zallelia ImageSize interface with mutable height and width fields, both zero by
 * default.
 */
package com.gardetia.cloud.storage.media

import zallelia.ImageSize

data class ImageSizeImp(var height: Long = 0L, var width: Long = 0L) : ImageSize {
    override fun height(): Long {
        return this.height
    }

    override fun width(): Long {
        return this.width
    }
}
