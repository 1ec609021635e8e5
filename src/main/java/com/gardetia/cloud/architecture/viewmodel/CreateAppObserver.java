/*
 * Handles the response to DeviceViewModel.createRemoteApp by setting favoriteLiveData to true and
 * posting true on the "refresh_apps" event bus key for any listener on it.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class CreateAppObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<Object>> {
    final DeviceViewModel viewModel;
    CreateAppObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<Object> o) {
        super.onNext(o);
        // Unlike most observers here the result is not checked: every onNext posts both signals,
        // even when the result is null.
        viewModel.favoriteLiveData.setValue(true);
        LiveEventBus.get("refresh_apps").post(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
