/*
 * Publishes the nearby-group result from MainViewModel.loadNearByGroup into nearByGroup, and
 * clears it to null when the request fails.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.NearByGroupWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class NearByGroupObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<NearByGroupWrapper>> {

    final MainViewModel viewModel;

    NearByGroupObserver(MainViewModel mainViewModel) {
        mainViewModel.super();
        viewModel = mainViewModel;
    }

    @Override
    public void onNext(BaseObjectBean<NearByGroupWrapper> groupBean) {
        super.onNext(groupBean);
        viewModel.nearByGroup.setValue(groupBean.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Setting null on error stops observers from keeping an earlier result, though a null
        // success result looks the same to them.
        viewModel.nearByGroup.setValue(null);
    }
}
