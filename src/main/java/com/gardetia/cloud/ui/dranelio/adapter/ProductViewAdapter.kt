/*
 * Shows a read-only product list with name, bound-device note, brief and expiry date, built from
 * localized strings of the application context.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.PayProductsBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp

class ProductViewAdapter(data: List<PayProductsBean>) : BaseQuickAdapter<PayProductsBean, BaseViewHolder>(R.layout.adapter_product_view, data){

    override fun convert(helper: BaseViewHolder, item: PayProductsBean) {
        helper.setText(R.id.tv_product_name, item.getProductDescription())
        // A null or empty device name shows the unbound note instead of a device line.
        if (TextUtils.isEmpty(item.getDeviceName())) {
            helper.setText(R.id.tv_device_name, "（"+BaseApp.getAppContext().getString(R.string.unbound)+"）")
        }else{
            helper.setText(R.id.tv_device_name, "（" + BaseApp.getAppContext().getString(R.string.bound_device) + "：" + item.getDeviceName() + "）")
        }
        helper.setText(R.id.tv_description, item.getProductBrief())
        // The localized label is joined into the format pattern itself, so the label must not
        // contain format specifiers.
        val wlsj = String.format(BaseApp.getAppContext().getString(R.string.valid_until) + "：%s",
                item.getProductExpiredAt())
        helper.setText(R.id.tv_limit_time, wlsj)
    }
}
