/*
 * Fills card-stack rows from sections. Each row loads an image from a file path and shows the file
 * name.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.MySection
import com.dranelio.easyexplorer.R
import imageloader.ImageLoader
import java.io.File

class CardStackAdapter(data: MutableList<MySection>?) :
    BaseQuickAdapter<MySection, BaseViewHolder>(R.layout.adapter_card_stack, data) {
    override fun convert(holder: BaseViewHolder, item: MySection) {
        val media = item.t
        // media.key is used as a local file path. ImageLoader is given icon_default as the
        // fallback drawable.
        ImageLoader.loadImage(mContext, File(media.key), holder.getView(R.id.item_image), R.drawable.icon_default)

        holder.setText(R.id.item_name, media.fileName)
    }
}
