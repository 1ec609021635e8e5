/*
 * Publishes the Samba server list from DeviceViewModel.loadSambaServers on sambaServersLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.SambaServerBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import java.util.List;

class SambaServersObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<List<SambaServerBean>>> {
    final DeviceViewModel viewModel;
    SambaServersObserver(DeviceViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<List<SambaServerBean>> o) {
        super.onNext(o);
        if (o.getResult() != null) {
            viewModel.sambaServersLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // An error posts null while a null result posts nothing, so null on this channel marks a
        // failed request.
        viewModel.sambaServersLiveData.setValue(null);
    }
}
