/*
 * Handles the own-device list from DeviceViewModel.loadDeviceList: it hands the received list to
 * DeviceListCache, posts "device_list_update" on the event bus, then publishes a wrapper on
 * wrapperResultLiveData. In group mode the published wrapper carries an empty list; otherwise the
 * local device and any device with a non-empty liveOtherDevice value are dropped, and a null or
 * empty list is published as received.
 */
package com.gardetia.cloud.architecture.viewmodel;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.utils.DeviceUtils;
import com.gardetia.cloud.utils.DeviceListCache;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import java.util.ArrayList;
import java.util.List;

import account.SettingsStore;

class DeviceListObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<DeviceWrapper>> {
    final DeviceViewModel viewModel;
    DeviceListObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceWrapper> o) {
        super.onNext(o);
        if (o.getResult() != null) {
            // The cache is handed the received list before the group-mode branch swaps an empty
            // list into the wrapper.
            DeviceListCache.Companion.getInstance().setMonopoliseList(o.getResult().getDevices());
            LiveEventBus.get("device_list_update").post(true);
            if (SettingsStore.INSTANCE.isGroupMode()) {
                List<DeviceBean> list = new ArrayList<>();
                o.getResult().setDevices(list);
                viewModel.wrapperResultLiveData.setValue(o.getResult());
            } else if (o.getResult().getDevices() != null && o.getResult().getDevices().size() != 0) {
                // The local device bean is built here only so its id can be compared with each
                // entry.
                DeviceBean deviceBean = DeviceUtils.INSTANCE.createLocalDevice();
                List<DeviceBean> list = o.getResult().getDevices();
                List<DeviceBean> pmList = new ArrayList<>();
                for (int i=0; i<list.size(); i++) {
                    DeviceBean dBean = list.get(i);
                    if (deviceBean.getId() != dBean.getId()) {
                        if (TextUtils.isEmpty(dBean.getLiveOtherDevice())) {
                            pmList.add(dBean);
                        }
                    }
                }
                // A fresh wrapper is published, so the response wrapper itself keeps its full
                // device list.
                DeviceWrapper deviceWrapper = new DeviceWrapper();
                deviceWrapper.setDevices(pmList);
                viewModel.wrapperResultLiveData.setValue(deviceWrapper);
            } else {
                viewModel.wrapperResultLiveData.setValue(o.getResult());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
