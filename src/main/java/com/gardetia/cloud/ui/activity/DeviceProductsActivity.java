/*
 * Shows a device plans screen whose next button routes on the PayInfoBean passed at launch. With
 * no unplanned orders it opens ProductListActivity, otherwise ProductFreeActivity, closing this
 * screen in both cases.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gardetia.cloud.databinding.ActivityDeviceProductsBinding;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import listener.ClickListener;

import router.ActivityRouter;

public class DeviceProductsActivity extends XActivity<ActivityDeviceProductsBinding> {
    public static void launchProducts(Activity activity, PayInfoBean payInfoBean) {
        ActivityRouter.newIntent(activity)
                .to(DeviceProductsActivity.class)
                .putSerializable("payInfo", payInfoBean)
                .launch();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_products;
    }

    @Override
    public void uiSetting() {
        CustomViewExtKt.initCloseTitle(getBinding().includeTitle.toolbar, this, "设备套餐");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setListener() {
        // Read once when listeners are set and captured by the click listener. The extras bundle
        // is read directly, so the screen expects to be started through launchProducts.
        PayInfoBean payInfo = (PayInfoBean) getIntent().getExtras().getSerializable("payInfo");

        getBinding().btnNext.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                // A missing payInfo makes the button do nothing.
                if (payInfo == null) {
                    return;
                }
                // A null or empty order list counts as having no unplanned orders.
                if (payInfo.getUnplanOrders() == null || payInfo.getUnplanOrders().size() == 0) {
                    ProductListActivity.start(DeviceProductsActivity.this);
                    finish();
                } else {
                    ProductFreeActivity.launch(DeviceProductsActivity.this);
                    finish();
                }
            }
        });
    }
}
