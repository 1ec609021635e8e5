/*
 * Describes one photo or video for a viewer, giving its id and an item type taken from its URL and
 * large-image flag.
 */
package com.gardetia.cloud.storage.media

import com.gardetia.cloud.photofs.MediaTypeMatcher
import viewer.DeviceManager

data class PhotoData(
    var id: Long = 0,
    var url: String = "",
    var isLocal: Boolean = false
) : DeviceManager {

    var subsampling: Boolean = false  //是否是大图


    /**
     * Built once at construction, so changing id later leaves the text unchanged.
     */
    var desc = "[" + id + "] Caption or other information for this picture [" + id + "]"

    override fun id() = id

    /**
     * A video URL wins over the flag: a video with subsampling true still yields 3.
     */
    override fun itemType() = if (MediaTypeMatcher.isVideoUrl(url)) {
        3
    } else if (subsampling) {
        2
    } else {
        1
    }


}
