/*
 * Publishes the full app list from DeviceViewModel.loadAllRemoteApps on remoteAppsAllLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.RemoteAppBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

class RemoteAppsObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<List<RemoteAppBean>>> {
    final DeviceViewModel viewModel;
    RemoteAppsObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<RemoteAppBean>> o) {
        super.onNext(o);
        // RemoteAppsAllObserver writes the same channel, so the latest of the two responses wins;
        // a null result posts nothing.
        if (o.getResult() != null) {
            viewModel.remoteAppsAllLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
