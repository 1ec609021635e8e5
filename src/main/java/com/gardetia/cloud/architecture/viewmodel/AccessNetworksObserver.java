/*
 * Receives the access-network list requested by DeviceViewModel.loadAccessNetworks and publishes
 * it on the view model's accessNetworksLiveData for the UI to observe.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.AccessNetworkBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import java.util.List;

class AccessNetworksObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<List<AccessNetworkBean>>> {
    final DeviceViewModel viewModel;
    AccessNetworksObserver(DeviceViewModel viewModel) {
        // BaseFilterObserver is an inner class of BaseViewModel, so the qualified super call binds
        // this observer to viewModel as its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<AccessNetworkBean>> o) {
        super.onNext(o);
        // A null result posts nothing and keeps the previous list; errors are left to the base
        // observer.
        if (o.getResult() != null) {
            viewModel.accessNetworksLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
