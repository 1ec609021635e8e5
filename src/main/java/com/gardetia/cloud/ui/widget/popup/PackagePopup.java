/*
 * Shows a centered dialog with a close icon and two buttons that open purchase screens using the
 * stored PayInfoBean. Click handlers are attached in y() after super.y(), and each reads payInfo
 * only when tapped, so setData may be called before or after the popup is shown. The context
 * passed in is cast to Activity for every launch, so it must be an Activity.
 */
package com.gardetia.cloud.ui.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gardetia.cloud.databinding.PopupPackageBinding;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.ui.activity.DeviceProductsActivity;
import com.gardetia.cloud.ui.activity.ProductFreeActivity;
import com.gardetia.cloud.ui.activity.ProductListActivity;
import com.dranelio.easyexplorer.R;
import com.lxj.xpopup.core.CenterPopupView;

import listener.ClickListener;

import display.ScreenUtil;

public class PackagePopup extends CenterPopupView {
    private Context context;
    private PayInfoBean payInfo;
    private PopupPackageBinding binding;

    public PackagePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_package;
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    public void setData(PayInfoBean payInfo){
        this.payInfo = payInfo;
    }

    @Override
    protected void y() {
        super.y();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                n();
            }
        });
        binding.tvDeviceProducts.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Passes payInfo as it is at the time of the tap, which may still be null if
                // setData was never called, and calls n() afterwards.
                DeviceProductsActivity.launchProducts((Activity) context, payInfo);
                n();
            }
        });
        binding.tvBuy.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                n();
                // n() has already run, so a missing payInfo just returns without opening any
                // screen.
                if (payInfo == null) {
                    return;
                }
                // A non-null, non-empty unplanOrders list opens ProductFreeActivity; a null or
                // empty one opens ProductListActivity.
                if (payInfo.getUnplanOrders() != null && payInfo.getUnplanOrders().size() != 0) {
                    ProductFreeActivity.launch((Activity) context);
                } else {
                    ProductListActivity.start((Activity) context);
                }

            }
        });
    }
}
