/*
 * Shows the current device's settings as a list of label/value rows. initData asks DeviceViewModel
 * to load settings for the device from DeviceManager, then observes the virtual-config LiveData.
 * Each update is kept in virtualConfig, its JSON config string is parsed by Gson into a
 * ConfigBean, and each non-empty field becomes a KeyBean row given to DeviceInfoManageAdapter.
 * Tapping j opens an edit screen chosen from the stored config's protocol. If there is no current
 * device, nothing is loaded, virtualConfig stays null and the tap does nothing.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import account.DeviceManager;
import com.gardetia.cloud.databinding.ActivityDeviceInfoManageBinding;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.adapter.DeviceInfoManageAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;
import listener.ClickListener;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarListener;
import com.dranelio.easyexplorer.common.ui.view.titlebar.TitleBarView;
import com.dranelio.easyexplorer.common.ui.view.titlebar.builder.DefaultToolbarBuilder;
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoManageActivity extends XActivity<ActivityDeviceInfoManageBinding> {

    private DeviceViewModel deviceViewModel;
    private DeviceInfoManageAdapter adapter;
    /**
     * Holds the latest LiveData value. It is null until the first update, which is why the click
     * handler checks it.
     */
    private VirtualConfigBean virtualConfig;

    @Override
    protected void beforeInitView() {
        // The adapter is created and attached here, before initData can deliver rows to it.
        getBinding().k.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceInfoManageAdapter();
        getBinding().k.setAdapter(adapter);
    }


    @Override
    public void setListener() {
        getBinding().j.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (virtualConfig == null)
                    return;
                // Checks the protocol by substring in the order SMB, WEBDAV, SFTP, S3, so the
                // first match wins and a protocol matching none opens nothing. Only the SMB screen
                // receives the config itself, with argument 1; the other screens get only 2.
                if (virtualConfig.getProtocol().contains("SMB")) {
                    SambaBindActivity.start(DeviceInfoManageActivity.this, 1,virtualConfig);
                } else if (virtualConfig.getProtocol().contains("WEBDAV")) {
                    AddWebDacActivity.start(DeviceInfoManageActivity.this, 2);
                } else if (virtualConfig.getProtocol().contains("SFTP")) {
                    AddSftpActivity.start(DeviceInfoManageActivity.this, 2);
                } else if (virtualConfig.getProtocol().contains("S3")) {
                    AddS3Activity.start(DeviceInfoManageActivity.this, 2);
                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_manage;
    }


    @Override
    public void uiSetting() {
        TitleBarView.ToolbarBuilder builder = new DefaultToolbarBuilder(this);
        builder.setTitle("设备信息");
        builder.setListener(new TitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.build();
    }


    @Override
    public void initViews() {
        deviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    public static void start(Activity activity) {
        ActivityLauncher launcher = ActivityLauncher.from(activity);
        launcher.setTarget(DeviceInfoManageActivity.class);
        launcher.launch();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        DeviceBean device = DeviceManager.getInstance().getCurrentDevice();
        if (device != null) {
            // The load is requested before the observer is attached. LiveData still hands its
            // latest value to a newly active observer, so the reply is not missed.
            deviceViewModel.loadDeviceSettings(device.getDeviceId());
            deviceViewModel.getVirtualConfigLiveData().observe(this, new Observer<VirtualConfigBean>() {
                @Override
                public void onChanged(VirtualConfigBean virtualConfigBean) {
                    // Stored before the empty-config check, so the click handler sees even configs
                    // that produce no rows.
                    virtualConfig = virtualConfigBean;
                    // When the config string is empty, the adapter is not touched and any earlier
                    // rows stay on screen.
                    if (TextUtils.isEmpty(virtualConfigBean.getConfig()))
                        return;
                    Gson gson = new Gson();
                    List<KeyBean> keyBeanList = new ArrayList<>();
                    // If parsing returns null, the empty list still reaches setNewData, which
                    // clears the rows.
                    ConfigBean config = gson.fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                    if (config != null) {
                        // This is an exact match, unlike the substring checks in the click
                        // handler. Only a protocol of exactly "S3" drops the related-device row.
                        if (!"S3".equals(virtualConfigBean.getProtocol()))
                            keyBeanList.add(new KeyBean("关联设备", virtualConfigBean.getRelativeDeviceId()));
                        keyBeanList.add(new KeyBean("设备名称", virtualConfigBean.getDeviceName()));
                        if (!TextUtils.isEmpty(config.getProvider())) {
                            String value = config.getProvider();
                            keyBeanList.add(new KeyBean("provider",value));
                        }
                        if (!TextUtils.isEmpty(config.getEndpoint())) {
                            keyBeanList.add(new KeyBean("endpoint", config.getEndpoint()));
                        }
                        if (!TextUtils.isEmpty(config.getAccessKey())) {
                            keyBeanList.add(new KeyBean("accessKey", config.getAccessKey()));
                        }
                        if (!TextUtils.isEmpty(config.getIp())) {
                            keyBeanList.add(new KeyBean("设备IP", config.getIp() + ":" + config.getPort()));
                        }
                        if (!TextUtils.isEmpty(config.getDomain())) {
                            keyBeanList.add(new KeyBean("工作组", config.getDomain()));
                        }
                        if (!TextUtils.isEmpty(config.getUrl())) {
                            keyBeanList.add(new KeyBean("服务器URL", config.getUrl()));
                        }
                        if (!TextUtils.isEmpty(config.getUsername())) {
                            keyBeanList.add(new KeyBean("用户名", config.getUsername()));
                        }
                        if (!TextUtils.isEmpty(config.getPassword())) {
                            // Same exact S3 test: S3 gets the secret_access_key label and every
                            // other protocol gets the password label.
                            keyBeanList.add(new KeyBean("S3".equals(virtualConfigBean.getProtocol()) ? "secret_access_key" : "密码", config.getPassword()));
                        }
                        if (!TextUtils.isEmpty(config.getHome())) {
                            keyBeanList.add(new KeyBean("目标路径", config.getHome()));
                        }
                    }
                    // Rows appear in the fixed order of these checks, whatever order the JSON
                    // uses, and empty fields add no row.
                    adapter.setNewData(keyBeanList);
                }
            });
        }

    }
}
