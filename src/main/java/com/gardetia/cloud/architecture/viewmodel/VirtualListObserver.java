/*
 * Publishes the virtual device list from DeviceViewModel.loadVirtualList on virtualListLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.VirtualBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

class VirtualListObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<List<VirtualBean>>> {
    final DeviceViewModel viewModel;
    VirtualListObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<VirtualBean>> o) {
        super.onNext(o);
        // A null result posts nothing and keeps the last list; errors are left to the base
        // observer.
        if (o.getResult() != null) {
            viewModel.virtualListLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
