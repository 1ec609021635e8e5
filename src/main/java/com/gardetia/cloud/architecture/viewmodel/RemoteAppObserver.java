/*
 * Handles the response to DeviceViewModel.updateRemoteApp, posting the returned RemoteAppBean on
 * remoteAppLiveData and posting true on "refresh_apps".
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.storage.bean.RemoteAppBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class RemoteAppObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<RemoteAppBean>> {
    final DeviceViewModel viewModel;
    RemoteAppObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<RemoteAppBean> o) {
        super.onNext(o);
        // Both signals depend on a non-null result, unlike FlagObserver and CreateAppObserver,
        // which post on "refresh_apps" for any response.
        if (o.getResult() != null) {
            viewModel.remoteAppLiveData.setValue(o.getResult());
            LiveEventBus.get("refresh_apps").post(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
