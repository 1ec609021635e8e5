/*
 * Lets the user add a device in one of four ways: scanning a QR code once camera permission is
 * granted, accepting a device, typing a device number into a confirm dialog, or opening
 * BindDeviceActivity. A typed number becomes a qrbind request sent through DeviceViewModel. The
 * view model is created in initViews, and both the dialog's confirm handler and the observer
 * registered in initData depend on it. When the request finishes, the observer hides the loading
 * indicator, shows a toast for the TAG_QR_SCAN result and closes the screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityAddDeviceBinding;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.utils.CommonUtils.PermissionHelper;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.callback.PermissionCallback;
import com.dranelio.easyexplorer.common.base.XActivity;
import listener.ClickListener;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.dlg.ConfirmDialog;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarListener;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarView;
import com.dranelio.easyexplorer.common.ui.view.titlebar.builder.DefaultToolbarBuilder;
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher;

public class AddDeviceActivity extends XActivity<ActivityAddDeviceBinding> {

    /**
     * Set in initViews. showAddDeviceDialog and initData both dereference it, so initViews must
     * run before either of them.
     */
    private DeviceViewModel deviceViewModel;

    @Override
    protected void beforeInitView() {

    }


    /**
     * Reuses the dialog helper's confirm dialog with a text input enabled. The bind result does
     * not come back here; it arrives later through the observer in initData.
     */
    private void showAddDeviceDialog() {
        ConfirmDialog dialog = getDialogHelper().confirmDialog();
        dialog.setButtons("取消", "确定");
        dialog.setShowInput(true);
        dialog.setTitle("添加设备");
        dialog.setHint("输入设备号");
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                ((XActivity) activity).getDialogHelper().confirmDialog().dismiss();
            }

            @Override
            public void onConfirm(String content) {
                ((XActivity) activity).getDialogHelper().confirmDialog().dismiss();
                // The entered text is appended as-is as the qrCode value. For example, "ABC123"
                // gives "/device/qrbind?qrCode=ABC123".
                String url = "/device/qrbind?qrCode=" + content;
                deviceViewModel.bindByQrCode(url);
            }
        });
        dialog.show();
    }

    @Override
    public void setListener() {
        getBinding().tvDeviceScan.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The scanner opens only from the onGranted callback, and onGranted is the only
                // callback overridden here.
                PermissionHelper.requestCameraPermission(AddDeviceActivity.this, new PermissionCallback() {
                    @Override
                    public void onGranted(Object o) {
                        ScanQRCodeActivity.start(AddDeviceActivity.this);
                    }
                });
            }
        });
        getBinding().tvDeviceAccept.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                AcceptDeviceActivity.start(AddDeviceActivity.this);
            }
        });
        getBinding().tvDeviceIp.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                showAddDeviceDialog();
            }
        });
        getBinding().tvDeviceFind.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Passes a newly constructed NeighborDeviceWrapper instead of one taken from a
                // discovered device.
                BindDeviceActivity.start(AddDeviceActivity.this, new NeighborDeviceWrapper());
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }


    @Override
    public void uiSetting() {
        super.uiSetting();
        TitleBarView.ToolbarBuilder builder = new DefaultToolbarBuilder(this);
        builder.setTitle("添加设备");
        builder.setRightText("跳过");
        // The back arrow and the right-side text both do the same thing: they only finish this
        // screen.
        builder.setListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                finish();
            }
        });
        builder.build();
    }

    @Override
    public void initViews() {
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    /**
     * Launches this screen without any extras, so nothing needs to be read from the intent.
     */
    public static void start(Activity activity) {
        ActivityLauncher launcher = ActivityLauncher.from(activity);
        launcher.setTarget(AddDeviceActivity.class);
        launcher.launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Observes with the activity as lifecycle owner, so updates are delivered only while it is
        // active.
        deviceViewModel.getNetFinishData().observe(this.activity, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean statedFinishBean) {
                hideLoading();
                String action = (String) statedFinishBean.getTag();
                // Only the TAG_QR_SCAN tag is acted on; any other tag just hides the loading
                // indicator. After that tag, the screen finishes whether the bind succeeded or
                // failed, after the toast reports which.
                switch (action) {
                    case "TAG_QR_SCAN": {
                        ((XActivity) activity).getDialogHelper().showToast(statedFinishBean.isOk() ? "绑定成功，回到首页选择绑定的设备畅玩吧" : "失败");
                        if (statedFinishBean.isOk()) {
                        }
                        finish();
                    }
                    break;
                }
            }
        });
    }

}
