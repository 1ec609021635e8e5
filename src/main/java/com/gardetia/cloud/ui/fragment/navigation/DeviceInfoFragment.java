/*
 * Shows one device's info as key and value rows. The device id comes from the host activity's
 * "deviceId" extra, or from the session when that extra is empty or missing. DeviceViewModel loads
 * the info, and each bean it publishes is flattened into rows for the adapter. The code needs
 * mDeviceViewModel (set in setViewModel) before initData runs, and mAdapter (made in uiSetting)
 * before the first onChanged.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.FragmentDeviceInfoBinding;
import com.gardetia.cloud.storage.bean.DeviceInfoBean;
import com.gardetia.cloud.storage.bean.KeyBean;
import com.gardetia.cloud.ui.adapter.DeviceInfoAdapter;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import account.SessionManager;

public class DeviceInfoFragment extends XFragment<FragmentDeviceInfoBinding> {
    private DeviceViewModel mDeviceViewModel;
    private DeviceInfoAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String deviceId = "";
        // TextUtils.isEmpty is true both for a missing extra (null) and for an empty string.
        if (TextUtils.isEmpty(getActivity().getIntent().getStringExtra("deviceId"))) {
            deviceId = SessionManager.getInstance().getDeviceId();
        } else {
            deviceId = getActivity().getIntent().getStringExtra("deviceId");
        }

        mDeviceViewModel.loadDeviceInfo(deviceId);

        mDeviceViewModel.getDeviceInfoLiveData().observe(this, new Observer<DeviceInfoBean>() {
            @Override
            public void onChanged(DeviceInfoBean deviceInfoBean) {
                // The bean is turned into JSON by Gson and parsed back, so its top-level fields
                // can be walked. Each field name becomes a key and the field's JSON text becomes
                // the value, so a string keeps its quotes. Gson leaves out null fields by default,
                // so those fields give no row.
                JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(deviceInfoBean)).getAsJsonObject();
                List<KeyBean> data = new ArrayList<>();
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    data.add(new KeyBean(entry.getKey().toString(), entry.getValue().toString()));

                }
                mAdapter.setNewData(data);
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void setViewModel() {
        mDeviceViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void uiSetting() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter starts with no data and is filled when the LiveData first delivers a bean.
        mAdapter = new DeviceInfoAdapter(null);
        getBinding().recyclerView.setAdapter(mAdapter);
    }
}
