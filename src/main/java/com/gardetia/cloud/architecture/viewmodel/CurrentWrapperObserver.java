/*
 * Writes the FileBeanWrapper returned by loadFileList and modifyFile into currentWrapper, even
 * when it is null. On error it only runs the base handling, so currentWrapper keeps its previous
 * listing.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class CurrentWrapperObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<FileBeanWrapper>> {


    final FileViewModel viewModel;

    CurrentWrapperObserver(FileViewModel FileViewModel) {
        // Qualified super call: the view model supplies the enclosing BaseViewModel instance.
        FileViewModel.super();
        this.viewModel = FileViewModel;
    }

    public void onNext(BaseObjectBean<FileBeanWrapper> fileBeanWrapperBaseObjectBean) {
        super.onNext(fileBeanWrapperBaseObjectBean);
        FileBeanWrapper result = fileBeanWrapperBaseObjectBean.getResult();
        viewModel.currentWrapper.setValue(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
