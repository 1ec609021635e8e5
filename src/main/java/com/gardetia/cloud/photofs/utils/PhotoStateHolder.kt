/*
 * Holds photo-screen state in one process-wide instance. Callers reach it through instance and
 * share its section lists, media bean, similar groups and flags. The holder itself does no
 * synchronization, so concurrent callers must order their own reads and writes.
 */
package com.gardetia.cloud.photofs.utils

import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.MediaBean
import zallelia.ImageSimilarGroup

class PhotoStateHolder {
    var groupSections: MutableList<MySection> = ArrayList()
    var highlightSections: MutableList<MySection> = ArrayList()

    var media: MediaBean
    private val pendingSections: MutableList<MySection> = ArrayList()
    private val selectedSections: MutableList<MySection> = ArrayList()
    private val cachedSections: MutableList<MySection> = ArrayList()
    val similarGroups: MutableList<ImageSimilarGroup> = ArrayList()

    var analysis: Boolean = true
    private var firstPic: String = ""

    fun setFirstPic(firstPic: String) {
        this.firstPic = firstPic
    }

    init {
        media = MediaBean()
    }

    /**
     * Replaces the whole list with groups. The list object itself is kept, so references held
     * elsewhere see the new contents.
     */
    fun setSimilarGroups(groups: List<ImageSimilarGroup>) {
        if (similarGroups.size != 0) {
            similarGroups.clear()
        }
        similarGroups.addAll(groups)
    }

    companion object {
        /**
         * The instance is created on first access, and the lock ensures only one is ever built.
         */
        val instance: PhotoStateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PhotoStateHolder()
        }
    }
}
