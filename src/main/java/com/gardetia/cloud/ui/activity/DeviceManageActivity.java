/*
 * Shows and manages a single device passed in the "device" intent extra. It lets the user open its
 * storage, members, directory settings, device-info and package screens, or delete it.
 * beforeInitView fills the header from the DeviceBean and setListener wires the clicks. initData
 * starts the view-model loads and observes their LiveData results. Pay info arrives asynchronously
 * into the payInfo field, which the package click reads. Delete goes through a confirmation popup
 * to viewModel.deleteDevice, and the outcome comes back through getNetFinishData, where success
 * clears the matching current device, posts a refresh event and closes the screen.
 */
package com.gardetia.cloud.ui.activity;

import util.ToastUtils2;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import event.DeviceRefreshEvent;
import account.DeviceManager;
import com.gardetia.cloud.databinding.ActivityDeviceManageBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.popup.PackagePopup;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.bus.AppEventBus;
import listener.ClickListener;
import com.dranelio.easyexplorer.common.ui.view.titlebar.DefaultTitleBar;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarListener;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarView;
import com.dranelio.easyexplorer.common.utils.LogUtils;
import util.StringUtils;
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * @Description: 设备管理
 */
public class DeviceManageActivity extends XActivity<ActivityDeviceManageBinding> {

    /**
     * Created in initViews and used for the shared-status, pay-info and delete requests whose
     * results are observed in initData.
     */
    private DeviceViewModel viewModel;
    /**
     * Read from the intent in beforeInitView; if the extra is absent it stays null and the header
     * keeps its layout defaults.
     */
    private DeviceBean device;
    /**
     * Latest value from the pay-info LiveData; it stays null until the first emission, so package
     * taps before then are ignored.
     */
    private PayInfoBean payInfo;


    /**
     * Created lazily and kept for reuse, so repeated taps work on one popup instance instead of
     * stacking new ones.
     */
    private PackagePopup packagePopup;

    /**
     * Same lazy, reused pattern as packagePopup, for the non-owner explanation popup.
     */
    private CommonOnePopup commonPopup;

    @Override
    public void initViews() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        super.uiSetting();

