/*
 * Lists the products the current device can buy and takes one purchase through a chain of
 * observers. Loaded products fill the adapter, and a row click records the choice. Next creates an
 * order, and the order observer hands it to ProductInfoActivity.pay. A true "wx_pay_status" event
 * then loads the pay info for that order's client UUID, and the screen moves on only when the
 * reply shows a product and an active plan. Each request shows the loading indicator, and the
 * observer that receives its answer hides it.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityProductListBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.ui.adapter.ProductAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.ArrayList;

import account.DeviceManager;

import listener.ClickListener;

import router.ActivityRouter;

import util.ToastUtils2;

/**
 * The packages the current device can buy; Next orders the chosen one, pays it through the WeChat
 * Pay launcher and, once the device holds it, opens Package management (ProductInfoActivity).
 */
public class ProductListActivity extends XActivity<ActivityProductListBinding> {

    private DeviceViewModel viewModel;
    private ProductAdapter adapter;
    /**
     * -1 means no row is chosen yet, and Next refuses while it stays negative; a row click sets it
     * to the adapter position, which then indexes adapter.getData() when ordering.
     */
    private int selectedPosition = -1;

    public static void start(Activity activity) {
        ActivityRouter.with(activity)
                .to(ProductListActivity.class)
                .start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        adapter = new ProductAdapter(new ArrayList<>());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(getBinding().recyclerView);
    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            selectedPosition = position;
            adapter.setSelectedPosition(position);
        });
        getBinding().btnNext.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                DeviceBean device = DeviceManager.getInstance().getCurrentDevice();
                // A missing device and a missing choice get the same prompt, since either leaves
                // nothing to order.
                if (selectedPosition < 0 || device == null) {
                    ToastUtils2.show(getString(R.string.please_select_a_package));
                    return;
                }
                showLoading();
                // The order carries the device id and the product id of the chosen row; choosing
                // the third row (position 2) orders getData().get(2).
                viewModel.createOrder(device.getId(), adapter.getData().get(selectedPosition).getId());
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // Each emission replaces the whole list; selectedPosition is not reset here, so it keeps
        // its index into the new list.
        viewModel.getPayProductsLiveData().observe(this, products -> adapter.setNewData(products));
        // As ProductInfoActivity goes on with its renew and upgrade orders.
        viewModel.orderNewLiveData.observe(this, orderNewBean -> {
            dismissLoading();
            ProductInfoActivity.pay(this, orderNewBean);
        });
        // The payment result comes from the app-wide event bus, not from the view model; a false
        // result leaves the screen as it is, so Next can be pressed again.
        LiveEventBus.get("wx_pay_status", Boolean.class).observe(this, paid -> {
            if (paid) {
                showLoading();
                // The pay info is looked up by the client UUID of the last created order, so this
                // step relies on orderNewLiveData already holding a value.
                viewModel.loadPayInfoForDevice(viewModel.orderNewLiveData.getValue().getUuidFromClient());
            }
        });
        viewModel.getPayInfoOwnerLiveData().observe(this, payInfoBean -> {
            dismissLoading();
            // Both conditions must hold; a reply without a product or without an active plan only
            // hides the loading and keeps the user here.
            if (payInfoBean.getProduct() != null && payInfoBean.isHasActivePlan()) {
                ToastUtils2.showSuccess(getString(R.string.ordered_successfully));
                // Home starts first and the package screen goes on top of it, so going back from
                // package management lands on home; this list finishes.
                MainActivity.startPrivacyOrHome(this);
                ProductInfoActivity.launch(this, payInfoBean);
                finish();
            }
        });
        // With no current device nothing loads and the list stays empty; the numeric id is turned
        // into a string with + "", while the device id goes as it is.
        DeviceBean device = DeviceManager.getInstance().getCurrentDevice();
        if (device != null) {
            viewModel.loadPayProductsForDevice(device.getId() + "", device.getDeviceId());
        }
    }
}
