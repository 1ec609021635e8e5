/*
 * Shows one plan, handed in as a serialized PayInfoBean, and runs its renew, upgrade, redeem and
 * payment flows. uiSetting reads the plan from the "payInfo" extra and styles the card through
 * ProductStyleHelper. The renew and upgrade buttons set renewMode and request the device's
 * products; the products observer opens the renew or upgrade popup according to that flag, and
 * picking a product calls createOrderNew for renewal or renewOrder for upgrade. Each
 * orderNewLiveData value goes to pay, which either starts WeChat Pay or posts success directly on
 * the wx_pay_status bus; a success there reloads pay info by the last order's client uuid. When
 * that pay info shows an active plan, home is opened and a fresh instance of this screen is
 * launched with it.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityProductInfoBinding;
import com.gardetia.cloud.storage.bean.OrderNewBean;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.gardetia.cloud.ui.widget.popup.ProductExchangePopup;
import com.gardetia.cloud.ui.widget.popup.ProductRenewPopup;
import com.gardetia.cloud.ui.widget.popup.ProductUpdatePopup;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.gardetia.cloud.utils.ProductStyleHelper;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;

import account.DeviceManager;

import java.util.List;

import kotlin.Unit;

import callback.PopupCallback;

import listener.ClickListener;

import com.lxj.xpopup.XPopup;

import util.ToastUtils2;

import router.ActivityRouter;

import wxpay.WxPayLauncher;
import wxpay.WxPayRequest;

public class ProductInfoActivity extends XActivity<ActivityProductInfoBinding> {
    private DeviceViewModel viewModel;
    /**
     * Null until uiSetting reads the extra; the renew and upgrade buttons do nothing while it is
     * null.
     */
    private PayInfoBean payInfo = null;//套餐信息
    /**
     * Set by the renew or upgrade click just before products are requested and read when the
     * response arrives, so the last button pressed decides which popup the response opens.
     */
    private boolean renewMode = false; //续订模式

    /**
     * Alias of launch, kept so either name can be used by callers.
     */
    public static void start(Activity activity, PayInfoBean payInfoBean) { launch(activity, payInfoBean); }

    /**
     * The bean is stored under the "payInfo" key that uiSetting reads back.
     */
    public static void launch(Activity activity, PayInfoBean payInfoBean) {
        ActivityRouter.newIntent(activity)
                .to(ProductInfoActivity.class)
                .putSerializable("payInfo", payInfoBean)
                .launch();
    }

    /** Pays a new order through WeChat Pay, or reports it paid when it carries no pay fields. */
    public static void pay(Activity activity, OrderNewBean orderNewBean) {
        // Every one of the seven WeChat Pay fields must be non-empty; a single empty field sends
        // the order down the no-payment branch below.
        if (!TextUtils.isEmpty(orderNewBean.getAppId()) && !TextUtils.isEmpty(orderNewBean.getNonceStr())
                && !TextUtils.isEmpty(orderNewBean.getPackageX()) && !TextUtils.isEmpty(orderNewBean.getPartnerId())
                && !TextUtils.isEmpty(orderNewBean.getPrepayId()) && !TextUtils.isEmpty(orderNewBean.getSign())
                && !TextUtils.isEmpty(orderNewBean.getTimeStamp())) {

            // Fields are copied one to one, except that the order's packageX becomes the request's
            // packageValue.
            WxPayRequest request = new WxPayRequest();

            request.appId = orderNewBean.getAppId();
            request.nonceStr = orderNewBean.getNonceStr();
            request.packageValue = orderNewBean.getPackageX();
            request.partnerId = orderNewBean.getPartnerId();
            request.prepayId = orderNewBean.getPrepayId();
            request.sign = orderNewBean.getSign();
            request.timeStamp = orderNewBean.getTimeStamp();
            WxPayLauncher wxPayLauncher = new WxPayLauncher();
            wxPayLauncher.pay(activity, request);
        } else {
            // The same bus event the pay flow reports on is reused here, so an order that
            // needs no client payment takes the caller's success path.
            LiveEventBus.get("wx_pay_status").post(true);
        }
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Here a redemption only shows a toast; the plan card is not reloaded.
        viewModel.checkResultLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoading();
                ToastUtils2.showSuccess(getString(R.string.redemption_successful));
            }
        });
        // One observer serves both flows; the renewMode flag set by the last button click chooses
        // the popup.
        viewModel.getPayProductsLiveData().observe(this, new Observer<List<PayProductsBean>>() {
            @Override
            public void onChanged(List<PayProductsBean> payProductsBeans) {
                if (renewMode) {
                    //续订模式
                    ProductRenewPopup popup = new ProductRenewPopup(ProductInfoActivity.this, payProductsBean -> {
                        // Nothing is ordered when the current plan has no product; the order pairs
                        // the current device's id, the chosen product's id and this plan's planId.
                        if (payInfo.getProduct() != null) {
                            showLoading();
                            viewModel.createOrderNew(DeviceManager.getInstance().getCurrentDevice().getId(), payProductsBean.getId(), payInfo.getPlanId());
                        }
                        // The popup callback is a Kotlin function returning Unit, so the lambda
                        // has to return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
                    new XPopup.Builder(BaseApp.getAppContext())
                            .setCallback(new PopupCallback() {
                                @Override
                                public void onShow() {
                                    // The product list and the current plan are handed over in
                                    // onShow, after the popup is attached.
                                    popup.loadProducts(payProductsBeans, payInfo);
                                }
                            })
                            .attach(popup)
                            .show();
                } else {//升级模式
                    // Upgrade mode goes through renewOrder with the same three arguments as the
                    // renewal branch.
                    ProductUpdatePopup popup = new ProductUpdatePopup(ProductInfoActivity.this, payProductsBean -> {
                        if (payInfo.getProduct() != null) {
                            showLoading();
                            viewModel.renewOrder(DeviceManager.getInstance().getCurrentDevice().getId(), payProductsBean.getId(), payInfo.getPlanId());
                        }
                        return Unit.INSTANCE;
                    });
                    new XPopup.Builder(BaseApp.getAppContext())
                            .setCallback(new PopupCallback() {
                                @Override
                                public void onShow() {
                                    popup.loadProducts(payProductsBeans, payInfo);
                                }
                            })
                            .attach(popup)
                            .show();
                }
            }
        });

        // Every created order is paid immediately; the same LiveData value is read again later by
        // the wx_pay_status listener to find the order's client uuid.
        viewModel.orderNewLiveData.observe(this, orderNewBean -> {
            dismissLoading();
            pay(this, orderNewBean);
        });
        // On an active plan, home is opened and a new instance of this screen is launched on top
        // with the fresh pay info; this instance is not finished here.
        viewModel.getPayInfoOwnerLiveData().observe(this, payInfoBean -> {
            dismissLoading();
            //有订单信息的话跳转到产品详情页面
            if (payInfoBean.getProduct() != null && payInfoBean.isHasActivePlan()) {
                ToastUtils2.showSuccess(getString(R.string.ordered_successfully));
                MainActivity.startPrivacyOrHome(ProductInfoActivity.this);
                ProductInfoActivity.launch(this, payInfoBean);
            }
        });

    }

    @Override
    public void setListener() {
        getBinding().tvPayHelp.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens the payment help page inside WebActivity.
                WebActivity.start(ProductInfoActivity.this, "https://docs.example/zh/guide/account/pay.html");
            }
        });

        getBinding().tvPurchasedPackages.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens the purchased-plans list, where plans can be bound or unbound.
                ProductFreeActivity.launch(ProductInfoActivity.this);
            }
        });

        getBinding().tvBuyPackage.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                ProductListActivity.start(ProductInfoActivity.this);
            }
        });

        getBinding().tvRedeem.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The code typed into the popup goes straight to verifyDevice; the outcome arrives
                // through checkResultLiveData.
                ProductExchangePopup popup = new ProductExchangePopup(ProductInfoActivity.this, code -> {
                    showLoading();
                    viewModel.verifyDevice(code);
                    return Unit.INSTANCE;
                });
                new XPopup.Builder(BaseApp.getAppContext())
                        .setCallback(new PopupCallback() {
                            @Override
                            public void onShow() {

                            }
                        })
                        .attach(popup)
                        .show();
            }
        });

        getBinding().tvRenew.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (payInfo == null)
                    return;
                renewMode = true;
                // Products are requested for the current device, passing its numeric id as a
                // string together with its deviceId.
                viewModel.loadPayProductsForDevice(DeviceManager.getInstance().getCurrentDevice().getId() + "", DeviceManager.getInstance().getCurrentDevice().getDeviceId());
            }
        });

        getBinding().tvUpgrade.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (payInfo == null)
                    return;
                renewMode = false;
                viewModel.loadPayProductsForDevice(DeviceManager.getInstance().getCurrentDevice().getId() + "", DeviceManager.getInstance().getCurrentDevice().getDeviceId());
            }
        });
        // Both a WeChat Pay result and pay()'s no-payment branch arrive on this event; false
        // values are ignored.
        LiveEventBus.get("wx_pay_status", Boolean.class)
                .observe(this, s -> {
                    if (s) {//支付成功
                        // Pay info is looked up by the client uuid of the last order; when
                        // orderNewLiveData has not emitted yet, there is nothing to load.
                        OrderNewBean lastOrder = viewModel.orderNewLiveData.getValue();
                        if (lastOrder == null)
                            return;
                        showLoading();
                        viewModel.loadPayInfoForDevice(lastOrder.getUuidFromClient());
                    }
                });
    }

    @Override
    public void uiSetting() {

        CustomViewExtKt.initCloseTitle(getBinding().includeTitle.toolbar, this, getString(R.string.package_management));
        // The plan is taken from the extra written by launch; when it is absent the card keeps its
        // layout defaults.
        payInfo = (PayInfoBean) getIntent().getExtras().getSerializable("payInfo");
        if (payInfo != null) {
            getBinding().tvProductName.setText(payInfo.getProduct().getProductDescription());
            getBinding().tvDueDate.setText(payInfo.getLongestPlanDueDateLocal());
            getBinding().tvSupportAdd.setText(getString(R.string.support_to_add) + "：" + payInfo.getProduct().getProductBrief());
            // 使用辅助类设置样式
            getBinding().ivProductIcon.setImageResource(ProductStyleHelper.instance.getIconResByType(payInfo, 2));
            getBinding().tvProductName.setTextColor(ProductStyleHelper.instance.getThemeColor(payInfo));

            getBinding().tvSupportFeatures.setText(getString(R.string.support_features) + "：" + ProductStyleHelper.instance.getDescription(payInfo));
            getBinding().layoutProductCard.setBackgroundResource(ProductStyleHelper.instance.getBgIconRes(payInfo));
            getBinding().tvDueDateLabel.setTextColor(ProductStyleHelper.instance.getDescColor(payInfo));
            getBinding().tvDueDate.setTextColor(ProductStyleHelper.instance.getDescColor(payInfo));

            // 设置按钮文本样式
            ProductStyleHelper.instance.applyTextStyle(payInfo, getBinding().tvRenew);
            ProductStyleHelper.instance.applyTextStyle(payInfo, getBinding().tvUpgrade);

            // 设置按钮文本颜色
            getBinding().tvRenew.setTextColor(ProductStyleHelper.instance.getTextColor(payInfo));
            getBinding().tvUpgrade.setTextColor(ProductStyleHelper.instance.getTextColor(payInfo));

            // 根据套餐状态设置按钮可见性
            getBinding().tvRenew.setVisibility(ProductStyleHelper.instance.isRenewable(payInfo) ? View.VISIBLE : View.GONE);
            getBinding().tvUpgrade.setVisibility(ProductStyleHelper.instance.isNormalPaid(payInfo) ? View.VISIBLE : View.GONE);


            // 检查是否过期
            if (ProductStyleHelper.instance.isExpired(payInfo.getLongestPlanDueDateLocal())) {
                getBinding().tvDueDate.setTextColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_red));
                getBinding().tvDueDate.setText(payInfo.getLongestPlanDueDateLocal() + "（" + getString(R.string.expired) + "）");
            }
        }
    }
}
