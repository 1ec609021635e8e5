/*
 * Receives the reply of FileViewModel.searchFiles and publishes it in searchStatus when it carries
 * a FileSearchStatus. Null results and errors leave the last status in place.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.FileSearchStatus;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class SearchStatusObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<FileSearchStatus>> {
    final FileViewModel viewModel;

    SearchStatusObserver(FileViewModel filesViewModel) {
        // The view model also serves as the enclosing BaseViewModel instance for this inner
        // observer class.
        filesViewModel.super();
        this.viewModel = filesViewModel;
    }

    public void onNext(BaseObjectBean<FileSearchStatus> fileSearchStatusBaseObjectBean) {
        super.onNext(fileSearchStatusBaseObjectBean);
        if (fileSearchStatusBaseObjectBean.getResult() != null) {

            viewModel.searchStatus.setValue(fileSearchStatusBaseObjectBean.getResult());

        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
