/*
 * Form for adding or editing an S3-style storage entry, with the mode chosen by the int extra
 * "type". Type 2 asks the DeviceViewModel for the current device's settings, type 3 hands it the
 * VirtualBean passed in the intent, and any other type starts blank. The fields are filled only
 * from getVirtualConfigLiveData, whose JSON config also sets remoteId. The confirm button sends
 * the four field values, the provider label, the device id (type 2 only) and remoteId to
 * addS3Device. A true from virtualSavedLiveData or an error on the event bus closes the loading
 * dialog.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.ActivityAddS3Binding;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import com.lxj.xpopup.interfaces.OnSelectListener;

import account.DeviceManager;

import titlebar.DialogCallback;
import titlebar.TitleBar;

import util.Logger;
import util.ToastUtils2;

import router.ActivityRouter;

import com.lxj.xpopup.XPopup;

import listener.ClickListener;

public class AddS3Activity extends XActivity<ActivityAddS3Binding> {

    private DeviceViewModel viewModel;

    /**
     * Id of the loaded config. It stays -1 until getVirtualConfigLiveData delivers a non-empty
     * config and is sent as is to addS3Device, so a new entry goes out with -1.
     */
    private int remoteId = -1;

    /**
     * Both starters put the mode in the "type" extra. initData and the save click read it through
     * getExtras(), so callers must launch through one of them.
     */
    public static void start(Activity context, int type) {
        ActivityRouter.newIntent(context)
                .to(AddS3Activity.class)
                .putInt("type", type)
                .launch();
    }

    /**
     * Type 3 entry point: the VirtualBean travels as a Serializable extra and is read back with
     * getSerializableExtra.
     */
    public static void startWithVirtual(Activity context, int type, VirtualBean virtualBean) {
        ActivityRouter.newIntent(context)
                .to(AddS3Activity.class)
                .putInt("type", type)
                .putSerializable("virtual", virtualBean)
                .launch();
    }

    @Override
    protected void beforeInitView() {
        new TitleBar.TitleBarBuilder(this)
                .setTitle("S3")
                .setOnBackClick(new DialogCallback() {
                    @Override
                    public void onClick() {
                        AddS3Activity.this.finish();
                    }
                })
                .build();
    }

    @Override
    protected void initViews() {
        // Must run before initData, which registers observers on this viewModel.
        viewModel = ViewModelProviders.of(AddS3Activity.this).get(DeviceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_s3;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // type 2: modify an existing device
        if (getIntent().getExtras().getInt("type") == 2) {
            getBinding().button.setText(getString(R.string.modify));
            DeviceBean deviceBean = DeviceManager.getInstance().getCurrentDevice();
            // Returning here also skips registering the two observers below, so with no current
            // device the form stays empty.
            if (deviceBean == null) return;
            viewModel.loadDeviceSettings(deviceBean.getDeviceId());
        }
        // type 3: edit the passed virtual device
        if (getIntent().getExtras().getInt("type") == 3) {
            // Without the extra nothing is requested from the ViewModel, and the form keeps its
            // blank state.
            if (getIntent().getSerializableExtra("virtual") != null) {
                VirtualBean virtualBean = (VirtualBean) getIntent().getSerializableExtra("virtual");
                viewModel.createVirtual(virtualBean);
            }
        }

        viewModel.getVirtualConfigLiveData().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                // An empty config string means there is nothing to show, so the fields and
                // remoteId keep their current values.
                if (TextUtils.isEmpty(virtualConfigBean.getConfig())) return;
                AddS3Activity.this.remoteId = virtualConfigBean.getRemoteId();
                // The config is a JSON string mapped onto ConfigBean. The device name is taken
                // from the wrapper bean, not from the JSON.
                ConfigBean configBean = new Gson().fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    String provider = configBean.getProvider();
                    // The provider label is shown as stored. Because a WoCloud pick is saved as
                    // Alibaba, such an entry reopens showing Alibaba.
                    getBinding().textViewSecond.setText(provider);
                    getBinding().editFirst.setContent(virtualConfigBean.getDeviceName());
                    getBinding().editSecond.setContent(configBean.getEndpoint());
                    getBinding().editThird.setContent(configBean.getAccessKey());
                    getBinding().editFourth.setContent(configBean.getPassword());
                }
            }
        });

        viewModel.virtualSavedLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value closes the loading dialog; false leaves it as it is.
                if (aBoolean) {
                    getUiDelegate().getLoadingDialog().dismiss();
                }
            }
        });

    }

    @Override
    public void setListener() {
        //选择提供方
        getBinding().relativeLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                new XPopup.Builder(AddS3Activity.this)
                        .asList(getString(R.string.choose), new String[]{"Alibaba", "WoCloud", "Minio", "TencentCOS", getString(R.string.other)}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                getBinding().textViewSecond.setText(text);
                            }
                        }).show();
            }
        });

        getBinding().button.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Empty for new and type 3 entries; only type 2 fills it from the current device.
                String deviceId = "";
                if (getIntent().getExtras().getInt("type") == 2) {
                    // In edit mode this reads the current device again at click time; with none
                    // there is nothing to save.
                    DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
                    if (currentDevice == null) return;
                    deviceId = currentDevice.getDeviceId();
                }

                // The provider is read back from the label rather than kept in a field, so a
                // config loaded after a manual pick overrides that pick.
                String provider = getBinding().textViewSecond.getText().toString();
                // WoCloud is submitted as Alibaba
                if ("WoCloud".equals(getBinding().textViewSecond.getText().toString())) {
                    provider = "Alibaba";
                }

                // No field is checked here; empty inputs go to addS3Device exactly as typed.
                viewModel.addS3Device(AddS3Activity.this, deviceId, provider,
                        getBinding().editFirst.getContent(),
                        getBinding().editSecond.getContent(), getBinding().editThird.getContent(),
                        getBinding().editFourth.getContent(), remoteId);
            }
        });

        // Errors arrive on the LiveEventBus key "device_delete_remove_shared_user". Observing with
        // this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get("device_delete_remove_shared_user", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorText) {
                Logger.log(errorText);
                // The dialog is closed before the toast, so a failed save does not leave the
                // loading dialog on screen.
                AddS3Activity.this.dismissLoading();
                ToastUtils2.show(errorText);
            }
        });
    }

    @Override
    public void uiSetting() {

    }
}
