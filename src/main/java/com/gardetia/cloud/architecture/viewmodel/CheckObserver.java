/*
 * Turns the response to DeviceViewModel.verifyDevice into a true value on checkResultLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class CheckObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<Object>> {
    final DeviceViewModel viewModel;

    CheckObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<Object> o) {
        super.onNext(o);
        // A null result posts nothing, so observers only ever see true here, never false; errors
        // are handled by the base observer alone.
        if (o.getResult() != null) {
            viewModel.checkResultLiveData.setValue(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
