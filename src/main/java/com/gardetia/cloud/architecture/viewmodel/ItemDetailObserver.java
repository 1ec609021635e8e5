/*
 * Receives the response of TaskViewModel.loadItemDetail. After the base observer has handled it,
 * it publishes the result, null included, into the view model's itemDetail LiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.TaskItemBeanWrapper;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class ItemDetailObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<TaskItemBeanWrapper>> {

    final TaskViewModel viewModel;

    ItemDetailObserver(TaskViewModel taskViewModel) {
        // The qualified super call makes the passed view model the enclosing instance of the
        // inherited inner observer class.
        taskViewModel.super();
        viewModel = taskViewModel;
    }

    @Override
    public void onNext(BaseObjectBean<TaskItemBeanWrapper> detailBeans) {
        super.onNext(detailBeans);
        viewModel.itemDetail.setValue(detailBeans.getResult());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
