/*
 * Observer for DeviceViewModel.loadRemoteApp; it carries no data forward, only setting
 * favoriteLiveData to true and posting on "refresh_apps".
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class FlagObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<Object>> {
    final DeviceViewModel viewModel;
    FlagObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<Object> o) {
        super.onNext(o);
        // No result check: any response, even one with a null result, triggers both signals.
        viewModel.favoriteLiveData.setValue(true);
        LiveEventBus.get("refresh_apps").post(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
