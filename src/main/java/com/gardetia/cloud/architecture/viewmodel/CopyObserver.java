/*
 * Completes FileViewModel.copyFiles, which upload also reaches. A reply with a result ends with
 * jobsLive holding the returned jobs, so screens observing getJobs see the new copy tasks.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.storage.bean.CopyBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import account.DeviceManager;

/**
 * Saves the source device as the last dir and posts "refresh_task"; a null result does neither.
 */
class CopyObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<CopyBeanWrapper>> {

    final FileViewModel viewModel;
    final String deviceId;

    CopyObserver(FileViewModel fileViewModel, String deviceId) {
        // The view model is the enclosing instance that BaseFilterObserver needs as an inner class
        // of BaseViewModel.
        fileViewModel.super();
        this.viewModel = fileViewModel;
        this.deviceId = deviceId;
    }

    public void onNext(BaseObjectBean<CopyBeanWrapper> copyBeanBaseObjectBean) {
        super.onNext(copyBeanBaseObjectBean);
        // Errors and null results leave jobsLive, the last dir and the task channel untouched;
        // only the base handling runs.
        if (copyBeanBaseObjectBean.getResult() != null) {
            DeviceManager.getInstance().setLastDir(deviceId);
            LiveEventBus.get("refresh_task").post("refresh_task");
            viewModel.jobsLive.setValue(copyBeanBaseObjectBean.getResult().getJobs());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
