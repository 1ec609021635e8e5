/*
 * Reports the outcome of FileViewModel.verifyFile as a boolean in operationDone: true on any reply
 * and false on error. The reply's content is ignored.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class OperationDoneObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean> {

    final FileViewModel viewModel;

    OperationDoneObserver(FileViewModel FileViewModel) {
        FileViewModel.super();
        this.viewModel = FileViewModel;
    }

    public void onNext(BaseObjectBean baseObjectBean) {
        super.onNext(baseObjectBean);
        // Even a reply with a null result counts as done.
        viewModel.operationDone.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.operationDone.setValue(false);
    }
}
