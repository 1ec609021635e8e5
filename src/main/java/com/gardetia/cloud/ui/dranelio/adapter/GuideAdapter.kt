/*
 * Binds each guide entry to an adapter_guide row: title, last update, tag name and description. A
 * cover image is shown only when the entry has a non-empty cover value. The data list may be null
 * when the adapter is created.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.GuideListBean
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

import imageutil.ImageLoader2

class GuideAdapter(data: MutableList<GuideListBean.GuideListDTO>?):BaseQuickAdapter<GuideListBean.GuideListDTO, BaseViewHolder>(R.layout.adapter_guide,data){
    override fun convert(holder: BaseViewHolder, item: GuideListBean.GuideListDTO) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_update,"最新更新：" + item.update)
        holder.setText(R.id.tv_tag,item.tagName)
        holder.setText(R.id.tv_description,item.description)

        // A null or zero-length cover hides iv_cover with GONE. The else branch makes it visible
        // again, which recycled rows need after an earlier GONE, and then loads the image through
        // ImageLoader2 with the global context.
        if (item.cover==null||item.cover.length==0) {
            val iv_cover = holder.getView<View>(R.id.iv_cover)
            iv_cover.setGone()
        }else{
            val iv_cover = holder.getView<View>(R.id.iv_cover)
            iv_cover.setVisible()
            ImageLoader2.getInstance().displayImage(BaseApp.getGlobalContext(),
                holder.getView<ImageView>(R.id.iv_cover), item.cover)
        }
    }


}
