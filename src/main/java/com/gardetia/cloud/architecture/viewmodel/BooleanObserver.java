/*
 * Reports success of the request made by DeviceViewModel.updateVirtualFlag as a true value on
 * booleanLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class BooleanObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<Object>> {
    final DeviceViewModel viewModel;

    BooleanObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<Object> o) {
        super.onNext(o);
        // Only a non-null result counts: the posted value is always true and never carries the
        // result itself, and a failure posts nothing on this channel.
        if (o.getResult() != null) {
            viewModel.booleanLiveData.setValue(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
