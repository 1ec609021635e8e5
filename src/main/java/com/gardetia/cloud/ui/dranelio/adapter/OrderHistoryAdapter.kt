/*
 * Binds one order row by product type. Type 1 is titled as a group order and hides tv_intro; type
 * 2 shows the subscriber level and tv_intro. Each of them supplies its post-payment expiry string,
 * which is then compared with the current time to pick the date colour and an expired suffix.
 * tv_intro is registered as a child-click target so the hosting screen's child-click listener can
 * react to it.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.OrderNewBean
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class OrderHistoryAdapter : BaseQuickAdapter<OrderNewBean, BaseViewHolder> {

    constructor(data: MutableList<OrderNewBean>?) : super(R.layout.adapter_order_history, data)

    override fun convert(holder: BaseViewHolder, item: OrderNewBean) {
        // Any productType other than 1 or 2 yields an empty string, so the whole date block below
        // is skipped for that row.
        val expireAt: String = when(item.productType){
            1 -> {
                holder.setText(R.id.tv_rank_name, "群组订单")
                holder.getView<View>(R.id.tv_intro).setGone()

                item.clubExpiredDateAfterPay
            }
            2 -> {
                holder.setText(R.id.tv_rank_name, item.subscriberLevelAfterPay)
                holder.getView<View>(R.id.tv_intro).setVisible()

                item.subscriberExpiredDateAfterPay
            }
            else -> {
                ""
            }
        }
        if (!TextUtils.isEmpty(expireAt)) {
            val currentTime: Long = System.currentTimeMillis()
            // The expiry string is parsed with TimeUtils' default pattern. For example, an expiry
            // one minute earlier than now makes currentTime larger, so the row turns red and gets
            // the expired suffix.
            val expireTime: Long = TimeUtils.string2Millis(expireAt)
            if (currentTime > expireTime) {
                holder.setTextColor(R.id.tv_subscriber_date, ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_red))
                holder.setText(R.id.tv_subscriber_date, "有效期至：$expireAt（已过期）")
            } else {
                holder.setTextColor(R.id.tv_subscriber_date, ContextCompat.getColor(BaseApp.getAppContext(), R.color.black_percent_80))
                holder.setText(R.id.tv_subscriber_date, "有效期至：$expireAt")
            }
        }
        // This is registered on every row, including type 1 rows where tv_intro has just been
        // hidden.
        holder.addOnClickListener(R.id.tv_intro)

    }

}
