/*
 * Publishes the result of DeviceViewModel.checkUpgrade on upgradeGlobalLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.UpgradeGlobalBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class UpgradeGlobalObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<UpgradeGlobalBean>> {
    final DeviceViewModel viewModel;
    UpgradeGlobalObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UpgradeGlobalBean> o) {
        super.onNext(o);
        // Only the response object is null-checked, so a response with a null result posts null,
        // which observers must handle; errors post nothing.
        if (o != null) {
            viewModel.upgradeGlobalLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
