/*
 * Stores the single device wrapper from DeviceViewModel.loadDeviceWrapper through
 * setLastDeviceWrapper, which updates lastDeviceWrapper and wrapperLiveData together.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DeviceWrapperObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<DeviceWrapper>> {
    final DeviceViewModel viewModel;
    DeviceWrapperObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceWrapper> o) {
        super.onNext(o);
        // A null result leaves the last wrapper unchanged; errors change nothing here.
        if (o.getResult() != null) {
            viewModel.setLastDeviceWrapper(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
