/*
 * Publishes the VirtualConfigBean returned by DeviceViewModel.createVirtual on
 * virtualConfigLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class VirtualConfigCreateObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<VirtualConfigBean>> {
    final DeviceViewModel viewModel;
    VirtualConfigCreateObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<VirtualConfigBean> o) {
        super.onNext(o);
        // VirtualConfigObserver writes the same channel, so the later of the two responses wins; a
        // null result posts nothing.
        if (o.getResult() != null) {
            viewModel.virtualConfigLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
