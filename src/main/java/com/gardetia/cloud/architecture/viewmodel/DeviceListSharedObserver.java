/*
 * Processes the device list requested by DeviceViewModel.loadDevices. It caches the list in
 * DeviceListCache, posts "device_list_update", asks PhotoBackupHelper to refresh its backup
 * device, then points the view model's current device at the matching fresh bean. In group mode
 * the wrapper is first cut down to devices the user does not own. Either way the resulting wrapper
 * is saved through DeviceManager and then stored and published by setDeviceWrapper.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.photofs.utils.PhotoBackupHelper;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.utils.DeviceListCache;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import java.util.ArrayList;
import java.util.List;

import account.DeviceManager;
import account.SettingsStore;

class DeviceListSharedObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<DeviceWrapper>> {
    final DeviceViewModel viewModel;
    DeviceListSharedObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceWrapper> o) {
        super.onNext(o);
        if (o.getResult() != null) {
            DeviceListCache.Companion.getInstance().setDeviceList(o.getResult().getDevices());
            LiveEventBus.get("device_list_update").post(true);
            PhotoBackupHelper.instance.refreshBackupDevice();
            if (SettingsStore.INSTANCE.isGroupMode()) {
                List<DeviceBean> list = new ArrayList<>();
                if (o.getResult().getDevices() != null && o.getResult().getDevices().size() != 0) {
                    for (int i = 0; i < o.getResult().getDevices().size(); i++) {
                        // keep only devices the user does not own
                        if (!o.getResult().getDevices().get(i).isOwner()) {
                            list.add(o.getResult().getDevices().get(i));
                        }
                    }
                }
                // The list is swapped into the response wrapper, so the saved and published
                // wrapper is the filtered one; with no non-owned devices it carries an empty list.
                o.getResult().setDevices(list);
                if (list.size() != 0 && viewModel.getCurrentDevice() != null) {
                    // The current bean is replaced by the fresh one with the same deviceId;
                    // setCurrentDevice compares references, so the new object is posted and saved.
                    // Example: current deviceId d1 and new beans d0, d1 select the new d1 bean.
                    for (DeviceBean bean : list) {
                        if (viewModel.getCurrentDevice().getDeviceId().equals(bean.getDeviceId())) {
                            viewModel.setCurrentDevice(bean);
                            break;
                        }
                    }
                }
                DeviceManager.getInstance().saveDeviceWrapper(o.getResult());
                viewModel.setDeviceWrapper(o.getResult());
            } else {
                // Outside group mode the full list is kept and the same current-device refresh
                // runs over all devices; no match leaves the current device unchanged.
                if (o.getResult().getDevices() != null && o.getResult().getDevices().size() != 0
                        && viewModel.getCurrentDevice() != null) {
                    for (DeviceBean bean : o.getResult().getDevices()) {
                        if (viewModel.getCurrentDevice().getDeviceId().equals(bean.getDeviceId())) {
                            viewModel.setCurrentDevice(bean);
                            break;
                        }
                    }
                }
                DeviceManager.getInstance().saveDeviceWrapper(o.getResult());
                viewModel.setDeviceWrapper(o.getResult());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
