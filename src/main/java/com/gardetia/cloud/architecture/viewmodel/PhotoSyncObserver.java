/*
 * Delivers the PhotoSyncBean returned by DeviceViewModel.setupPhotoSync to
 * photoSyncResultLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.PhotoSyncBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

class PhotoSyncObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<PhotoSyncBean>> {
    final DeviceViewModel viewModel;

    PhotoSyncObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToastError) {
        // showToastError is the base observer's toast flag; setupPhotoSync passes false.
        viewModel.super(netFinishBean, showToastError);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<PhotoSyncBean> o) {
        super.onNext(o);
        // A null result posts nothing, and errors post nothing here either.
        if (o.getResult() != null) {
            viewModel.photoSyncResultLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
