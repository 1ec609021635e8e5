/*
 * Lists purchasable products with one cell highlighted as selected. setSelectedPosition moves the
 * highlight and redraws every row, and setPriceInfo chooses what the secondary price line shows
 * for all rows.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import b1.e_2
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.PayInfoBean
import com.gardetia.cloud.storage.bean.PayProductsBean
import com.dranelio.easyexplorer.R

class ProductUpdateAdapter(data: List<PayProductsBean>) : BaseQuickAdapter<PayProductsBean, BaseViewHolder>(R.layout.adapter_product_update, data){
    /**
     * Starts at 0, so the first row is highlighted until a caller picks another. It is compared
     * with each holder's layoutPosition.
     */
    private var selectedPosition = 0
    /**
     * Set by setPriceInfo, which does not refresh the list, so call it before binding or refresh
     * afterwards.
     */
    private var showOriginalPrice:Boolean = false
    private var priceText = ""
    override fun convert(helper: BaseViewHolder, item: PayProductsBean) {
        helper.setText(R.id.tv_product_name, item.getProductDescription())
        // Renewal shows each product's struck-through original price. Otherwise every row shows
        // the same saving taken from priceText.
        if (showOriginalPrice) {
            helper.setText(R.id.tv_original_price, "原价¥"+item.getOriginalPrice())
            helper.getView<TextView>(R.id.tv_original_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            helper.setText(R.id.tv_original_price, "省¥$priceText")
        }
        // Example: price 30 and due days 30 give "¥30/30天".
        helper.setText(R.id.tv_product_price, "¥"+item.getPrice()+"/"+item.getDueDays()+"天")

        val shapeLinearLayout = helper.getView<ShapeLinearLayout>(R.id.ll_root)
        // The selected row gets theme_percent_8 and theme_color with theme-colored text. Other
        // rows get white and black_percent_24 with black text.
        if (selectedPosition == helper.layoutPosition) {
            val shapeBuilder = e_2()
            shapeBuilder.l(8F)
            shapeBuilder.C(ContextCompat.getColor(mContext, R.color.theme_percent_8))
            shapeBuilder.D(ContextCompat.getColor(mContext, R.color.theme_color))
            shapeBuilder.G(2)
            shapeBuilder.e(shapeLinearLayout)
            shapeLinearLayout.shapeBuilder = shapeBuilder
            helper.setTextColor(R.id.tv_product_name, ContextCompat.getColor(mContext, R.color.theme_color))
            helper.setTextColor(R.id.tv_product_price, ContextCompat.getColor(mContext, R.color.theme_color))
        } else {
            val shapeBuilder = e_2()
            shapeBuilder.l(8F)
            shapeBuilder.C(ContextCompat.getColor(mContext, R.color.white))
            shapeBuilder.D(ContextCompat.getColor(mContext, R.color.black_percent_24))
            shapeBuilder.G(2)
            shapeBuilder.e(shapeLinearLayout)
            shapeLinearLayout.shapeBuilder = shapeBuilder
            helper.setTextColor(R.id.tv_product_name, ContextCompat.getColor(mContext, R.color.black))
            helper.setTextColor(R.id.tv_product_price, ContextCompat.getColor(mContext, R.color.black))
        }
    }

    /**
     * Redraws every row because both the old and the new highlighted rows change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(currentPos: Int) {
        this.selectedPosition = currentPos
        notifyDataSetChanged()
    }

    fun setPriceInfo(productBean: PayInfoBean.ProductBean, renew: Boolean) {
        priceText = productBean.price
        showOriginalPrice = renew
    }

}
