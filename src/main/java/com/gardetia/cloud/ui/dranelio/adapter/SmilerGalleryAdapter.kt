/*
 * Loads each MySection's photo from a local file at basePath joined with the item's key, and sets
 * its selection checkbox by position.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.MySection
import com.dranelio.easyexplorer.R
import imageloader.ImageLoader
import java.io.File

/**
 * Shows each photo at basePath plus its key.
 */
class SmilerGalleryAdapter(private val basePath: String) :
    BaseQuickAdapter<MySection, BaseViewHolder>(R.layout.adapter_smiler_gallery) {

    override fun convert(holder: BaseViewHolder, item: MySection) {
        // The two strings are joined with no separator, so basePath "/a/" and key "b.jpg" give
        // "/a/b.jpg".
        val path = basePath + item.t.key()
        ImageLoader.load(
            mContext,
            File(path),
            holder.getView<ImageView>(R.id.iv_cover),
            R.drawable.icon_default,
            true
        )
        // Every row except the one at layout position 0 starts checked.
        holder.getView<CheckBox>(R.id.img_selection).isChecked =
            holder.layoutPosition != 0
    }
}
