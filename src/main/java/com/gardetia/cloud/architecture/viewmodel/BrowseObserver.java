/*
 * Receives the reply of FileViewModel.fetchDirectory and publishes its FileBeanWrapper to the view
 * model's browseResult. A failed request publishes null, so observers of browseResult must handle
 * a null value.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class BrowseObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<FileBeanWrapper>> {

    final FileViewModel viewModel;

    BrowseObserver(FileViewModel filesViewModel) {
        // BaseFilterObserver is an inner class of BaseViewModel, so the view model itself is
        // passed as the enclosing instance.
        filesViewModel.super();
        this.viewModel = filesViewModel;
    }

    public void onNext(BaseObjectBean<FileBeanWrapper> fileBeanWrapperBaseObjectBean) {
        super.onNext(fileBeanWrapperBaseObjectBean);
        FileBeanWrapper result = fileBeanWrapperBaseObjectBean.getResult();
        viewModel.browseResult.setValue(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.browseResult.setValue(null);
    }
}
