/*
 * First step of binding a Samba share: the user picks an associated device, chooses or types a
 * server IP and port, and moves on to SambaNextActivity with those values, the device and the
 * server's domain. Server lists come from loadSambaServers on a fragment-scoped DeviceViewModel.
 * Each result either fills the IP picker or, when empty, triggers one retry with an empty device
 * id. uiSetting starts the first load once, using the device tied to a "virtual" config when one
 * is passed and the current device otherwise. The loadLocal flag is shared by the result observer
 * and device selection, and it limits the retries.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.FragmentSambaBinding;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.SambaServerBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.dranelio.activity.SambaNextActivity;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;

import java.util.List;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

import account.DeviceManager;

import listener.ClickListener;

import util.StringUtils;
import util.ToastUtils2;

public class SambaFragment extends XFragment<FragmentSambaBinding> {

    /**
     * Guards uiSetting so the initial load and field setup happen only once per fragment instance.
     */
    private boolean isNavigationViewInit = false;
    private DeviceViewModel mDeviceViewModel;
    private DeviceWrapper mDeviceWrapper;
    /**
     * Reused for every device popup; cleared and rebuilt in beforeShow.
     */
    private List<DeviceBean> mDeviceList = Lists.newArrayList();
    /**
     * Display strings built from mSambaServerList in the same order, so an index from the popup
     * also indexes the server list.
     */
    private String[] mSambas;
    private DeviceBean mCurrentDevice;
    private List<SambaServerBean> mSambaServerList;
    /**
     * Domain of the chosen server; it stays empty until a server is picked from the list, and
     * while empty WorkGroup is sent instead.
     */
    private String mDomain = "";
    private int mType;
    /**
     * True while an empty server list may still trigger the single fallback load with no device
     * id; reset on each device selection.
     */
    private boolean loadLocal = true;

    /**
     * Remembers the device that Next passes on; null or an id-less placeholder shows the no-device
     * text.
     */
    private void updateDevice(DeviceBean deviceBean) {
        mCurrentDevice = deviceBean;
        if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getDeviceId())) {
            getBinding().tvDevice.setText(deviceBean.getName());
        } else {
            getBinding().tvDevice.setText(getString(R.string.no_device_associated));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_samba;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mDeviceViewModel.getSambaServersLiveData().observe(this, new Observer<List<SambaServerBean>>() {
            @Override
            public void onChanged(List<SambaServerBean> sambaServers) {
                // Dismissed on every result, including an empty one that starts the fallback, so
                // the fallback load runs without the dialog.
                getUiDelegate().getLoadingDialog().dismiss();
                // Example: device "abc" returns nothing while loadLocal is true, so the flag
                // becomes false and loadSambaServers("") runs; if that also returns nothing, the
                // flag is already false and no further load starts.
                if (sambaServers == null || sambaServers.size() == 0) {
                    // nothing found for the device: retry once without a device
                    if (loadLocal) {
                        loadLocal = false;
                        mDeviceViewModel.loadSambaServers("");
                    }
                } else {
                    mSambaServerList = sambaServers;
                    mSambas = new String[sambaServers.size()];
                    for (int i = 0; i < sambaServers.size(); i++) {
                        // Each entry reads "name : ip"; the IP picker later splits on " : " to get
                        // the address back.
                        mSambas[i] = sambaServers.get(i).getNetbiosName() + " : " + sambaServers.get(i).getNetbiosIp();
                    }
                    // The picker stays hidden until a non-empty list arrives; a later empty list
                    // neither hides it nor clears the old entries.
                    getBinding().ivSelectIp.setVisibility(View.VISIBLE);

                }
            }
        });

        mDeviceViewModel.getVirtualConfigLiveData().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                // Reloads servers for the config's related device, prefills the saved IP and
                // selects that device, matching the edit-mode setup in uiSetting.
                mDeviceViewModel.loadSambaServers(virtualConfigBean.getRelativeDeviceId());
                Gson gson = new Gson();
                ConfigBean configBean = gson.fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (null != configBean) {
                    if (!TextUtils.isEmpty(configBean.getIp())) {
                        getBinding().itemIp.setContent(configBean.getIp());
                    }

                }
                // Every match calls updateDevice, so the last matching device wins; with no match
                // the device already shown is kept.
                for (int i = 0; i < mDeviceWrapper.getDevices().size(); i++) {
                    if (mDeviceWrapper.getDevices().get(i).getDeviceId().equals(virtualConfigBean.getRelativeDeviceId())) {
                        updateDevice(mDeviceWrapper.getDevices().get(i));
                    }
                }


            }
        });
    }

    @Override
    public void setListener() {
        getBinding().btnNext.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                // Only the IP is required; the port may be empty and is passed on as it is.
                if (TextUtils.isEmpty(getBinding().itemIp.getContent())) {
                    ToastUtils2.show(getString(R.string.please_enter_ip));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ip", getBinding().itemIp.getContent());
                    bundle.putString("port", getBinding().itemPort.getContent());
                    bundle.putSerializable("device", mCurrentDevice);
                    // Falls back to WorkGroup when no server was picked from the list, e.g. when
                    // the IP was typed by hand.
                    bundle.putString("domain", TextUtils.isEmpty(mDomain) ? "WorkGroup" : mDomain);
                    SambaNextActivity.Companion.start(getActivity(), bundle);
                }
            }
        });
        getBinding().layoutDevice.setOnClickListener(new ClickListener() {
            private void onDeviceSelected(DeviceBean bean) {
                updateDevice(bean);
                getUiDelegate().getLoadingDialog().show();
                // A newly chosen device gets its own fallback chance, since the previous device
                // may have used it up.
                loadLocal = true;
                if (bean != null && !TextUtils.isEmpty(bean.getDeviceId())) {
                    mDeviceViewModel.loadSambaServers(bean.getDeviceId());
                } else {
                    mDeviceViewModel.loadSambaServers("");
                }
            }

            @Override
            public void onClick(View view) {
                DeviceListPopup popup = new DeviceListPopup(requireActivity(), bean -> onDeviceSelected(bean));
                new XPopup.Builder(requireActivity())
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void beforeShow() {
                                // Rebuilt each time the popup opens so it reflects current online
                                // state; the first entry is a placeholder with no id, and choosing
                                // it selects no device and loads with an empty id.
                                mDeviceList.clear();
                                DeviceBean noDevice = new DeviceBean();
                                noDevice.setName(getString(R.string.no_device_associated));

                                mDeviceList.add(noDevice);
                                for (int i = 0; i < mDeviceWrapper.getDevices().size(); i++) {
                                    if (mDeviceWrapper.getDevices().get(i).isOnline()) {
                                        mDeviceList.add(mDeviceWrapper.getDevices().get(i));
                                    }
                                }
                                popup.setData(mDeviceList);
                            }
                        })
                        .atView(view)
                        .asCustom(popup)
                        .show();
            }
        });
        getBinding().ivSelectIp.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmptyArray(mSambas)) {
                    return;
                }
                new XPopup.Builder(requireActivity())
                        .asList(getString(R.string.select_ip), mSambas, new OnSelectListener() {
                            @Override
                            public void onSelect(int index, String path) {
                                getBinding().itemIp.setContent(path.split(" : ")[1]);
                                mDomain = mSambaServerList.get(index).getDomain();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void setViewModel() {
        // Scoped to this fragment rather than its activity, so its LiveData and loads belong to
        // this fragment alone.
        mDeviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        if (!isNavigationViewInit) {
            isNavigationViewInit = true;
            mDeviceWrapper = DeviceManager.getInstance().getDeviceWrapper();
            DeviceBean currentDevice = DeviceManager.getInstance().getCurrentDevice();
            updateDevice(currentDevice);
            mType = requireActivity().getIntent().getIntExtra("type", 0);
            // Closed by the next server-list result that the observer in initData receives.
            getUiDelegate().getLoadingDialog().show();
            // A VirtualConfigBean restores the servers, saved IP and device of its related device.
            // A VirtualBean goes to createVirtual and starts no server load here, so the dialog
            // stays until a server list arrives, for example after the virtual-config observer
            // loads one.
            if (requireActivity().getIntent().getSerializableExtra("virtual") != null) {
                if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualConfigBean) {
                    VirtualConfigBean virtualConfigBean = (VirtualConfigBean) requireActivity().getIntent().getSerializableExtra("virtual");
                    mDeviceViewModel.loadSambaServers(virtualConfigBean.getRelativeDeviceId());
                    Gson gson = new Gson();
                    ConfigBean configBean = gson.fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                    if (null != configBean) {
                        if (!TextUtils.isEmpty(configBean.getIp())) {
                            getBinding().itemIp.setContent(configBean.getIp());
                        }

                    }
                    for (int i = 0; i < mDeviceWrapper.getDevices().size(); i++) {
                        if (mDeviceWrapper.getDevices().get(i).getDeviceId().equals(virtualConfigBean.getRelativeDeviceId())) {
                            updateDevice(mDeviceWrapper.getDevices().get(i));
                        }
                    }
                }
                if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualBean) {
                    VirtualBean virtualBean = (VirtualBean) requireActivity().getIntent().getSerializableExtra("virtual");
                    mDeviceViewModel.createVirtual(virtualBean);
                }
            } else {
                // Without a virtual extra, the current device's servers are loaded, or those for
                // an empty id when no device with an id is set.
                if (currentDevice != null && !TextUtils.isEmpty(currentDevice.getDeviceId())) {
                    mDeviceViewModel.loadSambaServers(currentDevice.getDeviceId());
                } else {
                    mDeviceViewModel.loadSambaServers("");
                }
            }
        }
    }
}
