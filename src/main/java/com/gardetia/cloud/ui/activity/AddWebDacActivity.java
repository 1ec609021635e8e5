/*
 * Form for adding or editing a WebDAV entry; saving requires that some device row is selected. The
 * "type" extra chooses between modifying the current device (2), editing a passed VirtualBean (3)
 * and a new entry preselected with the default device. A config from getVirtualConfigLiveData
 * fills the name, URL, credentials, remoteId and linked device, and a popup of online devices can
 * change the link. Confirm sends everything to addWebdavDevice. A true from virtualSavedLiveData
 * or an error on the event bus closes the loading dialog.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityAddWebdacBinding;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.List;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.DeviceManager;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.Logger;
import util.ToastUtils2;

import router.ActivityRouter;

import com.lxj.xpopup.XPopup;

import listener.ClickListener;

public class AddWebDacActivity extends XActivity<ActivityAddWebdacBinding> {

    private DeviceViewModel viewModel;
    /**
     * Assigned only in uiSetting and read by the config observer and the device popup, which both
     * need it set first.
     */
    private DeviceWrapper deviceWrapper;
    /**
     * Popup rows, cleared and refilled on each show.
     */
    private List<DeviceBean> devices = Lists.newArrayList();
    /**
     * Stays null in types 2 and 3 until a config names a matching device. Confirm refuses to save
     * while it is null.
     */
    private DeviceBean selectedDevice;

    /**
     * Stays -1 until a non-empty config sets it; it is passed as is to addWebdavDevice.
     */
    private int remoteId = -1;

    public static void start(Activity context, int type) {
        ActivityRouter.newIntent(context)
                .to(AddWebDacActivity.class)
                .putInt("type", type)
                .launch();
    }

    public static void startWithVirtual(Activity context, int type, VirtualBean virtualBean) {
        ActivityRouter.newIntent(context)
                .to(AddWebDacActivity.class)
                .putInt("type", type)
                .putSerializable("virtual", virtualBean)
                .launch();
    }

    /**
     * The placeholder row has no id, so selecting it shows the no-device text while leaving
     * selectedDevice non-null.
     */
    private void setSelectedDevice(DeviceBean device) {
        selectedDevice = device;
        if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
            getBinding().tvDevice.setText(getString(R.string.no_device_associated));
        } else {
            getBinding().tvDevice.setText(device.getName());
        }
    }

    @Override
    protected void beforeInitView() {
        new TitleBar.TitleBarBuilder(this)
                .setTitle("WebDav")
                .setOnBackClick(new DialogCallback() {
                    @Override
                    public void onClick() {
                        AddWebDacActivity.this.finish();
                    }
                })
                .build();
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(AddWebDacActivity.this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_webdac;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // type 2: modify an existing device, type 3: edit the passed virtual device
        if (getIntent().getExtras().getInt("type") == 2) {
            getBinding().btnConfirm.setText(getString(R.string.modify));
            DeviceBean deviceBean = DeviceManager.getInstance().getCurrentDevice();
            // Returning here skips both observers below, so the form stays empty and
            // selectedDevice stays null, which blocks saving.
            if (deviceBean == null) return;
            viewModel.loadDeviceSettings(deviceBean.getDeviceId());
        } else if (getIntent().getExtras().getInt("type") == 3) {
            if (getIntent().getSerializableExtra("virtual") != null) {
                VirtualBean virtualBean = (VirtualBean) getIntent().getSerializableExtra("virtual");
                viewModel.createVirtual(virtualBean);
            }
        } else {
            // With no default device the selection is null, and pressing confirm shows the
            // select-device message.
            setSelectedDevice(DeviceManager.getInstance().getDefaultDevice());
        }

        viewModel.getVirtualConfigLiveData().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                // An empty config keeps the current fields and remoteId.
                if (TextUtils.isEmpty(virtualConfigBean.getConfig())) return;
                AddWebDacActivity.this.remoteId = virtualConfigBean.getRemoteId();
                ConfigBean configBean = new Gson().fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    getBinding().itemName.setContent(virtualConfigBean.getDeviceName());
                    // URL, username and password come from the JSON; the display name comes from
                    // the wrapper bean.
                    getBinding().itemUrl.setContent(configBean.getUrl());
                    getBinding().itemUsername.setContent(configBean.getUsername());
                    getBinding().itemPassword.setContent(configBean.getPassword());
                }
                // Picks the device whose id equals the relative id. With several matches the last
                // one wins; with none, the current selection is kept.
                for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                    if (deviceWrapper.getDevices().get(i).getDeviceId().equals(virtualConfigBean.getRelativeDeviceId())) {
                        setSelectedDevice(deviceWrapper.getDevices().get(i));
                    }
                }
            }
        });
        viewModel.virtualSavedLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    getUiDelegate().getLoadingDialog().dismiss();
                }
            }
        });
    }

    @Override
    public void setListener() {
        getBinding().btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Only null is rejected: the placeholder row passes, and its id goes to
                // addWebdavDevice as it is. No text field is checked here.
                if (selectedDevice == null) {
                    ToastUtils2.show(getString(R.string.please_select_associated_device));
                    return;
                }
                String deviceId = "";
                // deviceId stays empty except in type 2, where the current device is read again
                // and its absence ends the click.
                if (getIntent().getExtras().getInt("type") == 2) {
                    DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
                    if (currentDevice == null) return;
                    deviceId = currentDevice.getDeviceId();
                }
                int type = getIntent().getExtras().getInt("type");

                // Arguments in order: own id, linked device id, name, URL, username, password and
                // remoteId.
                viewModel.addWebdavDevice(AddWebDacActivity.this, deviceId, selectedDevice.getDeviceId(),
                        getBinding().itemName.getContent(),
                        getBinding().itemUrl.getContent(), getBinding().itemUsername.getContent(), getBinding().itemPassword.getContent(), remoteId);
            }
        });

        //绑定设备
        getBinding().layoutDevice.setOnClickListener(new ClickListener() {
            private void onDeviceSelected(DeviceBean device) {
                setSelectedDevice(device);
            }

            @Override
            public void onViewClick(View view) {
                DeviceListPopup devicePopup = new DeviceListPopup(AddWebDacActivity.this, this::onDeviceSelected);
                new XPopup.Builder(AddWebDacActivity.this)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                // Rebuilt on each show, with the placeholder first and then only
                                // the devices that are online at that moment.
                                devices.clear();
                                DeviceBean noDevice = new DeviceBean();
                                noDevice.setName(getString(R.string.no_device_associated));
                                devices.add(noDevice);

                                for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                                    if (deviceWrapper.getDevices().get(i).isOnline()) {
                                        devices.add(deviceWrapper.getDevices().get(i));
                                    }
                                }
                                devicePopup.setData(devices);
                            }
                        })
                        .asCustom(devicePopup)
                        .show();
            }
        });

        // Save errors arrive under this LiveEventBus key, and the subscription ends with this
        // activity's lifecycle. The handler closes the loading dialog before showing the toast.
        LiveEventBus.get("device_delete_remove_shared_user", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorText) {
                Logger.log(errorText);
                AddWebDacActivity.this.dismissLoading();
                ToastUtils2.show(errorText);
            }
        });
    }

    @Override
    public void uiSetting() {
        deviceWrapper = DeviceManager.getInstance().getDeviceWrapper();
    }
}
