/*
 * Binds PayProductsBean entries to free-product cards. A card shows the name, the expiry date, the
 * duration, the price and the supported additions. A binding section changes depending on whether
 * a device name is set. The unbind view is registered as a child click so the host can act on it.
 */
package com.gardetia.cloud.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.dranelio.easyexplorer.R;

import java.util.List;

public class ProductFreeAdapter extends BaseQuickAdapter<PayProductsBean, BaseViewHolder> {
    private int selectedPosition = -1;

    public ProductFreeAdapter(@Nullable List<PayProductsBean> data) {
        super(R.layout.adapter_product_free, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayProductsBean item) {
        helper.setText(R.id.tv_product_name, item.getProductDescription());
        helper.setText(R.id.tv_limit_time, String.format("有效期至：%s", item.getProductExpiredAt()));
        helper.setText(R.id.tv_dueDays, String.format("%s天", item.getDueDays()));
        helper.setText(R.id.tv_price, String.format("\uffe5%s", item.getPrice()));
        helper.setText(R.id.tv_brief, "支持添加：" + item.getProductBrief());
        // The flag passed to setGone means visible. An empty device name shows the bind view and
        // hides the unbind view; a named device reverses both.
        if (TextUtils.isEmpty(item.getDeviceName())) {
            helper.setText(R.id.tv_product_device, "未绑定");
            helper.setGone(R.id.tv_product_bind, true);
            helper.setGone(R.id.tv_product_unbind, false);
        } else {
            helper.setText(R.id.tv_product_device, "已绑定设备：" + item.getDeviceName());
            helper.setGone(R.id.tv_product_bind, false);
            helper.setGone(R.id.tv_product_unbind, true);
        }

        helper.addOnClickListener(R.id.tv_product_unbind);
    }

}