        TitleBarView.ToolbarBuilder builder = new DefaultTitleBar.Builder(this);
        builder.setTitle("设备管理");
        builder.setListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                DeviceManageActivity.this.finish();
            }
        });
        builder.build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    protected void beforeInitView() {
        // The cast requires the extra to be a serialized DeviceBean, as written by start().
        device = (DeviceBean) getIntent().getSerializableExtra("device");
        if (device != null) {
            getBinding().tvDeviceName.setText(device.getName());
            getBinding().tvDeviceId.setText(String.format("ID：%s", device.getDeviceId()));
            // Hides the ID row when the device has no id, so a bare "ID：" label is never shown.
            getBinding().tvDeviceId.setVisibility(StringUtils.isEmpty(device.getDeviceId()) ? View.GONE : View.VISIBLE);
            getBinding().tvVersion.setText(String.format("version：%s", device.getVersion()));
            getBinding().tvVersion.setVisibility(StringUtils.isEmpty(device.getVersion()) ? View.GONE : View.VISIBLE);

            // Shows used over total as preformatted strings; for example, "12GB" and "64GB" give
            // "12GB/64GB".
            getBinding().itemStorage.setValue(String.format("%s/%s", device.getDiskUsedStr(), device.getDiskTotalStr()));
            // The owner-only section is shown only when the bean marks the current user as owner.
            getBinding().layoutOwner.setVisibility(device.isOwner() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setListener() {
        getBinding().itemStorage.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                DeviceStorageActivity.start(DeviceManageActivity.this, device);
            }
        });
        getBinding().itemMembers.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                DeviceInfoActivity.start(DeviceManageActivity.this, device.getDeviceId(), device.getId());
            }
        });

        getBinding().itemDirectorySetting.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                DirectorySettingActivity.start(DeviceManageActivity.this, device);
            }
        });

        getBinding().itemPackage.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taps are ignored until pay info has been received.
                if (payInfo == null) return;
                // The choice runs in this order: an active plan with a product opens the product
                // page; an active plan without a product does nothing; with no active plan, a
                // non-owner gets the explanation popup and an owner gets the purchase popup.
                if (payInfo.getProduct() != null && payInfo.isHasActivePlan()) {
                    ProductInfoActivity.start(DeviceManageActivity.this, payInfo);
                    return;
                }
                if (payInfo.isHasActivePlan()) {
                    return;
                }

                // 判断是否是管理员
                if (!payInfo.isOwner()) {
                    // "普通设备成员，请联系设备管理员开通服务";
                    showCommonOnePopup();
                    return;
                }

                showPackagePopup(payInfo);
            }
        });
        getBinding().itemDeviceInfoManage.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                DeviceInfoManageActivity.start(DeviceManageActivity.this);
            }
        });

        // 删除
        getBinding().btnDelete.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (device == null) return;
                // The confirm callback sends the device id as a string; the result is handled by
                // the TAG_DELETE_DEVICE case in initData.
                CommonTwoPopup popup = new CommonTwoPopup(DeviceManageActivity.this,
                        () -> viewModel.deleteDevice(device.getId() + ""));

                // The popup is anchored at the tapped delete button.
                XPopup.Builder builder = new XPopup.Builder(BaseApp.getContext());
                builder.atView(v);
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        // Title and tips are set in onCreated because the popup's views exist only
                        // after it has been created.
                        popup.setTitle(String.format("确定要删除设备“%s”吗？", device.getName()));
                        popup.setTips("删除后，您将无法访问该设备中的文件。且系统不会自动删除您设备内文件，如需清理，需您手动操作。涉及数据安全，请谨慎操作！");
                    }
                });
                // asCustom applies the builder's anchor and callback to the popup before show() is
                // called.
                builder.asCustom(popup);
                popup.show();
            }
        });
    }

    private void showPackagePopup(PayInfoBean payInfo) {
        if (packagePopup == null) {
            packagePopup = new PackagePopup(this);
        }

        // Returns early if the popup is already visible, so a fast double tap cannot show it
        // twice.
        if (packagePopup.popupStatus == PopupStatus.Show) {
            LogUtils.log("showing return");
            return;
        }

        XPopup.Builder builder = new XPopup.Builder(BaseApp.getContext());
        // The purchase popup must be closed explicitly; tapping outside does not dismiss it.
        builder.dismissOnTouchOutside(false);
        builder.atView(getBinding().btnDelete);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                // Pay info is handed over in onCreated, once the popup's views exist.
                packagePopup.setData(payInfo);
            }
        });
        builder.asCustom(packagePopup);
        packagePopup.show();
    }

    /**
     * 跳转到当前界面
     */
    public static void start(Activity activity, DeviceBean device) {
        // 跳转到设备管理
        ActivityLauncher launcher = ActivityLauncher.from(activity);
        // The device is stored under "device", the key that beforeInitView reads back.
        launcher.putExtra("device", device);
        launcher.start(DeviceManageActivity.class);
        launcher.launch();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        //查询当前成员
        viewModel.loadSharedStatus(device.getDeviceId());
        // Shows the member count as the size of the shared-user list, or "0" when the list is
        // null; a null wrapper leaves the value unchanged.
        viewModel.getSharedStatusLiveData().observe(this, deviceSharedStatusWrapper -> {
            if (deviceSharedStatusWrapper != null) {
                if (deviceSharedStatusWrapper.getSharedUsers() != null) {
                    getBinding().itemMembers.setValue(deviceSharedStatusWrapper.getSharedUsers().size() + "");
                } else {
                    getBinding().itemMembers.setValue("0");
                }
            }
        });


        // The tag identifies which request finished; only the listed tags are handled and the rest
        // are ignored.
        viewModel.getNetFinishData().observe(this, netFinishBean -> {
            String tag = (String) netFinishBean.getTag();
            switch (tag) {
                case "TAG_RENAME_DEVICE":
                case "TAG_DELETE_DEVICE":
                    ToastUtils2.show(netFinishBean.isOk() ? "删除成功" : "删除失败");
                    if (netFinishBean.isOk()) {
                        // If the deleted device is the globally selected one, matched by deviceId,
                        // the selection is cleared so it no longer points at a removed device.
                        if (!StringUtils.isEmpty(DeviceManageActivity.this.device) && DeviceManager.getInstance().getCurrentDevice() != null && DeviceManageActivity.this.device.getDeviceId().equals(DeviceManager.getInstance().getCurrentDevice().getDeviceId())) {
                            DeviceManager.getInstance().clearCurrentDevice();
                        }
                        // Notifies other screens through the app event bus that the device list
                        // changed, then closes this screen.
                        AppEventBus.getInstance().post(new DeviceRefreshEvent("", true));
                        finish();
                    }
                    break;
            }
        });

        // Pay info is requested only for owned, non-local devices. Virtual devices instead swap
        // the owner section for the device-info item and return before the pay-info observer is
        // registered.
        if (device != null && device.isOwner() && !device.isLocalAccess()) {
            if (device.isVirtual()) {
                getBinding().layoutOwner.setVisibility(View.GONE);
                getBinding().itemDeviceInfoManage.setVisibility(View.VISIBLE);
                return;
            } else {
                // 查询套餐信息
                viewModel.loadPayInfo(device.getDeviceId(), device.getId());
            }
        }

        // 套餐信息
        viewModel.getPayInfoLiveData().observe(this, productInfoBeans -> {
            // Stored for the package click handler, which makes its choice from this value.
            payInfo = productInfoBeans;
            // The package item appears only after pay info arrives, even if the emitted value is
            // null.
            getBinding().itemPackage.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Shown to non-owners, who cannot buy a plan themselves; it follows the same reuse and
     * already-showing guard as showPackagePopup.
     */
    private void showCommonOnePopup() {
        if (commonPopup == null) {
            commonPopup = new CommonOnePopup(this);
        }

        if (commonPopup.popupStatus == PopupStatus.Show) {
            LogUtils.log("showing return");
            return;
        }

        XPopup.Builder builder = new XPopup.Builder(BaseApp.getContext());
        builder.atView(getBinding().btnDelete);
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
