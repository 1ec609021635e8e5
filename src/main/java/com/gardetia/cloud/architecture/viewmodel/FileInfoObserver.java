/*
 * Completes FileViewModel.loadFileInfo and loadCollections by writing the returned wrapper into
 * currentWrapper. Unlike CurrentWrapperObserver, a failure also clears currentWrapper to null.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class FileInfoObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<FileBeanWrapper>> {

    final FileViewModel viewModel;

    FileInfoObserver(FileViewModel fileViewModel) {
        fileViewModel.super();
        this.viewModel = fileViewModel;
    }

    public void onNext(BaseObjectBean<FileBeanWrapper> fileBeanWrapperBaseObjectBean) {
        super.onNext(fileBeanWrapperBaseObjectBean);
        FileBeanWrapper result = fileBeanWrapperBaseObjectBean.getResult();
        viewModel.currentWrapper.setValue(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Clearing here means a failed lookup does not leave an old listing in place, and
        // renameFile then skips its duplicate-name check.
        viewModel.currentWrapper.setValue(null);
    }
}
