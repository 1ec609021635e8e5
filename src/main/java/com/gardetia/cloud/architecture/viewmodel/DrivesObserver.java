/*
 * Publishes the drives wrapper from DeviceViewModel.loadDrives on drivesLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.DrivesWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DrivesObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<DrivesWrapper>> {
    final DeviceViewModel viewModel;
    DrivesObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DrivesWrapper> o) {
        super.onNext(o);
        if (o.getResult() != null) {
            viewModel.drivesLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // An error posts null, while a null result in onNext posts nothing, so observers can read
        // null as a failed request.
        viewModel.drivesLiveData.setValue(null);
    }
}
