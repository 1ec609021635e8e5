/*
 * Binds one card per folder path string. The title is the folder name taken from the path, and the
 * cover image is chosen by matching the path against the cover list given to the constructor.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dranelio.easyexplorer.R
import imageloader.ImageLoader

/**
 * One card per media folder path, with the cover found for it among [coverPaths].
 */
class MediaGalleryCardAdapter(private val coverPaths: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_media_gallery_card) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // For "/dev/Photos/" the split gives ["", "dev", "Photos", ""]. That is size 4, so the
        // title is "Photos"; a path with two or fewer segments gets the fixed gallery label.
        val paths = item.split("/")
        holder.setText(
            R.id.tv_name,
            if (paths.size > 2) paths[paths.size - 2] else "媒体图库"
        )
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        var transferItem: String = "summaryImage"
        if (coverPaths.isNotEmpty())
            // Every cover that contains the path overwrites the last choice, so the last matching
            // cover in the list wins. If none match, the fixed fallback string is passed to the
            // loader.
            coverPaths.forEach {
                if (it.contains(item)) {
                    transferItem = it
                }
            }
        ImageLoader.getInstance().display(mContext, ivCover, transferItem, null, R.drawable.icon_default)
    }

}
