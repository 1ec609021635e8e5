/*
 * Publishes the PreStatusBean from DeviceViewModel.loadPreStatus through setPreStatus.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class PreStatusObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<PreStatusBean>> {
    final DeviceViewModel viewModel;
    PreStatusObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<PreStatusBean> o) {
        super.onNext(o);
        if (o.getResult() != null) {
            viewModel.setPreStatus(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On failure it clears the last device wrapper rather than the pre-status channel, so
        // wrapperLiveData observers receive null.
        viewModel.setLastDeviceWrapper(null);
    }
}
