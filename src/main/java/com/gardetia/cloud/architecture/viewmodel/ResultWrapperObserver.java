/*
 * Publishes the non-null FileBeanWrapper returned by FileViewModel.packFiles into resultWrapper
 * after the base handling runs. Null results and failures keep the previous value.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class ResultWrapperObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<FileBeanWrapper>> {

    final FileViewModel viewModel;

    ResultWrapperObserver(FileViewModel filesViewModel) {
        // Qualified super call: the inner BaseFilterObserver needs the view model as its enclosing
        // instance.
        filesViewModel.super();
        this.viewModel = filesViewModel;
    }

    public void onNext(BaseObjectBean<FileBeanWrapper> fileBeanWrapperBaseObjectBean) {
        super.onNext(fileBeanWrapperBaseObjectBean);
        if (fileBeanWrapperBaseObjectBean.getResult() != null) {
            viewModel.resultWrapper.setValue(fileBeanWrapperBaseObjectBean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
