/*
 * Publishes the result of DeviceViewModel.loadDrivesDevice on drivesDeviceLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.DrivesDeviceBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DrivesDeviceObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<DrivesDeviceBean>> {
    final DeviceViewModel viewModel;

    DrivesDeviceObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DrivesDeviceBean> o) {
        super.onNext(o);
        if (o.getResult() != null) {
            viewModel.drivesDeviceLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // An error posts null, while a null result in onNext posts nothing, so a null on this
        // channel comes from a failed request.
        viewModel.drivesDeviceLiveData.setValue(null);
    }
}
