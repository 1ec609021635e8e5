/*
 * Handles LoginViewModel.loginByWechat. A non-null user is cached in SessionManager, and
 * wechatBoundResult receives whether its WeChat state is non-empty. It is built with a plain tag
 * object rather than a NetFinishBean, and it defines no onError.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import account.SessionManager;

import util.StringUtils;

class WechatLoginObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<UserInfoBean>> {
    final LoginViewModel viewModel;

    WechatLoginObserver(LoginViewModel viewModel, Object o) {
        viewModel.super(o);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseObjectBean<UserInfoBean> result) {
        super.onNext(result);
        // Checked before caching, so a null user never replaces the stored session.
        if (result.getResult() == null) {
            return;
        }
        SessionManager.getInstance().setUserInfo(result.getResult());
        // An empty or null WeChat state means not bound; a null result is ignored before anything
        // is posted.
        boolean boundWechat = !StringUtils.isEmpty(result.getResult().getWechatState());
        viewModel.wechatBoundResult.setValue(boundWechat);
    }
}
