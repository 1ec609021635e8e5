/*
 * Handles the getTaskHistory response started by TaskViewModel.refreshTaskItem and publishes it to
 * updatedItem, kept apart from the taskItem stream that loadTaskItem feeds.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class TaskItemUpdateObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<TaskItemBeanWrapper>> {

    final TaskViewModel viewModel;

    TaskItemUpdateObserver(TaskViewModel taskViewModel) {
        taskViewModel.super();
        viewModel = taskViewModel;
    }

    @Override
    public void onNext(BaseObjectBean<TaskItemBeanWrapper> taskItems) {
        super.onNext(taskItems);
        // Null results are dropped, so an empty refresh leaves the last published item in place.
        if (taskItems.getResult() != null) {
            viewModel.updatedItem.setValue(taskItems.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
