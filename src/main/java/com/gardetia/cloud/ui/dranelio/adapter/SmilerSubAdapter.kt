/*
 * Loads each string item as an image from the local file at basePath plus that string into
 * item_image.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dranelio.easyexplorer.R
import imageloader.ImageLoader
import java.io.File

class SmilerSubAdapter : BaseQuickAdapter<String, BaseViewHolder> {
    private var basePath: String? = null

    /**
     * The protected constructor passes layout id 0 to the base adapter.
     */
    protected constructor() : super(0)

    override fun convert(holder: BaseViewHolder, item: String) {
        // The item is appended directly to basePath, with no separator added.
        val path = basePath + item
        val file = File(path)

        ImageLoader.load(
            mContext,
            file,
            holder.getView<ImageView>(R.id.item_image),
            R.drawable.icon_default,
            true
        )
    }
}
