/*
 * Lists the plans bought for the current device, lets the user bind an unused plan to that device,
 * unbind the device from a bound plan, or redeem a code, and reloads plan state after each of
 * these. All work goes through one DeviceViewModel: setListener's click handlers and initData's
 * first load start view-model requests, and the observers registered in initData update the list,
 * the tip text and the loading state when results arrive. Once a pay-info result shows an active
 * plan, the screen opens the home flow and then the plan detail screen. The adapter is assigned
 * only in uiSetting, but both the list observer and the click handlers dereference it.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityProductFreeBinding;
import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.gardetia.cloud.ui.adapter.ProductFreeAdapter;
import com.gardetia.cloud.ui.widget.popup.CommonListPopup;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;

import account.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import callback.PopupCallback;

import listener.ClickListener;

import com.lxj.xpopup.XPopup;

import util.ToastUtils2;

import router.ActivityRouter;

public class ProductFreeActivity extends XActivity<ActivityProductFreeBinding> {
    /**
     * Backs the plan list; its data is replaced wholesale by each payProductsOwnerLiveData
     * emission and read by position in the item click handlers.
     */
    private ProductFreeAdapter adapter;
    private DeviceViewModel viewModel;

    /**
     * Opens this screen with no extras; everything shown is loaded from the view model for the
     * current device.
     */
    public static void launch(Activity activity) {
        ActivityRouter.newIntent(activity)
                .to(ProductFreeActivity.class)
                .launch();
    }

    @Override
    protected void initViews() {
        // Scoped to this activity, so the requests made in initData and setListener and the
        // observers that receive their results share one instance.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_free;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //查询是否存在免费产品
        if (DeviceManager.getInstance().getCurrentDevice() != null)
            viewModel.loadPayProducts();

        // The tip defaults to "no usable package" and switches to "unused package available" as
        // soon as one entry lacks a device id or a device name; an empty list keeps the
        // default text.
        viewModel.payProductsOwnerLiveData.observe(this, new Observer<List<PayProductsBean>>() {
            @Override
            public void onChanged(List<PayProductsBean> payProductsBeans) {
                // The list is replaced before the tip is recomputed, so list and tip always
                // reflect the same emission.
                adapter.setNewData(payProductsBeans);
                getBinding().tvTips.setText("检测到您当前没有可用的套餐，需要购买新的套餐！");
                for (int i = 0; i < payProductsBeans.size(); i++) {
                    PayProductsBean payProductsBean = payProductsBeans.get(i);
                    if (TextUtils.isEmpty(payProductsBean.getDeviceId()) || TextUtils.isEmpty(payProductsBean.getDeviceName())) {
                        getBinding().tvTips.setText("检测到您当前还有暂未使用的套餐，您可以选择绑定已有的套餐，或者购买新套餐！");
                        return;
                    }
                }
            }
        });


        // Pay info carries both whether a plan is active and the unplanned orders, so one emission
        // can navigate away and also reset the tip; a null or empty unplanned list selects the "no
        // usable plan" text.
        viewModel.getPayInfoLiveData().observe(this, payInfoBean -> {
            //有订单信息的话跳转到产品详情
            if (payInfoBean.getProduct() != null && payInfoBean.isHasActivePlan()) {
                ToastUtils2.showSuccess(getString(R.string.ordered_successfully));
                // Home is started first and the detail screen second, so the detail screen ends up
                // on top with this plan passed in.
                MainActivity.startPrivacyOrHome(ProductFreeActivity.this);
                ProductInfoActivity.launch(this, payInfoBean);
            }
            //存在未使用的订单时，提示用户绑定
            if (payInfoBean.getUnplanOrders() != null && payInfoBean.getUnplanOrders().size() != 0) {
                getBinding().tvTips.setText("检测到您当前还有暂未使用的套餐，您可以选择绑定已有的套餐，或者购买新套餐！");
            } else {
                getBinding().tvTips.setText("检测到您当前没有可用的套餐，需要购买新的套餐！");
            }
        });
        // A true value reloads pay info for the current device by its deviceId and id, which in
        // turn drives the observer above; false only clears the loading indicator.
        viewModel.getBooleanLiveData().observe(this, aBoolean -> {
            dismissLoading();
            if (aBoolean && DeviceManager.getInstance().getCurrentDevice() != null) {
                viewModel.loadPayInfo(DeviceManager.getInstance().getCurrentDevice().getDeviceId(), DeviceManager.getInstance().getCurrentDevice().getId());
            }

        });

        // The success toast and clearing of the code field run on every emission, while the
        // pay-info reload needs a true value and a current device.
        viewModel.checkResultLiveData.observe(this, aBoolean -> {
            dismissLoading();
            ToastUtils2.showSuccess(getString(R.string.redemption_successful));
            getBinding().etRedeemCode.setText("");
            if (aBoolean && DeviceManager.getInstance().getCurrentDevice() != null)
                viewModel.loadPayInfo(DeviceManager.getInstance().getCurrentDevice().getDeviceId(), DeviceManager.getInstance().getCurrentDevice().getId());
        });

        //删除设备
        viewModel.getNetFinishData().observe(this, netFinishBean -> {
            dismissLoading();
            // The tag is cast to String, so the view model must tag these results with strings;
            // any tag other than TAG_DELETE_DEVICE is ignored here.
            String tag = (String) netFinishBean.getTag();
            switch (tag) {
                case "TAG_DELETE_DEVICE":
                    ((XActivity) activity).getUiDelegate().showToast(netFinishBean.isOk() ? getString(R.string.delete_successful) : getString(R.string.delete_failed));
                    if (netFinishBean.isOk()) {
                        // After a successful delete the device list is reloaded, other screens are
                        // told through the refresh_main bus event, and the plan list is reloaded
                        // so the freed plan can appear as unused.
                        viewModel.loadDevices(false);
                        LiveEventBus.get("refresh_main").post("refresh_main");
                        if (DeviceManager.getInstance().getCurrentDevice() != null)
                            viewModel.loadPayProducts();
                    }
                    break;
                default:
                    break;
            }
        });


    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The handler's own adapter parameter shadows the field, so the field is named
                // explicitly to read the typed PayProductsBean list.
                PayProductsBean payProductsBean = ProductFreeActivity.this.adapter.getData().get(position);
                // A plan counts as bound only when both device id and device name are set, the
                // inverse of the check that picks the tip text in initData.
                if (!TextUtils.isEmpty(payProductsBean.getDeviceId()) && !TextUtils.isEmpty(payProductsBean.getDeviceName())) {
                    ToastUtils2.showWarning("该套餐已经被其他设备绑定，请选择其他套餐或者购买新套餐");
                    return;
                }
                List<String> items = new ArrayList<>();
                items.add("确定绑定");
                // The popup lists a single "confirm" entry, so the selected position is not
                // inspected; picking it binds the plan by its orderId to the current device's id.
                CommonListPopup popup = new CommonListPopup(ProductFreeActivity.this, position1 -> {
                    showLoading();
                    viewModel.updateVirtualFlag(DeviceManager.getInstance().getCurrentDevice().getId(), payProductsBean.getOrderId());
                });
                // Tip and entries are pushed into the popup in onShow, after XPopup has attached
                // and shown it.
                new XPopup.Builder(BaseApp.getAppContext())
                        .setCallback(new PopupCallback() {
                            @Override
                            public void onShow() {
                                popup.setTip("确定绑定当前套餐？\n一旦绑定后，目前暂时不支持解绑操作。");
                                popup.setData(items);
                            }
                        })
                        .attach(popup)
                        .show();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Unbinding deletes the device the plan is bound to, using the plan's deviceBusinessId
            // turned into a string; the loading indicator stays up until an observer dismisses it,
            // such as the TAG_DELETE_DEVICE branch above.
            private void unbindProduct(int position) {
                showLoading();
                PayProductsBean payProductsBean = ProductFreeActivity.this.adapter.getData().get(position);
                viewModel.deleteDevice(payProductsBean.getDeviceBusinessId() + "");
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the unbind label in a row react; other child views are ignored.
                if (view.getId() == R.id.tv_product_unbind) {
                    CommonTwoPopup popup = new CommonTwoPopup(ProductFreeActivity.this,
                            () -> unbindProduct(position)
                    );
                    // Nothing is deleted until the user confirms in the two-button popup, whose
                    // title and warning text are set once it shows.
                    new XPopup.Builder(BaseApp.getAppContext())
                            .setCallback(new PopupCallback() {
                                @Override
                                public void onShow() {
                                    popup.setTitle("确定解除绑定？");
                                    String content = "1、解除套餐与设备绑定后，设备及其关联的共享用户及功能配置同样将被删除。\n\n" +
                                            "2、该设备原绑定的未过期的套餐将保留，可重新绑定至其他设备，请在“管理套餐”页面查看及操作。\n\n" +
                                            "3、如误操作解除绑定，在设备端重启插件或程序即可重新绑定该设备。";
                                    popup.setTips(content);
                                }
                            })
                            .attach(popup)
                            .show();
                }
            }
        });
        // Hides the tips block for the rest of this screen instance; nothing here shows it again.
        getBinding().ivCloseTips.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                getBinding().layoutTips.setVisibility(View.GONE);
            }
        });

        getBinding().tvBuyPackage.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                ProductListActivity.start(ProductFreeActivity.this);
            }
        });
        // An empty listener still makes the blocker view consume taps, so touches on it do not
        // reach the views beneath.
        getBinding().viewClickBlocker.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {

            }
        });

        getBinding().tvRedeem.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Only an empty field is rejected; a code of spaces is still sent to verifyDevice.
                if (TextUtils.isEmpty(getBinding().etRedeemCode.getText().toString())) {
                    ToastUtils2.showWarning(getString(R.string.please_enter_redeem_code));
                    return;
                }
                showLoading();
                viewModel.verifyDevice(getBinding().etRedeemCode.getText().toString());
            }
        });

        // When this bus event arrives, the loading indicator started for an unbind is cleared and
        // a one-button notice asks the user to remove shared members before deleting the device.
        LiveEventBus.get("device_delete_remove_shared_user", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        dismissLoading();

                        CommonOnePopup popup = new CommonOnePopup(ProductFreeActivity.this);
                        new XPopup.Builder(BaseApp.getAppContext())
                                .setCallback(new PopupCallback() {
                                    @Override
                                    public void onShow() {
                                        popup.setTitle(getString(R.string.warm_reminder));
                                        popup.setCommonTips("您的设备含有共享成员，请先到设备成员管理删除所有共享成员再删除设备。");
                                        popup.setConfirmText(getString(R.string.got_it));
                                    }
                                })
                                .attach(popup)
                                .show();
                    }
                });
    }

    @Override
    public void uiSetting() {
        CustomViewExtKt.initCloseTitle(getBinding().includeTitle.toolbar, this, getString(R.string.purchased_package));

        // Starts with no data; the first payProductsOwnerLiveData emission fills it via
        // setNewData.
        adapter = new ProductFreeAdapter(null);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);

    }
}
