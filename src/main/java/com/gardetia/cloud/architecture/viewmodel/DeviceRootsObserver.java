/*
 * Publishes the DeviceRootsBean fetched by DeviceViewModel.loadDeviceRoots on deviceRootsLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class DeviceRootsObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<DeviceRootsBean>> {
    final DeviceViewModel viewModel;
    DeviceRootsObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<DeviceRootsBean> o) {
        super.onNext(o);
        // A null result is skipped, keeping the last roots value; errors post nothing here.
        if (o.getResult() != null) {
            viewModel.deviceRootsLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
