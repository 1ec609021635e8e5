/*
 * Handles the response to DeviceViewModel.renewOrder, publishing the OrderNewBean on
 * orderNewLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.OrderNewBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class OrderRenewObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<OrderNewBean>> {
    final DeviceViewModel viewModel;

    OrderRenewObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<OrderNewBean> o) {
        super.onNext(o);
        // The channel is shared with OrderObserver and OrderNewObserver; a null result posts
        // nothing and keeps the last order.
        if (o.getResult() != null) {
            viewModel.orderNewLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
