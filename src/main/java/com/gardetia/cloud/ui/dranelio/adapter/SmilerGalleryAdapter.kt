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
 * Layout id 0 and a null basePath mean item views and paths must be supplied elsewhere. Until
 * then, the path starts with "null".
 */
class SmilerGalleryAdapter : BaseQuickAdapter<MySection, BaseViewHolder> {
    private var basePath: String? = null

    protected constructor() : super(0)

    override fun convert(holder: BaseViewHolder, item: MySection) {
        val path = basePath + item
        ImageLoader.load(
            mContext,
            File(path),
            holder.getView<ImageView>(R.id.iv_cover),
            R.drawable.icon_default,
            true
        )
        // The first row is always shown unchecked and every other row checked.
        holder.getView<CheckBox>(R.id.img_selection).isChecked =
            holder.layoutPosition != 0
    }
}
