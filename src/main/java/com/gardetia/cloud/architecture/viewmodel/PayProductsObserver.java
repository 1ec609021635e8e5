/*
 * Publishes the product list from DeviceViewModel.loadPayProductsForDevice on payProductsLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import java.util.List;

class PayProductsObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<List<PayProductsBean>>> {
    final DeviceViewModel viewModel;
    PayProductsObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<PayProductsBean>> o) {
        super.onNext(o);
        // Kept apart from payProductsOwnerLiveData, which PayProductsOwnerObserver fills; a null
        // result posts nothing.
        if (o.getResult() != null) {
            viewModel.payProductsLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
