/*
 * Passes a non-null reply of FileViewModel.loadPendingFiles, also reached through loadFiles, to
 * setPendingWrapper. Null results and errors leave pendingWrapper holding its previous value.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class PendingWrapperObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<FileBeanWrapper>> {
    final FileViewModel viewModel;
    PendingWrapperObserver(FileViewModel fileViewModel2) {
        fileViewModel2.super();
        this.viewModel = fileViewModel2;
    }

    public void onNext(BaseObjectBean<FileBeanWrapper> fileBeanWrapperBaseObjectBean) {
        super.onNext(fileBeanWrapperBaseObjectBean);
        // Skipping null keeps observers of getPendingWrapper from being handed a null wrapper.
        if (fileBeanWrapperBaseObjectBean.getResult() != null) {
            viewModel.setPendingWrapper(fileBeanWrapperBaseObjectBean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
