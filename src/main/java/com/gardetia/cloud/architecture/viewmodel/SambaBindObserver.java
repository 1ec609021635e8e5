/*
 * Handles the result of DeviceViewModel.bindSambaServer. virtualSavedLiveData is set to true
 * whether the request succeeds or fails, marking it finished; a non-null result also shows a toast
 * and is posted on sambaBindLiveData.
 */
package com.gardetia.cloud.architecture.viewmodel;

import android.text.TextUtils;

import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import util.ToastUtils2;

class SambaBindObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<SambaBindBean>> {
    final DeviceViewModel viewModel;
    /**
     * An empty or null mountId selects the first toast text, any other value the second.
     */
    final String mountId;

    SambaBindObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast, String mountId) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
        this.mountId = mountId;
    }

    @Override
    public void onNext(BaseObjectBean<SambaBindBean> o) {
        super.onNext(o);
        // Posted before the result check, so even a null result counts as finished.
        viewModel.virtualSavedLiveData.setValue(true);
        if (o.getResult() != null) {
            ToastUtils2.show(TextUtils.isEmpty(mountId) ? "绑定成功" : "修改成功");
            viewModel.sambaBindLiveData.setValue(o.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.virtualSavedLiveData.setValue(true);
    }
}
