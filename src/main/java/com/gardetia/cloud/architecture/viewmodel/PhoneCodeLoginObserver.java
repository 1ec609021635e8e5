/*
 * Handles the response of LoginViewModel.loginByPhoneCode. On success it caches the returned user
 * in SessionManager and posts true to loginResult; on failure it posts false.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import account.SessionManager;

class PhoneCodeLoginObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<UserInfoBean>> {
    final LoginViewModel viewModel;

    PhoneCodeLoginObserver(LoginViewModel viewModel, NetFinishBean netFinishBean, boolean b) {
        viewModel.super(netFinishBean, b);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UserInfoBean> result) {
        super.onNext(result);
        SessionManager.getInstance().setUserInfo(result.getResult());
        // setValue, not postValue, so this callback has to arrive on the main thread.
        viewModel.loginResult.setValue(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.loginResult.setValue(false);
    }
}
