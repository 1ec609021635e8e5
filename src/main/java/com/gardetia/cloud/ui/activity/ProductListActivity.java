package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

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
 * The packages the current device can buy; the chosen one is priced by the server and opens the
 * order screen (ProductInfoActivity).
 */
public class ProductListActivity extends XActivity<ActivityProductListBinding> {

    private DeviceViewModel viewModel;
    private ProductAdapter adapter;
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
                if (selectedPosition < 0 || device == null) {
                    ToastUtils2.show(getString(R.string.please_select_a_package));
                    return;
                }
                showLoading();
                viewModel.loadPayInfo(device.getDeviceId(), adapter.getData().get(selectedPosition).getId());
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        viewModel.getPayProductsLiveData().observe(this, products -> adapter.setNewData(products));
        viewModel.getPayInfoLiveData().observe(this, payInfo -> {
            dismissLoading();
            if (payInfo != null) {
                ProductInfoActivity.launch(this, payInfo);
                finish();
            }
        });
        DeviceBean device = DeviceManager.getInstance().getCurrentDevice();
        if (device != null) {
            viewModel.loadPayProductsForDevice(device.getId() + "", device.getDeviceId());
        }
    }
}
