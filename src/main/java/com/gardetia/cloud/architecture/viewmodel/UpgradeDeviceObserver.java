/*
 * Splits the response to DeviceViewModel.updateDeviceName by its success code: 0 posts the result
 * on upgradeDeviceLiveData, any other code posts the whole response on upgradeErrorLiveData, and a
 * thrown error goes to errorLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.UpgradeDeviceBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class UpgradeDeviceObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<UpgradeDeviceBean>> {
    final DeviceViewModel viewModel;
    UpgradeDeviceObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UpgradeDeviceBean> o) {
        super.onNext(o);
        // The result is not null-checked: a response with success 0 and a null result still takes
        // this branch and posts null.
        if (o.getSuccess() == 0) {
            viewModel.upgradeDeviceLiveData.setValue(o.getResult());
        } else {
            viewModel.upgradeErrorLiveData.setValue(o);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.errorLiveData.setValue(e);
    }
}
