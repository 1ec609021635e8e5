/*
 * Posts the shared-status result of DeviceViewModel.loadSharedStatus on sharedStatusLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class SharedStatusObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<DeviceSharedStatusWrapper>> {
    final DeviceViewModel viewModel;
    SharedStatusObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceSharedStatusWrapper> o) {
        super.onNext(o);
        // Unlike most observers here the result is posted without a null check, so observers must
        // handle a null value.
        viewModel.sharedStatusLiveData.setValue(o.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
