/*
 * A section adapter with a protected constructor, layout ids of 0 and no data, whose content and
 * header binders both do nothing.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.MySection

class GalleryMonthSectionAdapter protected constructor() :
    BaseSectionQuickAdapter<MySection, BaseViewHolder> (0,0,null) {
    override fun convert(helper: BaseViewHolder, item: MySection) {}
    override fun convertHead(helper: BaseViewHolder, item: MySection) {}
}
