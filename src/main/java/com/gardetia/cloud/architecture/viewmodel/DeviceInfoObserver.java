/*
 * Delivers the DeviceInfoBean loaded by DeviceViewModel.loadDeviceInfo to deviceInfoLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.DeviceInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DeviceInfoObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<DeviceInfoBean>>{
    final DeviceViewModel viewModel;
    DeviceInfoObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceInfoBean> o) {
        super.onNext(o);
        if (o.getResult() != null) {
            viewModel.deviceInfoLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On failure anyLiveData is set to true, which lets a listener tell an error apart from a
        // result; a null result in onNext posts nothing at all.
        viewModel.anyLiveData.setValue(true);
    }
}
