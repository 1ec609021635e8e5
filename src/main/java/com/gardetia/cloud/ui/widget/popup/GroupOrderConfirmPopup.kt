/*
 * Shows a bottom popup that confirms a group order. refreshInfo fills the current group's member
 * limit and expiry date from SessionState, and the price and post-payment values from an
 * OrderNewBean. mBinding is bound in y(), so refreshInfo must only be called after y() has run, or
 * the lateinit access throws. Cancel calls n(). Pay calls n() and then action.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.gardetia.cloud.databinding.PopupGroupOrderConfirmBinding
import com.gardetia.cloud.storage.bean.GroupBean
import com.gardetia.cloud.storage.bean.GroupProductsBean
import com.gardetia.cloud.storage.bean.OrderNewBean
import com.gardetia.cloud.utils.SessionState
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import androidx.databinding.DataBindingUtil
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

class GroupOrderConfirmPopup(context: Context, val action: () -> Unit) :
    BottomPopupView(context) {

    private lateinit var mBinding: PopupGroupOrderConfirmBinding

    fun refreshInfo(groupType: String, productsBean: GroupProductsBean.ProductsBean?, orderNewBean: OrderNewBean?) {
        // Only the rlTo row's visibility changes here: it is hidden for "new" and shown for
        // "upgrade" and "renew". Any other groupType leaves it as the layout or an earlier call
        // set it.
        when (groupType) {
            "upgrade" -> {
                mBinding.rlTo.setVisible()
            }
            "new" -> {
                mBinding.rlTo.setGone()
            }
            "renew" -> {
                mBinding.rlTo.setVisible()
            }
        }
        // When the session has no group, the "from" fields keep their layout text or the text from
        // an earlier call.
        val groupDetailsBean: GroupBean? = SessionState.get().group
        TimeUtils.getNowMills()
        if (groupDetailsBean != null) {
            val memberLimit: String? = groupDetailsBean.memberLimit.toString()
            val expired: Boolean = groupDetailsBean.expired
            var unexpired = ""
            // The suffix meaning "expired" is appended after the expiry date only when the group
            // is expired; in every other case it stays empty.
            if (expired) {
                unexpired = "（已过期）"
            } else {
                if (!android.text.TextUtils.isEmpty(groupDetailsBean.expiredAt)) {
                    val s = groupDetailsBean.expiredAt
                    unexpired = ""
                }
            }
            mBinding.tvFromMemberLimit.setText("成员数量：" + groupDetailsBean.memberLimit + "人")

            mBinding.tvFromExpiredAt.setText("群组有效期至：\n" + groupDetailsBean.expiredAt + unexpired)
        }
        if (orderNewBean != null) {
            mBinding.tvPrice.setText("¥" + orderNewBean.price + "元")
            // The struck-through original price appears only when originPrice is non-empty. For
            // example, price 30 and originPrice 50 show "¥30元" and a crossed-out "原价¥50元".
            if (!TextUtils.isEmpty(orderNewBean.originPrice)) {
                mBinding.tvOriginalPrice.setVisible()
                mBinding.tvOriginalPrice.setText("原价¥" + orderNewBean.originPrice + "元")
                mBinding.tvOriginalPrice.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG //文字中间加一条删除线
            } else {
                mBinding.tvOriginalPrice.setGone()
            }
            // The same post-payment limit and date fill both the labelled "to" row and the bare
            // summary fields below it.
            mBinding.tvToMemberLimit.setText("成员数量：" + orderNewBean.clubMemberLimitAfterPay + "人")
            mBinding.tvToExpiredAt.setText("群组有效期至：\n" + orderNewBean.clubExpiredDateAfterPay)

            mBinding.tvMemberLimit.setText(orderNewBean.clubMemberLimitAfterPay.toString() + "人")
            mBinding.tvExpiredDate.setText(orderNewBean.clubExpiredDateAfterPay.toString())
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_group_order_confirm

    override fun y() {
        super.y()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvCancel.setDebouncedClickListener {
            //取消
            n()
        }
        mBinding.btnPay.setDebouncedClickListener {
            n()
            action()
        }
    }
}
