/*
 * Reports completion of DeviceViewModel.removeVirtual by setting virtualSavedLiveData to true on
 * both success and error; it is typed on Object and reads nothing from the response.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class VirtualCheckObserver extends BaseViewModel.BaseFilterObserver<Object> {
    final DeviceViewModel viewModel;
    VirtualCheckObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.virtualSavedLiveData.setValue(true);
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        viewModel.virtualSavedLiveData.setValue(true);
    }
}
