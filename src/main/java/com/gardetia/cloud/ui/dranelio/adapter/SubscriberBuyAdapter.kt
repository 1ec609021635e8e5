/*
 * Renders subscription plans as selectable cards showing the price, billing period, struck-through
 * original price and savings percentage. selectedPosition holds the one highlighted row. Changing
 * it through the property or setSelectedPosition rebinds every row, so the old card is repainted
 * as unselected and the new one as selected. convert restyles the card and its four text views on
 * every bind, so recycled rows never keep the previous row's highlight.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import shape.ShapeStyleBuilder
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.databinding.AdapterSubscriberBuyBinding
import com.gardetia.cloud.storage.bean.ProductsBean
import com.gardetia.cloud.utils.ext.setInvisible
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import java.text.DecimalFormat

class SubscriberBuyAdapter(data: List<ProductsBean>) :
    BaseQuickAdapter<ProductsBean, BaseViewHolder>(
        R.layout.adapter_subscriber_buy,
        data
    ) {
    // Callers set the selection directly; every row rebinds, as with setSelectedPosition.
    var selectedPosition = 0
        /**
         * The JVM name putSelectedPosition keeps this setter from clashing with the explicit
         * setSelectedPosition(Int) below.
         */
        @JvmName("putSelectedPosition") set(value) { field = value; notifyDataSetChanged() }

    /**
     * The "0%" pattern multiplies by 100 and rounds to a whole number, so 0.333f formats as "33%"
     * and 0.5f as "50%".
     */
    private fun formatPercent(value: Float): String {
        val df = DecimalFormat("0%") // 使用百分比格式，小数点后保留0位
        return df.format(value)
    }
    override fun convert(holder: BaseViewHolder, item: ProductsBean) {
        // The row layout must be a data-binding layout, because the !! throws if bind returns
        // null.
        val binding = DataBindingUtil.bind<AdapterSubscriberBuyBinding>(holder.itemView)!!

        // Setting the paint flags to strike-through draws the original price crossed out.
        holder.getView<TextView>(R.id.tv_original_price).paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)

        // The selected card gets a theme-colour stroke, a 16% theme-colour fill and theme-coloured
        // price texts. Every other card gets a black stroke, a white fill and black texts. Both
        // use a 24f corner radius and a stroke width of 4.
        if (selectedPosition == holder.layoutPosition) {
            val bgView = holder.getView<ShapeLinearLayout>(R.id.ll_bg)
            val shapeBuilder = ShapeStyleBuilder()
            shapeBuilder
                .setStrokeColor(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        com.dranelio.easyexplorer.R.color.theme_color
                    )
                )
                .setSolidColor(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        com.dranelio.easyexplorer.R.color.theme_percent_16
                    )
                )
            shapeBuilder.setCornerRadius(24f)
            shapeBuilder.setStrokeWidth(4)
            shapeBuilder.applyTo(bgView)
            // The builder is painted onto the view and also kept on it.
            bgView.setShapeBuilder(shapeBuilder)

            holder.setTextColor(
                R.id.tv_period,
                ContextCompat.getColor(mContext, com.dranelio.easyexplorer.R.color.theme_color)
            )
            holder.setTextColor(
                R.id.tv_price,
                ContextCompat.getColor(mContext, com.dranelio.easyexplorer.R.color.theme_color)
            )
            holder.setTextColor(
                R.id.tv_price_tag,
                ContextCompat.getColor(mContext, com.dranelio.easyexplorer.R.color.theme_color)
            )
            holder.setTextColor(
                R.id.tv_price_period,
                ContextCompat.getColor(mContext, com.dranelio.easyexplorer.R.color.theme_color)
            )
        } else {
            val bgView = holder.getView<ShapeLinearLayout>(R.id.ll_bg)
            val shapeBuilder = ShapeStyleBuilder()
            shapeBuilder
                .setStrokeColor(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        `is`.xyz.mpv.R.color.black
                    )
                )
                .setSolidColor(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        com.just.agentweb.R.color.white
                    )
                )
            shapeBuilder.setCornerRadius(24f)
            shapeBuilder.setStrokeWidth(4)
            shapeBuilder.applyTo(bgView)
            bgView.setShapeBuilder(shapeBuilder)

            holder.setTextColor(
                R.id.tv_period,
                ContextCompat.getColor(mContext, `is`.xyz.mpv.R.color.black)
            )
            holder.setTextColor(
                R.id.tv_price,
                ContextCompat.getColor(mContext, `is`.xyz.mpv.R.color.black)
            )
            holder.setTextColor(
                R.id.tv_price_tag,
                ContextCompat.getColor(mContext, `is`.xyz.mpv.R.color.black)
            )
            holder.setTextColor(
                R.id.tv_price_period,
                ContextCompat.getColor(mContext, `is`.xyz.mpv.R.color.black)
            )
        }

        // Monthly plans show price per month and hide tvNowPrice, which still keeps its space.
        // Yearly plans show priceMonthly per month and add the full yearly price in tvNowPrice,
        // for example "现在：¥240/年". Any other period string leaves these views unchanged.
        if (item.pricePeriod.equals("month")) {
            holder.setText(R.id.tv_period, "按月支付")
            holder.setText(R.id.tv_price, item.price)
            holder.setText(R.id.tv_price_period, "/月")
            binding.tvNowPrice.setInvisible()
        } else if (item.pricePeriod.equals("year")) {
            holder.setText(R.id.tv_period, "按年支付")
            holder.setText(R.id.tv_price, item.priceMonthly)
            holder.setText(R.id.tv_price_period, "/月")
            binding.tvNowPrice.setVisible()
            binding.tvNowPrice.text = "现在：¥" + item.price + "/年"
        }

        // The original-price label takes its suffix from originPricePeriod, independent of
        // pricePeriod.
        if (item.originPricePeriod.equals("month")) {
            holder.setText(R.id.tv_original_price, "¥" + item.originPrice + "/月")
        } else if (item.originPricePeriod.equals("year")) {
            holder.setText(R.id.tv_original_price, "¥" + item.originPrice + "/年")
        }

        // Both prices are strings parsed with toFloat, which throws NumberFormatException on
        // non-numeric text. For example, originPrice "30" and price "20" give a discount of 10 and
        // a ratio of 10/30, shown as "节省最多33%".
        val discount: Float = item.originPrice.toFloat() - item.price.toFloat()
        holder.setText(
            R.id.tv_discount, "节省最多" + formatPercent(
                discount / item.originPrice.toFloat()
            )
        )
        // The savings label is shown only when the two prices differ.
        holder.setVisible(R.id.tv_discount, discount != 0.0f)
    }

    /**
     * Explicit setter for Java-style callers. The assignment runs the property setter, and every
     * row is then rebound.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged() // 重新刷新所有项
    }
}
