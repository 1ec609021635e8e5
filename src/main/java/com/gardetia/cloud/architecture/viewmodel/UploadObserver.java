/*
 * Completes FileViewModel.transferFile. The returned page, even a null one, replaces
 * currentWrapper, and loadingData goes back to false whether the request succeeds or fails.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class UploadObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<FileBeanWrapper>> {

    final FileViewModel viewModel;

    UploadObserver(FileViewModel filesViewModel) {
        filesViewModel.super();
        this.viewModel = filesViewModel;
    }

    public void onNext(BaseObjectBean<FileBeanWrapper> fileBeanWrapperBaseObjectBean) {
        super.onNext(fileBeanWrapperBaseObjectBean);
        FileBeanWrapper result = fileBeanWrapperBaseObjectBean.getResult();
        viewModel.currentWrapper.setValue(result);
        // Uses postValue rather than setValue, matching the postValue call that raised the flag in
        // transferFile.
        viewModel.loadingData.postValue(false);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loadingData.postValue(false);
    }
}
