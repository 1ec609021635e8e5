/*
 * Fills a bottom popup that compares the current membership, read from SessionState, with the
 * membership after payment, and shows the price, the order type and the features of the target
 * level. y() must run before bindOrder, because y() binds the layout that every text write goes
 * through. The cancel button only calls n(), while the next button calls n() and then the action
 * passed to the constructor. Each of the three bean inputs is applied only when it is non-null, so
 * a missing one leaves those views with the text they already had.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.TimeUtils
import com.gardetia.cloud.databinding.PopupOrderConfirmBinding
import com.gardetia.cloud.storage.bean.OrderNewBean
import com.gardetia.cloud.storage.bean.ProductsBean
import com.gardetia.cloud.storage.bean.SubscriberStatusBean
import com.gardetia.cloud.utils.SessionState
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

class OrderConfirmPopup(context: Context, val action: () -> Unit) : BottomPopupView(context) {

    fun bindOrder(subscriberType: String, upToProduct: ProductsBean?, orderNew: OrderNewBean?) {
        val subscriberStatus: SubscriberStatusBean? =
            SessionState.getInstanceLazy().subscriberStatus
        TimeUtils.getNowMills()
        subscriberStatus?.let {
            // Suffix appended to the level name; it gets a value only for an expired subscription
            // and stays empty otherwise.
            var expiredStr = ""
            if (subscriberStatus.expired) {
                expiredStr = "（已过期）"
            } else if (!TextUtils.isEmpty(subscriberStatus.expiredAt)) {
                subscriberStatus.expiredAt
            }

            // An expired subscription shows the level it had before expiry. In both branches the
            // date line is visible only when the rank is above 0, so rank 0 hides it.
            if (subscriberStatus.expired) {
                val levelBeforeExpired = subscriberStatus.levelBeforeExpired
                levelBeforeExpired?.let {
                    mBinding.tvCurSubscriberLevel.text = "会员等级：${levelBeforeExpired.name}${expiredStr}"
                    if (levelBeforeExpired.rank > 0) {
                        mBinding.tvCurSubscriberDate.setVisible()
                    } else {
                        mBinding.tvCurSubscriberDate.setGone()
                    }
                }
            } else {
                val level = subscriberStatus.level
                level?.let {
                    mBinding.tvCurSubscriberLevel.text = "会员等级：${level.name}${expiredStr}"
                    if (level.rank > 0) {
                        mBinding.tvCurSubscriberDate.setVisible()
                    } else {
                        mBinding.tvCurSubscriberDate.setGone()
                    }
                }
            }

            // The date text is written even when the date line was hidden above or when no level
            // was present.
            mBinding.tvCurSubscriberDate.text = "会员有效期至：\n${subscriberStatus.expiredAt}"
        }
        orderNew?.let {
            mBinding.tvNewSubscriberLevel.text = "会员等级：${orderNew.subscriberLevelAfterPay}"
            mBinding.tvNewSubscriberDate.text = "会员有效期至：\n${orderNew.subscriberExpiredDateAfterPay}"

            mBinding.tvPrice.text = "¥${orderNew.price}元"
            // The original price is shown, struck through, only when originPrice is non-empty;
            // otherwise its view is hidden.
            if (!TextUtils.isEmpty(orderNew.originPrice)) {
                mBinding.tvOriginalPrice.setVisible()
                mBinding.tvOriginalPrice.text = "原价¥${orderNew.originPrice}元"
                // 原价加删除线
                mBinding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mBinding.tvOriginalPrice.setGone()
            }
        }
        upToProduct?.let {
            // Only "renew" and "upgrade" set the order type; any other value leaves the text
            // unchanged.
            if (subscriberType == "renew") {
                mBinding.tvOrderType.text = "续费"
            } else if (subscriberType == "upgrade") {
                mBinding.tvOrderType.text = "升级到${upToProduct.level.name}"
            }

            upToProduct.level?.let { level ->
                mBinding.tvDeviceLimit.text = "支持绑定：${level.deviceLimit}台设备"
                // Each enabled feature adds a phrase that ends in a separator, and disabled ones
                // add an empty string. The feature text is therefore the monthly flow limit
                // followed by only the enabled phrases, in this fixed order.
                val fileStr = if (level.remoteFileBrowserEnable) "远程文件管理、" else ""
                val mediaStr = if (level.mediaLibraryEnable) "影音媒体库、相册备份、" else ""
                val msyncStr =
                    if (level.msyncEnable) "同步圈、创建同步圈数量${level.msyncLimit}个、" else ""
                val hiddenDiskStr = if (level.isNetDiskMountEnable) "网路硬盘、" else ""
                val tunnelingStr = if (level.isRemoteRouterEnable) "远程应用和异地互联。" else ""

                mBinding.tvFeatures.text =
                    "支持功能：${level.networkFlowLimit}GB/月流量、$fileStr$mediaStr$msyncStr$hiddenDiskStr$tunnelingStr"
            }
        }
    }

    private lateinit var mBinding: PopupOrderConfirmBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_confirm
    }

    override fun y() {
        super.y()

        // This gives the lateinit mBinding its value, so bindOrder throws if it is called before
        // this runs.
        mBinding = DataBindingUtil.bind<PopupOrderConfirmBinding>(popupImplView)!!
        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }

        // n() runs first, so the constructor's action runs only after n() has returned.
        mBinding.btnNext.setDebouncedClickListener() {
            n()
            action()
        }
    }
}
