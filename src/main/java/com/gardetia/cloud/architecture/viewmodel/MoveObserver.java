/*
 * Completes FileViewModel.moveFilesWithName, which moveFiles and renameFile reach. A reply with a
 * result posts "refresh_task" on LiveEventBus and publishes the returned jobs in jobsLive for
 * getJobs observers.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

/**
 * Same as CopyObserver but stores no last dir. A null result leaves the jobs as they were.
 */
class MoveObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<CopyBeanWrapper>> {

    final FileViewModel viewModel;

    MoveObserver(FileViewModel filesViewModel) {
        // The view model is the enclosing BaseViewModel instance that the inner BaseFilterObserver
        // requires.
        filesViewModel.super();
        this.viewModel = filesViewModel;
    }

    public void onNext(BaseObjectBean<CopyBeanWrapper> copyBeanBaseObjectBean) {
        super.onNext(copyBeanBaseObjectBean);
        if (copyBeanBaseObjectBean.getResult() != null) {
            LiveEventBus.get("refresh_task").post("refresh_task");
            viewModel.jobsLive.setValue(copyBeanBaseObjectBean.getResult().getJobs());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
