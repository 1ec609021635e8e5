/*
 * Delivers the string returned by LoginViewModel.sendCode to sendCodeResult. onError only defers
 * to the base, so a failure leaves sendCodeResult unchanged.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.dranelio.easyexplorer.common.base.BaseViewModel;

class SendCodeObserver extends BaseViewModel.BaseFilterObserver<String> {
    final LoginViewModel viewModel;

    SendCodeObserver(LoginViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(String result) {
        super.onNext(result);
        viewModel.sendCodeResult.setValue(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
