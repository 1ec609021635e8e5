/*
 * Hands the neighbor-device result of DeviceViewModel.loadNeighborDevices to setNeighborWrapper,
 * which posts it on neighborLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class NeighborObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<NeighborDeviceWrapper>> {
    final DeviceViewModel viewModel;
    NeighborObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<NeighborDeviceWrapper> o) {
        super.onNext(o);
        // Both the response and its result must be non-null for a post; otherwise the last wrapper
        // stays.
        if (o != null && o.getResult() != null) {
            viewModel.setNeighborWrapper(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
