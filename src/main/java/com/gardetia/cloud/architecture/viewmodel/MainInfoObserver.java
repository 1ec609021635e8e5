/*
 * Delivers the response of MainViewModel.loadMainInfo into that view model's mainInfo LiveData
 * once the base observer has handled it.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

class MainInfoObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<MainInfoBean>> {

    final MainViewModel viewModel;

    MainInfoObserver(MainViewModel mainViewModel) {
        mainViewModel.super();
        viewModel = mainViewModel;
    }

    @Override
    public void onNext(BaseObjectBean<MainInfoBean> mainInfo) {
        super.onNext(mainInfo);
        // A null result is skipped, so observers keep the last published info instead of receiving
        // null.
        if (mainInfo.getResult() != null) {
            viewModel.mainInfo.setValue(mainInfo.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
