/*
 * Publishes the LinkStatusBean requested by DeviceViewModel.loadLinkStatus on linkStatusLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.LinkStatusBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class LinkStatusObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<LinkStatusBean>> {
    final DeviceViewModel viewModel;

    LinkStatusObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<LinkStatusBean> o) {
        super.onNext(o);
        // Null results and errors leave the previous status visible to observers.
        if (o.getResult() != null) {
            viewModel.linkStatusLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
