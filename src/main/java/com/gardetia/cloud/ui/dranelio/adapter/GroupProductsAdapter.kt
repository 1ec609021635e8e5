/*
 * Binds each product option to a ShapeTextView that shows its memberLimit, and marks one option as
 * selected. selectedPosition starts at 0, so the first row is highlighted before
 * setSelectedPosition is ever called. On every bind a new e_2 in theme or black-and-white colors
 * is given to the view, with 16f and 4 in both states. The text color follows the same choice.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import androidx.core.content.ContextCompat

import b1.e_2

import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.GroupProductsBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class GroupProductsAdapter(data: MutableList<GroupProductsBean.ProductsBean>):BaseQuickAdapter<GroupProductsBean.ProductsBean, BaseViewHolder>(R.layout.adapter_group_products,data){
    /**
     * Starts at 0, not -1, so the first option appears chosen on first display. With an empty
     * list, no row ever matches.
     */
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: GroupProductsBean.ProductsBean) {

        // tv_product_count and the tv_product_name views below are both fetched with
        // R.id.tv_product_name. The count text, the shape and the text color therefore all land on
        // the same view.
        val tv_product_count = holder.getView<ShapeTextView>(R.id.tv_product_name)
        // memberLimit is shown as plain decimal text, for example 10 shows as 10, with no unit
        // added.
        tv_product_count.setText(item.memberLimit.toString())

        // Each branch sets both the shape and the text color, because a recycled holder keeps
        // whatever the previous row applied.
        if (selectedPosition == holder.layoutPosition) {

            val tv_product_name = holder.getView<ShapeTextView>(R.id.tv_product_name)
            val shapeBuilder =  e_2().apply {
                D(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        R.color.theme_color
                    )
                ) // 设置描边颜色
                    .C(
                        ContextCompat.getColor(
                            BaseApp.getAppContext(),
                            R.color.theme_percent_16
                        )
                    ) // 设置中间颜色
            }

            shapeBuilder.l(16f) // 设置矩形边框弧度
            shapeBuilder.G(4) // 设置描边宽度
            shapeBuilder.e(tv_product_name) // 放到需要显示的控件上面

            tv_product_name.setShapeBuilder(shapeBuilder)
            tv_product_count.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    R.color.theme_color
                )
            )
        } else {
            val tv_product_name = holder.getView<ShapeTextView>(R.id.tv_product_name)
            val shapeBuilder =  e_2()
            shapeBuilder.apply {
                D(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        R.color.black
                    )
                ) // 设置描边颜色
                    .C(
                        ContextCompat.getColor(
                            BaseApp.getAppContext(),
                            R.color.white
                        )
                    ) // 设置中间颜色
            }

            shapeBuilder.l(16f) // 设置矩形边框弧度
            shapeBuilder.G(4) // 设置描边宽度
            shapeBuilder.e(tv_product_name) // 放到需要显示的控件上面

            tv_product_name.setShapeBuilder(shapeBuilder)
            tv_product_count.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    R.color.black
                )
            )
        }



    }

    /**
     * Call this with the chosen row's layoutPosition. All rows rebind, so the old selection loses
     * its theme colors.
     */
    public fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


}
