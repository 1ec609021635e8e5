/*
 * Receives the response of the deleteJobs call started in TaskViewModel.fetchTasks and stores its
 * result, possibly null, in taskBean.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class TaskBeanObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<TaskBeanWrapper>> {

    final TaskViewModel viewModel;

    TaskBeanObserver(TaskViewModel taskViewModel) {
        taskViewModel.super();
        viewModel = taskViewModel;
    }

    @Override
    public void onNext(BaseObjectBean<TaskBeanWrapper> jobBeans) {
        super.onNext(jobBeans);
        // fetchTasks returns this observer's disposable, so callers can dispose the request before
        // this runs.
        viewModel.taskBean.setValue(jobBeans.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
