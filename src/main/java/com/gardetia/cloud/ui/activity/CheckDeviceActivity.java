/*
 * Runs the last check before binding a device. It is entered either with a nearby device
 * (launchFromNeighbor) or with a device number string (launchWithDeviceNo). With a nearby device
 * it loads the pre-status, and the action button acts on that status: it warns if the device is
 * already bound or has no disk, opens initial setup when needed, or otherwise binds through the QR
 * bind path. With only a number, the button passes it to handleQrInput. Results tagged
 * "TAG_QR_SCAN" from getNetFinishData open BindResultActivity when they succeed. device is read in
 * uiSetting, so it must be set before initData and setListener use it.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityCheckDeviceBinding;
import com.gardetia.cloud.storage.bean.NeighborDeviceBean;
import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import event.DeviceEvent;

import listener.ClickListener;

import router.ActivityRouter;

public class CheckDeviceActivity extends XActivity<ActivityCheckDeviceBinding> {

    /**
     * Null when the activity was started with a device number instead of a nearby device.
     */
    private NeighborDeviceBean device;
    private DeviceViewModel deviceViewModel;
    /**
     * Stays null until a non-null pre-status arrives. While it is null, the action button only
     * shows the location popup.
     */
    private PreStatusBean preStatus;
    /**
     * Set just before a bind request and passed to BindResultActivity when the bind succeeds.
     */
    private String deviceNo;

    public static void launchFromNeighbor(Activity activity, NeighborDeviceBean device) {
        ActivityRouter.from(activity)
                .putSerializable("neighborsDevice", device)
                .to(CheckDeviceActivity.class)
                .launch();

    }

    public static void launchWithDeviceNo(Activity activity,String deviceNo){
        ActivityRouter.from(activity)
                .putString("device_no",deviceNo)
                .to(CheckDeviceActivity.class)
                .launch();
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // Both the back action and the right action simply close the screen.
        new TitleBar.TitleBarBuilder(this)
                .setTitle(getString(R.string.bind_device))
                .setCallback(new DialogCallback() {
                    @Override
                    public void onBack() {
                        CheckDeviceActivity.this.finish();
                    }

                    @Override
                    public void onRightClick() {
                        CheckDeviceActivity.this.finish();
                    }
                })
                .build();
    }

    @Override
    protected void initViews() {
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (device != null) {
            getUiDelegate().getLoadingDialog().show();
            // The observer is registered after the load starts. LiveData still delivers the latest
            // value once the observer is active.
            deviceViewModel.loadPreStatus(device.getLocation(), device.getDeviceId());
            deviceViewModel.getPreStatusLiveData().observe(this, new Observer<PreStatusBean>() {
                @Override
                public void onChanged(PreStatusBean preStatusBean) {
                    getUiDelegate().getLoadingDialog().dismiss();
                    // A null result leaves any earlier status in place and only closes the dialog.
                    if (preStatusBean != null) {
                        preStatus = preStatusBean;
                    }
                }
            });
        }
        deviceViewModel.getNetFinishData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                getUiDelegate().getLoadingDialog().dismiss();
                // Only the QR bind tag is handled. Results with any other tag just dismiss the
                // loading dialog.
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    case "TAG_QR_SCAN":
                        ((XActivity) activity).getUiDelegate().showToast(netFinishBean.isOk() ?
                                getString(R.string.success) :
                                getString(R.string.fail));
                        if (netFinishBean.isOk()) {
                            // The device name is passed empty. DeviceEvent tells other screens
                            // that a device was bound.
                            BindResultActivity.launchBindResult(CheckDeviceActivity.this, "", deviceNo);
                            EventBus.getDefault().post(new DeviceEvent("", true));
                            finish();
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void setListener() {
        getBinding().actionButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (device != null) {
                    if (preStatus != null) {
                        // The checks run in order: already bound, then disk present, then needs
                        // setup. Only a device that passes all three is bound directly.
                        if (preStatus.isBind()) {
                            getUiDelegate().showToast(getString(R.string.device_bound_tip));
                        } else {
                            if (preStatus.isDiskFound()) {
                                if (preStatus.isNeedInitial()) {
                                    DeviceInitSettingActivity.launchWithNeighbor(CheckDeviceActivity.this, device);
                                } else {
                                    getUiDelegate().getLoadingDialog().show();
                                    // The serial code becomes the query value. For example, "ABC"
                                    // gives "/device/qrbind?qrCode=ABC".
                                    deviceNo = preStatus.getSerialCode();
                                    String qrapi="/device/qrbind?qrCode="+deviceNo;
                                    deviceViewModel.bindByQrCode(qrapi);
                                }
                            } else {
                                ToastUtils2.show(getString(R.string.disk_empty_tip));
                            }
                        }
                    } else {
                        // The popup is anchored at the tapped button, and its tip text is set to
                        // the device location once it is created.
                        CommonOnePopup popup = new CommonOnePopup(CheckDeviceActivity.this);
                        new XPopup.Builder(BaseApp.getAppContext())
                                .atView(v)
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onCreated() {
                                        popup.setTips(device.getLocation());
                                    }
                                })
                                .hasShadowBg(false)
                                .asCustom(popup)
                                .show();
                    }

                }else {
                    getUiDelegate().getLoadingDialog().show();
                    deviceNo=getIntent().getStringExtra("device_no");
                    // A plain serial is turned into the bind path before it is handled
                    if (deviceNo.contains("serial")){
                        String qrapi="/device/qrbind?qrCode="+deviceNo;
                        // After this, deviceNo holds the full path, so BindResultActivity receives
                        // that path rather than the bare number.
                        deviceNo=qrapi;
                    }
                    deviceViewModel.handleQrInput(deviceNo);
                }
            }
        });
    }

    @Override
    public void uiSetting() {
        // Which extra is present decides the button label and the number shown. Setup and bind are
        // chosen the same way in setListener.
        device = (NeighborDeviceBean) getIntent().getSerializableExtra("neighborsDevice");
        if (device!=null){
            getBinding().actionButton.setText(getString(R.string.next));
            getBinding().deviceNoText.setText(device.getDeviceSerial());
        }else {
            getBinding().actionButton.setText(getString(R.string.bind));
            getBinding().deviceNoText.setText(getIntent().getStringExtra("device_no"));
        }

    }
}
