/*
 * Shows membership levels as tabs with rounded top corners, one of which is highlighted.
 * selectedPosition marks that tab, and changing it through the property or setSelectedPosition
 * rebinds all rows. The two shape factories return fresh builders on each call, and convert
 * applies one of them to each tab together with a matching text colour.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.core.content.ContextCompat
import shape.ShapeStyleBuilder
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.LevelBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class SubscriberLevelAdapter(data: List<LevelBean>) :
    BaseQuickAdapter<LevelBean, BaseViewHolder>(
        R.layout.adapter_subscriber_level,
        data
    ) {
    // Callers set the selection directly; every row rebinds, as with setSelectedPosition.
    var selectedPosition = 0
        /**
         * The JVM name putSelectedPosition avoids a clash with the explicit
         * setSelectedPosition(Int).
         */
        @JvmName("putSelectedPosition") set(value) { field = value; notifyDataSetChanged() }

    /**
     * Unselected tab background uses window_color. Only the top-left and top-right corners are
     * rounded, at 24f, so the tab sits flush on whatever is below it.
     */
    private fun createUnselectedShape(): ShapeStyleBuilder {
        val shapeBuilder = ShapeStyleBuilder()
        shapeBuilder.setSolidColor(
            ContextCompat.getColor(
                BaseApp.getAppContext(),
                com.dranelio.easyexplorer.R.color.window_color
            )
        )
        shapeBuilder.setTopLeftRadius(24f)
        shapeBuilder.setTopRightRadius(24f)
        return shapeBuilder
    }

    /**
     * Same shape as the unselected tab, but filled white.
     */
    private fun createSelectedShape(): ShapeStyleBuilder {
        val shapeBuilder = ShapeStyleBuilder()
        shapeBuilder.setSolidColor(
            ContextCompat.getColor(
                BaseApp.getAppContext(),
                com.just.agentweb.R.color.white
            )
        )
        shapeBuilder.setTopLeftRadius(24f)
        shapeBuilder.setTopRightRadius(24f)
        return shapeBuilder
    }
    override fun convert(helper: BaseViewHolder, item: LevelBean) {
        val v = helper.getView<ShapeTextView>(R.id.tv_level_name)
        v.text = item.name

        // The check compares layoutPosition, and the default of 0 highlights the first level. Each
        // of applyTo and setShapeBuilder receives its own freshly built instance.
        if (selectedPosition == helper.layoutPosition) {
            createSelectedShape().applyTo(v)
            v.setShapeBuilder(createSelectedShape())
            // Selected level text is black, and the others use 60% black.
            v.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), `is`.xyz.mpv.R.color.black))
        } else {
            createUnselectedShape().applyTo(v)
            v.setShapeBuilder(createUnselectedShape())
            v.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    com.dranelio.easyexplorer.R.color.black_percent_60
                )
            )
        }
    }

    /**
     * The assignment goes through the property setter, which refreshes all rows.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged() // 重新刷新所有项
    }
}
