/*
 * Form for adding or editing an SFTP server entry that can be linked to one of the user's devices.
 * The "type" extra picks the mode: 2 loads the current device's settings, 3 hands the passed
 * VirtualBean to the DeviceViewModel, and any other value preselects the default device. Data from
 * getVirtualConfigLiveData fills the fields, remoteId and the linked device. The link can also be
 * changed through a popup that lists only online devices. Confirm validates four fields and calls
 * bindSambaServer, and a result on getSambaBindLiveData posts a DeviceEvent and moves on to the
 * home screen.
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
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityAddSftpBinding;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.List;

import com.lxj.xpopup.interfaces.XPopupCallback;

import account.DeviceManager;

import org.greenrobot.eventbus.EventBus;

import event.DeviceEvent;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.ToastUtils2;

import router.ActivityRouter;

import com.lxj.xpopup.XPopup;

import listener.ClickListener;

public class AddSftpActivity extends XActivity<ActivityAddSftpBinding> {

    private DeviceViewModel viewModel;

    /**
     * Device list source, assigned only in uiSetting. The config observer and the device popup
     * both read it, so uiSetting must have run before either fires.
     */
    private DeviceWrapper deviceWrapper;

    /**
     * Backing list for the popup. It is shared across openings and rebuilt in each onShow.
     */
    private List<DeviceBean> devices = Lists.newArrayList();
    /**
     * The linked device. Null and an entry with an empty id both mean no link, and both send an
     * empty related id on confirm.
     */
    private DeviceBean selectedDevice;

    /**
     * Stays -1 until a non-empty config arrives; it is passed as the last argument of
     * bindSambaServer.
     */
    private int remoteId = -1;

    public static void start(Activity context, int type) {
        ActivityRouter.newIntent(context)
                .to(AddSftpActivity.class)
                .putInt("type", type)
                .launch();
    }

    public static void startWithVirtual(Activity context, int type, VirtualBean virtualBean) {
        ActivityRouter.newIntent(context)
                .to(AddSftpActivity.class)
                .putInt("type", type)
                .putSerializable("virtual", virtualBean)
                .launch();
    }

    /**
     * Keeps the field and the label in step. Both null and an empty id show the no-device text,
     * which covers the placeholder row added in the popup.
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
                .setTitle("SFTP")
                .setOnBackClick(new DialogCallback() {
                    @Override
                    public void onClick() {
                        AddSftpActivity.this.finish();
                    }
                })
                .build();
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(AddSftpActivity.this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_sftp;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before the mode branch, so it is in place even when type 2 returns early
        // below.
        viewModel.getSambaBindLiveData().observe(this, new Observer<SambaBindBean>() {
            @Override
            public void onChanged(SambaBindBean sambaBindBean) {
                // Posts the bound id, or an empty string when none came back, with true in both
                // cases; the navigation that follows runs after either branch.
                if (!TextUtils.isEmpty(sambaBindBean.getDeviceId())) {
                    EventBus.getDefault().post(new DeviceEvent(sambaBindBean.getDeviceId(), true));
                } else {
                    EventBus.getDefault().post(new DeviceEvent("", true));
                }
                MainActivity.startPrivacyOrHome(AddSftpActivity.this);
            }
        });

        // type 2: modify an existing device, type 3: edit the passed virtual device
        if (getIntent().getExtras().getInt("type") == 2) {
            getBinding().btnConfirm.setText(getString(R.string.modify));
            DeviceBean deviceBean = DeviceManager.getInstance().getCurrentDevice();
            // Returning here skips the virtual-config and save observers registered below.
            if (deviceBean == null) return;
            viewModel.loadDeviceSettings(deviceBean.getDeviceId());
        } else if (getIntent().getExtras().getInt("type") == 3) {
            if (getIntent().getSerializableExtra("virtual") != null) {
                VirtualBean virtualBean = (VirtualBean) getIntent().getSerializableExtra("virtual");
                viewModel.createVirtual(virtualBean);
            }
        } else {
            // New entries start linked to the default device; a null default shows the no-device
            // text.
            setSelectedDevice(DeviceManager.getInstance().getDefaultDevice());
        }

        viewModel.getVirtualConfigLiveData().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                // An empty config leaves the fields and remoteId untouched.
                if (TextUtils.isEmpty(virtualConfigBean.getConfig())) return;

                AddSftpActivity.this.remoteId = virtualConfigBean.getRemoteId();
                ConfigBean configBean = new Gson().fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    // Ip, port, username and password come from the JSON; the display name comes
                    // from the wrapper bean.
                    getBinding().itemIp.setContent(configBean.getIp());
                    getBinding().itemPort.setContent(configBean.getPort());
                    getBinding().itemUsername.setContent(configBean.getUsername());
                    getBinding().itemPassword.setContent(configBean.getPassword());
                    getBinding().itemName.setContent(virtualConfigBean.getDeviceName());
                }
                // Every device whose id equals the relative id is selected in turn, so the last
                // match wins. With no match, the earlier selection stays.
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
                // Checks run in form order and stop at the first empty field; the name field is
                // not checked. For example, an empty ip and an empty port show only the ip
                // message.
                if (TextUtils.isEmpty(getBinding().itemIp.getContent())) {
                    ToastUtils2.show(getString(R.string.please_enter_ip));
                    return;
                }
                if (TextUtils.isEmpty(getBinding().itemPort.getContent())) {
                    ToastUtils2.show(getString(R.string.please_enter_the_port));
                    return;
                }
                if (TextUtils.isEmpty(getBinding().itemUsername.getContent())) {
                    ToastUtils2.show(getString(R.string.please_enter_username));
                    return;
                }
                if (TextUtils.isEmpty(getBinding().itemPassword.getContent())) {
                    ToastUtils2.show(getString(R.string.please_enter_password));
                    return;
                }

                String userName = getBinding().itemUsername.getContent();
                String password = getBinding().itemPassword.getContent();
                String ip = getBinding().itemIp.getContent();
                String port = getBinding().itemPort.getContent();
                String deviceId = "";
                // As in initData, type 2 reads the current device again. With none, the click
                // returns before the loading dialog appears.
                if (getIntent().getExtras().getInt("type") == 2) {
                    DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
                    if (currentDevice == null) return;
                    deviceId = currentDevice.getDeviceId();
                }
                int type = getIntent().getExtras().getInt("type");

                // Shown before the call and closed when virtualSavedLiveData reports true.
                getUiDelegate().getLoadingDialog().show();

                // The two calls differ only in the related device id: empty when there is no link,
                // otherwise the selected device's id. The other literal arguments are the same in
                // both.
                if (selectedDevice == null || TextUtils.isEmpty(selectedDevice.getDeviceId())) {
                    viewModel.bindSambaServer(2, deviceId, getBinding().itemName.getContent(), "", userName, password, ip, port, "", "", remoteId);
                } else {
                    viewModel.bindSambaServer(2, deviceId, getBinding().itemName.getContent(), "", userName, password, ip, port, selectedDevice.getDeviceId(), "", remoteId);
                }
            }
        });

        //绑定设备
        getBinding().layoutDevice.setOnClickListener(new ClickListener() {
            private void onDeviceSelected(DeviceBean device) {
                setSelectedDevice(device);
            }

            @Override
            public void onViewClick(View view) {
                DeviceListPopup devicePopup = new DeviceListPopup(AddSftpActivity.this, this::onDeviceSelected);
                new XPopup.Builder(AddSftpActivity.this)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {
                                // Rebuilt on every show, so online status reflects deviceWrapper
                                // at that moment. The first row is a placeholder without an id;
                                // picking it clears the link.
                                devices.clear();
                                DeviceBean noDevice = new DeviceBean();
                                noDevice.setName(getString(R.string.no_device_associated));
                                devices.add(noDevice);

                                for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                                    // Offline devices are left out. A device linked earlier but
                                    // now offline stays selected; it is simply not listed.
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
    }

    @Override
    public void uiSetting() {
        // Taken from DeviceManager here and not reassigned anywhere else in this activity.
        deviceWrapper = DeviceManager.getInstance().getDeviceWrapper();
    }
}
