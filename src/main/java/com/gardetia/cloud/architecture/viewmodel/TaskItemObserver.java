/*
 * Delivers the task-history response from TaskViewModel.loadTaskItem into the public taskItem
 * LiveData, including a null result.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class TaskItemObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<TaskItemBeanWrapper>> {

    final TaskViewModel viewModel;

    TaskItemObserver(TaskViewModel taskViewModel) {
        taskViewModel.super();
        viewModel = taskViewModel;
    }

    @Override
    public void onNext(BaseObjectBean<TaskItemBeanWrapper> taskItems) {
        super.onNext(taskItems);
        // refreshTaskItem sends the same getTaskHistory request but uses TaskItemUpdateObserver,
        // which writes updatedItem instead.
        viewModel.taskItem.setValue(taskItems.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
