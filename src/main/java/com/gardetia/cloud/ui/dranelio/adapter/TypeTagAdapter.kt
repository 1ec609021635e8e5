/*
 * Renders category tags as chips, one of which is highlighted. The private selectedPosition starts
 * at 0, so the first tag is selected until setSelectedPosition changes it. That call rebinds every
 * chip, so convert can repaint the old and new choices. getSelectedPosition exposes the current
 * index to callers.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.core.content.ContextCompat
import shape.ShapeStyleBuilder
import com.allen.library.shape.ShapeRelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class TypeTagAdapter(data: List<RemoteAppBean.TypeBean>) :
    BaseQuickAdapter<RemoteAppBean.TypeBean, BaseViewHolder>(
        R.layout.adapter_tag,
        data
    ) {
    /**
     * Index of the highlighted tag, compared against the holder's adapterPosition in convert.
     */
    private var selectedPosition = 0
    override fun convert(helper: BaseViewHolder, item: RemoteAppBean.TypeBean) {
        helper.setText(R.id.tv_name, item.name)
        val rootView = helper.getView<ShapeRelativeLayout>(R.id.rl_root)

        // Selected chip: white text on a theme-colour fill, with a 4f radius and a stroke width of
        // 2.
        if (selectedPosition == helper.adapterPosition) {
            helper.setTextColor(
                R.id.tv_name,
                ContextCompat.getColor(mContext, com.just.agentweb.R.color.white)
            )

            val shapeBuilder = ShapeStyleBuilder()
            shapeBuilder.setSolidColor(
                ContextCompat.getColor(
                    mContext,
                    com.dranelio.easyexplorer.R.color.theme_color
                )
            )
            shapeBuilder.setCornerRadius(4f)
            shapeBuilder.setStrokeWidth(2)
            shapeBuilder.applyTo(rootView)
            rootView.setShapeBuilder(shapeBuilder)
        } else {
            // Unselected chip: black text on an 8% black fill. Its stroke colour is set to
            // transparent, and the 4f radius matches the selected chip.
            helper.setTextColor(
                R.id.tv_name,
                ContextCompat.getColor(mContext, `is`.xyz.mpv.R.color.black)
            )

            val shapeBuilder = ShapeStyleBuilder()
            shapeBuilder.setSolidColor(
                ContextCompat.getColor(
                    mContext,
                    com.dranelio.easyexplorer.R.color.black_percent_8
                )
            )
            shapeBuilder.setCornerRadius(4f)
            shapeBuilder
                .setStrokeColor(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        com.dranelio.easyexplorer.R.color.transparent
                    )
                )
                .applyTo(rootView)
            rootView.setShapeBuilder(shapeBuilder)
        }
    }

    /**
     * Returns the index last passed to setSelectedPosition, or 0 if it was never called.
     */
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Stores the new index and rebinds all chips, because the previously selected one must also be
     * repainted.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged() // 重新刷新所有项
    }
}
