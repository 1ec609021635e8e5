/*
 * Binds PayProductsBean entries to purchase cards. A card shows the description, the price, the
 * duration in days, the supported additions, and feature text that ProductStyleHelper derives from
 * category and days. An original price appears only when it is present. One card can be
 * highlighted: setSelectedPosition stores a position and redraws every card. convert compares that
 * position with each holder's adapter position and draws either a themed, rounded, stroked
 * background with a check icon, or a translucent background without the icon. The buy button is
 * registered as a child click.
 */
package com.gardetia.cloud.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import shape.ShapeBuilder;

import com.allen.library.shape.ShapeFrameLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.gardetia.cloud.utils.ProductStyleHelper;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<PayProductsBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no card is highlighted at first.
     */
    private int selectedPosition = -1;

    public ProductAdapter(@Nullable List<PayProductsBean> data) {
        super(R.layout.adapter_product, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayProductsBean item) {
        helper.setText(R.id.tv_description, item.getProductDescription());
        helper.setText(R.id.tv_price, String.format("\uffe5%s", item.getPrice()));
        helper.setText(R.id.tv_dueDays, String.format("%s天", item.getDueDays()));
        // The label prefixes come from string resources resolved through the application context.
        helper.setText(R.id.tv_brief, BaseApp.getAppContext().getString(R.string.support_to_add) + "\uff1a" + item.getProductBrief());
        helper.setText(R.id.tv_function, BaseApp.getAppContext().getString(R.string.support_features) + "\uff1a" + ProductStyleHelper.INSTANCE.getDescriptionFor(item.getCategory(), item.getDueDays()));
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is shown only when it is non-empty. Otherwise the view is GONE and
        // takes no space.
        if (!TextUtils.isEmpty(item.getOriginalPrice())) {
            tv_original_price.setVisibility(View.VISIBLE);
            tv_original_price.setText("\u539f\u4ef7\u00a5" + item.getOriginalPrice());
        } else {
            tv_original_price.setVisibility(View.GONE);
            tv_original_price.setText("\u539f\u4ef7\u00a5" + item.getOriginalPrice());
        }

        ShapeFrameLayout cv_layout = (ShapeFrameLayout) helper.getView(R.id.cv_layout);
        // getAdapterPosition counts any header rows, so setSelectedPosition must use the same
        // numbering.
        if (selectedPosition == helper.getAdapterPosition()) {
            // Each bind builds a new ShapeBuilder, so a recycled card never keeps the stroke or
            // radius from its other state.
            ShapeBuilder builder = new ShapeBuilder();
            builder.setSolidColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.theme_color));
            builder.setCornerRadius(4.0F);
            builder.setStrokeWidth(2);
            builder.attachTo(cv_layout);
            cv_layout.setShapeBuilder(builder);
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            ShapeBuilder builder = new ShapeBuilder();
            builder.setSolidColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.translucent));
            builder.attachTo(cv_layout);
            cv_layout.setShapeBuilder(builder);
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }

        // Registering the button as a child click lets the host's child click listener handle
        // purchases.
        helper.addOnClickListener(R.id.btn_buy);
    }

    /**
     * Redrawing every card both clears the old highlight and draws the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
