/*
 * Carries the payment status fetched by DeviceViewModel.loadPayInfoForDevice into
 * payInfoOwnerLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class PayInfoDeviceObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<PayInfoBean>> {
    final DeviceViewModel viewModel;

    PayInfoDeviceObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<PayInfoBean> o) {
        super.onNext(o);
        // Writes the owner channel, not payInfoLiveData, which PayInfoObserver fills; a null
        // result posts nothing.
        if (o.getResult() != null) {
            viewModel.payInfoOwnerLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
