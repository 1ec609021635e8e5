/*
 * Shows storage details for a device passed in the "device" extra: its name, used/total space and
 * per-drive list, plus its id, version and entries for network, link and package. For local-access
 * devices it shows only the name and this phone's free space and makes no remote loads. Otherwise
 * it loads drives for non-virtual devices, and the drives observer replaces the storage text and
 * fills the adapter. A package tap marks the device as current in DeviceManager and requests pay
 * info. The pay-info observer registered at the top of initData then ends the loading state and
 * chooses which screen or popup to show.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import account.DeviceManager;
import com.gardetia.cloud.databinding.ActivityDeviceStorageBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.ui.adapter.DeviceStorageAdapter;
import com.gardetia.cloud.ui.dranelio.activity.DeviceLinkActivity;
import com.gardetia.cloud.ui.dranelio.activity.DeviceNetworkActivity;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.ui.widget.popup.PackagePopup;
import com.gardetia.cloud.utils.StorageUtils;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import listener.ClickListener;
import com.dranelio.easyexplorer.common.utils.LogUtils;
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Objects;

/**
 * @Description: 设备存储
 */
public class DeviceStorageActivity extends XActivity<ActivityDeviceStorageBinding> {

    /**
     * Created in initViews; used for the drive and pay-info loads.
     */
    private DeviceViewModel viewModel;
    private DeviceStorageAdapter adapter;
    /**
     * Assigned from the intent only in initData; click handlers check for null, so taps before
     * then or without an extra do nothing.
     */
    private DeviceBean device = null;

    private PackagePopup packagePopup;

    private CommonOnePopup commonPopup;

    @Override
    protected void beforeInitView() {
        adapter = new DeviceStorageAdapter();
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull fails fast if the divider drawable cannot be loaded, instead of passing
        // null to the decoration.
        divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_custom_divider)));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(divider);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_storage;
    }


    @Override
    public void initViews() {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        CustomViewExtKt.initToolbar(getBinding().includeTitle.toolbar, this, "设备信息");
    }

    @Override
    public void setListener() {
        getBinding().itemNetwork.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the network screen with the device id only once the device is known.
                if (device != null)
                    DeviceNetworkActivity.Companion.start(DeviceStorageActivity.this, device.getDeviceId());
            }
        });

        getBinding().itemLink.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (device != null)
                    DeviceLinkActivity.Companion.start(DeviceStorageActivity.this, device.getDeviceId());
            }
        });

        // 查询套餐信息
        getBinding().itemPackage.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (device != null) {
                    // Loading is shown here and hidden in the pay-info observer when the result
                    // arrives.
                    showLoading();
                    // Makes this device the global current device before its pay info is
                    // requested.
                    DeviceManager.getInstance().setCurrentDevice(device);
                    viewModel.loadPayInfo(device.getDeviceId(), device.getId());
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 套餐信息, observed before the local-access return below so the package item's loading ends
        viewModel.getPayInfoLiveData().observe(this, productInfoBeans -> {
            // Loading is hidden before the null check, so even a null result ends the spinner
            // started by the package tap.
            hideLoading();
            if (productInfoBeans == null) return;

            // Same order of choice as the device management screen: product page, nothing,
            // non-owner popup, then purchase popup.
            if (productInfoBeans.getProduct() != null && productInfoBeans.isHasActivePlan()) {
                ProductInfoActivity.start(this, productInfoBeans);
                return;
            }
            if (productInfoBeans.isHasActivePlan()) {
                return;
            }
            // 判断是否是管理员
            if (!productInfoBeans.isOwner()) {
                // "普通设备成员，请联系设备管理员开通服务";
                showCommonOnePopup();
                return;
            }

            showPackagePopup(productInfoBeans);
        });

        // Read here instead of in beforeInitView, so the fields below are filled only during
        // initData.
        device = (DeviceBean) getIntent().getSerializableExtra("device");
        if (device != null) {
            boolean isOwner = device.isOwner();
            // Local-access devices show local free space from StorageUtils and return before the
            // id, version and drive views are set up.
            if (device.isLocalAccess()) {
                getBinding().tvDeviceName.setText(device.getName());
                getBinding().tvStorage.setText(StorageUtils.getFreeSpaceText());
                return;
            }
            // Virtual devices skip the drive request; the drives observer is still registered
            // below.
            if (!device.isVirtual()) viewModel.loadDrives(device.getDeviceId());
            getBinding().itemDeviceId.setContent(device.getDeviceId());
            getBinding().itemVersion.setContent(device.getVersion());

            getBinding().tvDeviceName.setText(device.getName());
            // The initial text comes from the bean and is replaced once drive totals arrive.
            getBinding().tvStorage.setText(String.format("%s/%s", device.getDiskUsedStr(), device.getDiskTotalStr()));

            // 设备存储
            viewModel.getDrivesLiveData().observe(this, drivesWrapper -> {
                if (drivesWrapper != null) {
                    getBinding().tvStorage.setText(String.format("%s/%s", drivesWrapper.getDiskUsedStr(), drivesWrapper.getDiskTotalStr()));
                    // An empty or null drive list keeps the adapter's previous rows, although the
                    // storage text above has already been updated.
                    if (drivesWrapper.getDrives() == null || drivesWrapper.getDrives().size() == 0)
                        return;
                    adapter.setNewData(drivesWrapper.getDrives());
                }
            });
        }

    }


    /**
     * 跳转到当前界面
     */
    public static void start(Activity activity, DeviceBean device) {
        ActivityLauncher launcher = ActivityLauncher.from(activity);
        // Stored under "device", the key read back in initData.
        launcher.putExtra("device", device);
        launcher.start(DeviceStorageActivity.class);
        launcher.launch();
    }


    private void showPackagePopup(PayInfoBean payInfo) {
        if (packagePopup == null) {
            packagePopup = new PackagePopup(this);
        }

        if (packagePopup.popupStatus == PopupStatus.Show) {
            LogUtils.log("showing return");
            return;
        }

        // Unlike the device management screen, this popup has no anchor view.
        XPopup.Builder builder = new XPopup.Builder(BaseApp.getContext());
        builder.dismissOnTouchOutside(false);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                packagePopup.setData(payInfo);
            }
        });
        builder.asCustom(packagePopup);
        packagePopup.show();
    }

    private void showCommonOnePopup() {
        if (commonPopup == null) {
            commonPopup = new CommonOnePopup(this);
        }

        if (commonPopup.popupStatus == PopupStatus.Show) {
            LogUtils.log("showing return");
            return;
        }

        // Same lazy creation and already-showing guard as showPackagePopup, showing the owner-only
        // explanation.
        XPopup.Builder builder = new XPopup.Builder(BaseApp.getContext());
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                commonPopup.setCommonTips("目前，套餐付费服务只针对设备管理员开放，请您及时联系设备管理员购买套餐！");
            }
        });
        builder.dismissOnTouchOutside(false);
        builder.asCustom(commonPopup);
        commonPopup.show();
    }
}
