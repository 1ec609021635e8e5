/*
 * Binds each announcement to one numbered text line and marks it as a link when it carries a URL.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.AnnouncementsBean
import com.dranelio.easyexplorer.R

class AnnouncementsAdapter(data: MutableList<AnnouncementsBean>?) :
    BaseQuickAdapter<AnnouncementsBean, BaseViewHolder>(R.layout.adapter_announcements, data) {
    override fun convert(holder: BaseViewHolder, item: AnnouncementsBean) {
        // The number is 1-based from the holder position, so the first row with title "A" reads
        // "1.【A】：" followed by the detail and the creation time on a new line.
        holder.setText(
            R.id.tv_content,
            "${holder.layoutPosition + 1}.【${item.title}】：${item.detail}\n(${item.createdAt})"
        )

        // 如果存在跳转地址，则添加下划线
        if (!TextUtils.isEmpty(item.url)) {
            // The theme colour and underline are only set when url is non-empty.
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.theme_color))
            holder.getView<TextView>(R.id.tv_content).paint.flags = Paint.UNDERLINE_TEXT_FLAG;
        }
    }
}
