/*
 * Draws devices as selectable tags. The row whose adapter position equals selectedPosition gets
 * theme-colored text, stroke and a tinted fill, and every other row gets a flat grey style.
 * setSelectedPosition stores the index and rebinds all rows, which is how the highlight moves.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.core.content.ContextCompat
import shape.ShapeBuilder
import com.allen.library.shape.ShapeRelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class DeviceTagAdapter(data: MutableList<DeviceBean>?) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_tag, data) {

    /**
     * This starts at 0, so the first tag is highlighted before any selection is made; a value
     * outside the list highlights none.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.tv_name, item.name)
        val container = holder.getView<ShapeRelativeLayout>(R.id.rl_root)
        // The comparison uses holder.adapterPosition rather than the item, so the highlight stays
        // with the index if the data list is reordered.
        if (selectedPosition == holder.adapterPosition) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.theme_color))
            val shapeDrawableBuilder1 = ShapeBuilder()
            shapeDrawableBuilder1.setStrokeColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_color))
            shapeDrawableBuilder1.setSolidColor(ContextCompat.getColor(mContext, R.color.theme_percent_8))
            shapeDrawableBuilder1.setCornerRadius(2F)
            shapeDrawableBuilder1.setStrokeWidth(1)

            shapeDrawableBuilder1.applyTo(container)
            container.setShapeBuilder(shapeDrawableBuilder1)
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black_percent_60))
            // Stroke and fill use the same color here, so the unselected tag shows no distinct
            // border, and radius and stroke width are not set.
            val shapeDrawableBuilder1 = ShapeBuilder()
            shapeDrawableBuilder1.setSolidColor(ContextCompat.getColor(mContext, R.color.black_percent_8))
            shapeDrawableBuilder1.setStrokeColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.black_percent_8))

            shapeDrawableBuilder1.applyTo(container)
            container.setShapeBuilder(shapeDrawableBuilder1)
        }
    }

    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }
}
