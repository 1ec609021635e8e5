/*
 * Receives the version check started by ConfigViewModel.requestVersion and publishes the unwrapped
 * VersionBean to versionLiveData. Errors only reach the base handler, so the LiveData keeps its
 * previous value.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class VersionObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<VersionBean>> {
    final ConfigViewModel viewModel;

    VersionObserver(ConfigViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<VersionBean> result) {
        super.onNext(result);
        // getResult() may be null, and that null is posted as is; needsUpdate and hasNewVersion
        // both treat null as false.
        viewModel.versionLiveData.setValue(result.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
