/*
 * Second step of binding a Samba share: it takes the server address, domain and credentials from
 * the host activity's intent, lets the user name the binding and pick a shared path, and submits
 * it through an activity-scoped DeviceViewModel. uiSetting copies the intent extras into fields,
 * and initData and the confirm button then pass those fields to bindSamba and bindSambaServer.
 * Path choices arrive two ways: as a list from getStringsLiveData, shown in a popup, and as
 * PathEvent messages from EventBus. A "virtual" extra carrying an existing configuration prefills
 * the name and path, and its remoteId is sent back on confirm.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.FragmentSambaBindBinding;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import account.DeviceManager;

import listener.ClickListener;

import event.DeviceEvent;
import event.PathEvent;

import util.Logger;
import util.StringUtils;
import util.ToastUtils2;

import com.lxj.xpopup.interfaces.OnSelectListener;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

public class SambaBindFragment extends XFragment<FragmentSambaBindBinding> {

    /**
     * Directory names from getStringsLiveData; null until that data arrives, and while null the
     * path picker does nothing.
     */
    private String[] mPaths;
    private String mCurrentPath = "";
    private String mIp;
    private String mPort;
    /**
     * Sent with every bindSambaServer call; stays -1 unless getVirtualConfigLiveData delivers a
     * config carrying its own id.
     */
    private int remoteId = -1;
    private String mDomain;
    private String mUsername;
    private String mPsw;
    private DeviceBean mDeviceBean;
    private int mType;
    private DeviceViewModel deviceViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_samba_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every bind result ends the flow the same way, with or without a device id: a DeviceEvent
        // is posted with the id or an empty string, and the activity moves on to the privacy or
        // home screen.
        deviceViewModel.getSambaBindLiveData().observe(this, sambaBindBean -> {
            if (!TextUtils.isEmpty(sambaBindBean.getDeviceId())) {
                DeviceEvent deviceEvent = new DeviceEvent(sambaBindBean.getDeviceId(), true);
                EventBus.getDefault().post(deviceEvent);
                MainActivity.startPrivacyOrHome(requireActivity());

            } else {
                DeviceEvent deviceEvent = new DeviceEvent("", true);
                EventBus.getDefault().post(deviceEvent);
                MainActivity.startPrivacyOrHome(requireActivity());
            }

        });
        // Uses the fields filled in uiSetting and the current text of the name and path items; a
        // device without an id is sent as an empty string, the same as having no device.
        if (mDeviceBean != null && !TextUtils.isEmpty(mDeviceBean.getDeviceId())) {
            deviceViewModel.bindSamba(getBinding().itemDeviceName.getContent().toString(), mDomain, mUsername, mPsw, mIp, mPort, mDeviceBean.getDeviceId(), getBinding().itemPath.getContent().toString());
        } else {
            deviceViewModel.bindSamba(getBinding().itemDeviceName.getContent().toString(), mDomain, mUsername, mPsw, mIp, mPort, "", getBinding().itemPath.getContent().toString());
        }
        // Copied into an array because the XPopup list builder below takes String[]; each new list
        // replaces any earlier choices.
        deviceViewModel.getStringsLiveData().observe(this, strings -> {
            mPaths = new String[strings.size()];
            for (int i = 0; i < strings.size(); i++) {
                mPaths[i] = strings.get(i);
            }
        });
        // The "virtual" extra selects the mode: a VirtualConfigBean means editing an existing
        // binding, so the button reads modify and fields are prefilled from its JSON config, while
        // a VirtualBean is handed to createVirtual.
        if (requireActivity().getIntent().getSerializableExtra("virtual") != null) {
            if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualConfigBean) {
                getBinding().btnConfirm.setText(getString(R.string.modify));
                VirtualConfigBean virtualConfigBean = (VirtualConfigBean) requireActivity().getIntent().getSerializableExtra("virtual");
                Gson gson = new Gson();
                // Gson returns null for a null or empty config string, so the null check then
                // skips prefilling instead of failing.
                ConfigBean configBean = gson.fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (null != configBean) {
                    if (!TextUtils.isEmpty(virtualConfigBean.getDeviceName())) {
                        getBinding().itemDeviceName.setContent(virtualConfigBean.getDeviceName());
                    }
                    if (!TextUtils.isEmpty(configBean.getHome())) {
                        getBinding().itemPath.setContent(configBean.getHome());
                    }
                }


            }
            if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualBean) {
                VirtualBean virtualBean = (VirtualBean) requireActivity().getIntent().getSerializableExtra("virtual");
                deviceViewModel.createVirtual(virtualBean);
            }

        }
        // Only a true value closes the loading dialog; false leaves it showing.
        deviceViewModel.virtualSavedLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                getUiDelegate().getLoadingDialog().dismiss();
            }
        });
        deviceViewModel.getVirtualConfigLiveData().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                // Stored before the config is parsed, so a config that parses to null still
                // supplies the id used on the next save.
                remoteId = virtualConfigBean.getRemoteId();
                Gson gson = new Gson();
                ConfigBean configBean = gson.fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (null != configBean) {
                    if (!TextUtils.isEmpty(virtualConfigBean.getDeviceName())) {
                        getBinding().itemDeviceName.setContent(virtualConfigBean.getDeviceName());
                    }
                    if (!TextUtils.isEmpty(configBean.getHome())) {
                        getBinding().itemPath.setContent(configBean.getHome());
                    }
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PathEvent event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.getPath())) {
                // strip the "<deviceId>/" prefix from the selected path
                String deviceId = mDeviceBean != null ? mDeviceBean.getDeviceId() : "";
                // Example: with device id "abc" and path "abc/share/docs", substring(4) gives
                // "share/docs"; with no device the id is empty, so only the first character is
                // dropped, e.g. "/docs" becomes "docs".
                mCurrentPath = event.getPath().substring(deviceId.length() + 1);
                getBinding().itemPath.setContent(mCurrentPath);
            } else {
                // An empty path clears both the field and mCurrentPath.
                mCurrentPath = "";
                getBinding().itemPath.setContent(mCurrentPath);
            }

        }

    }

    @Override
    public void setListener() {
        getBinding().btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // Name and path must both be non-empty; otherwise a toast is shown and nothing is
                // sent.
                if (TextUtils.isEmpty(getBinding().itemDeviceName.getContent())) {
                    ToastUtils2.show(getString(R.string.please_enter_device_name));
                    return;
                }
                if (TextUtils.isEmpty(getBinding().itemPath.getContent())) {
                    ToastUtils2.show(getString(R.string.please_enter_path));
                    return;
                }
                // pair carries the local device id only when editing an existing configuration;
                // for a new binding it stays empty.
                String pair = "";
                if (requireActivity().getIntent().getSerializableExtra("virtual") != null) {
                    if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualConfigBean) {
                        pair = DeviceManager.getInstance().getLocalDevice().getDeviceId();
                    }
                }
                // This dialog is closed either by virtualSavedLiveData turning true or by the
                // dismissLoading call in the shared-user event handler.
                getUiDelegate().getLoadingDialog().show();
                if (mDeviceBean != null && !TextUtils.isEmpty(mDeviceBean.getDeviceId())) {
                    deviceViewModel.bindSambaServer(1, pair, getBinding().itemDeviceName.getContent(), mDomain, mUsername, mPsw, mIp, mPort, mDeviceBean.getDeviceId(), getBinding().itemPath.getContent(), remoteId);
                } else {
                    deviceViewModel.bindSambaServer(1, pair, getBinding().itemDeviceName.getContent(), mDomain, mUsername, mPsw, mIp, mPort, "", getBinding().itemPath.getContent(), remoteId);
                }

            }
        });
        getBinding().ivSelectPath.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // Returns quietly when no directory list has arrived yet.
                if (StringUtils.isEmptyArray(mPaths)) {
                    return;
                }
                new XPopup.Builder(requireActivity())
                        .asList(getString(R.string.select_shared_directory), mPaths, new OnSelectListener() {
                            @Override
                            public void onSelect(int index, String path) {
                                getBinding().itemPath.setContent(path);
                            }
                        })
                        .show();

            }
        });

        // Messages on this key are logged and shown as a toast after dismissLoading, so the dialog
        // opened on confirm does not stay up.
        LiveEventBus.get("device_delete_remove_shared_user", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.debug(s);
                dismissLoading();
                ToastUtils2.show(s);
            }
        });
    }

    @Override
    protected void setViewModel() {
        // Scoped to the host activity, so other fragments of the same activity that request
        // DeviceViewModel get this same instance and its LiveData.
        deviceViewModel = ViewModelProviders.of(requireActivity()).get(DeviceViewModel.class);
    }


    @Override
    public void uiSetting() {
        // getExtras is used without a null check, so the activity must be started with a bundle
        // holding these keys.
        Bundle bundle = getActivity().getIntent().getExtras();
        mIp = bundle.getString("ip");
        mPort = bundle.getString("port");
        mDomain = bundle.getString("domain");
        mUsername = bundle.getString("username");
        mPsw = bundle.getString("psw");
        // The device may be absent; later code treats null and a device without an id alike.
        mDeviceBean = (DeviceBean) bundle.getSerializable("device");
        mType = requireActivity().getIntent().getIntExtra("type", 0);
        getBinding().ivSelectPath.setVisibility(View.VISIBLE);
        getBinding().itemPath.setEnabled(true);
        getBinding().itemPath.setContent("");
        if (TextUtils.isEmpty(mPort)) {
            getBinding().tvIp.setText(String.format("%s:%s", getString(R.string.intranet_ip), mIp));
        } else {
            getBinding().tvIp.setText(String.format("%s:%s:%s", getString(R.string.intranet_ip), mIp, mPort));
        }

    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into event-bus handling, which onMessageEvent needs in
        // order to receive PathEvent posts.
        return true;
    }
}
