/*
 * Publishes the string list returned by DeviceViewModel.bindSamba on stringsLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

class StringsObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<List<String>>> {
    final DeviceViewModel viewModel;
    StringsObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<String>> o) {
        super.onNext(o);
        // A null result posts nothing and keeps the last list; errors are left to the base
        // observer.
        if (o.getResult() != null) {
            viewModel.stringsLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
