/*
 * Handles the response of DeviceViewModel.loadAppTypes, passing the list of app type beans to
 * appTypesLiveData for the UI to observe.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.RemoteAppBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

class AppTypesObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<List<RemoteAppBean.TypeBean>>> {
    final DeviceViewModel viewModel;
    AppTypesObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        // The NetFinishBean and showToast flag go to the base observer unchanged; loadAppTypes
        // passes an empty payload and false.
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<RemoteAppBean.TypeBean>> o) {
        super.onNext(o);
        // A null result posts nothing, so the previous type list stays visible.
        if (o.getResult() != null) {
            viewModel.appTypesLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
