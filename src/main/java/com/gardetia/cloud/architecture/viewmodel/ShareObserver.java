/*
 * Completes FileViewModel.shareFiles, which download also reaches. A reply with a result stores
 * the view model's current directory through setLastDir, posts "refresh_task" on LiveEventBus and
 * publishes the returned jobs in jobsLive.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import account.DeviceManager;

class ShareObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<CopyBeanWrapper>> {


    final FileViewModel viewModel;

    ShareObserver(FileViewModel filesViewModel) {
        filesViewModel.super();
        this.viewModel = filesViewModel;
    }

    public void onNext(BaseObjectBean<CopyBeanWrapper> copyBeanBaseObjectBean) {
        super.onNext(copyBeanBaseObjectBean);
        if (copyBeanBaseObjectBean.getResult() != null) {
            // currentDir is read when the reply arrives, not when the request was sent, so any
            // directory change in between is what gets stored.
            DeviceManager.getInstance().setLastDir(viewModel.getCurrentDir());
            LiveEventBus.get("refresh_task").post("refresh_task");
            viewModel.jobsLive.setValue(copyBeanBaseObjectBean.getResult().getJobs());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
