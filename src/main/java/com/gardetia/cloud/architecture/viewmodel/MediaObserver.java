/*
 * Completes FileViewModel.uploadMedia. When the reply has a result, the device id from the media
 * bean is stored with setLastDir, a "refresh_task" event is posted on LiveEventBus, and the
 * returned jobs go to jobsLive.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import account.DeviceManager;

class MediaObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<CopyBeanWrapper>> {


    final FileViewModel viewModel;
    final String sourceId;

    MediaObserver(FileViewModel filesViewModel, String sourceId) {
        filesViewModel.super();
        this.viewModel = filesViewModel;
        this.sourceId = sourceId;
    }

    public void onNext(BaseObjectBean<CopyBeanWrapper> copyBeanBaseObjectBean) {
        super.onNext(copyBeanBaseObjectBean);
        // A null result or an error leaves all three of these untouched; only the base handling
        // runs.
        if (copyBeanBaseObjectBean.getResult() != null) {
            DeviceManager.getInstance().setLastDir(sourceId);
            LiveEventBus.get("refresh_task").post("refresh_task");
            viewModel.jobsLive.setValue(copyBeanBaseObjectBean.getResult().getJobs());
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
