/*
 * Carries the PayInfoBean fetched by DeviceViewModel.loadPayInfo into payInfoLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class PayInfoObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<PayInfoBean>> {

    final DeviceViewModel viewModel;
    PayInfoObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<PayInfoBean> o) {
        super.onNext(o);
        // Writes payInfoLiveData, not the owner channel that PayInfoDeviceObserver fills; a null
        // result posts nothing.
        if (o.getResult() != null) {
            viewModel.payInfoLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
