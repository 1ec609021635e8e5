/*
 * Finishes the S3 binding started by DeviceViewModel.addS3Device. It dismisses the progress dialog
 * that addS3Device showed, on success and on error alike. When a result arrives it shows a toast,
 * posts a DeviceEvent with the new device id on the default EventBus and calls
 * MainActivity.startPrivacyOrHome with the same activity.
 */
package com.gardetia.cloud.architecture.viewmodel;

import android.text.TextUtils;

import com.gardetia.cloud.storage.bean.VirtualBindBean;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import event.DeviceEvent;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtils2;

class VirtualBindActivityObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<VirtualBindBean>> {
    final DeviceViewModel viewModel;
    /**
     * The api string from addS3Device; empty or null selects the first toast text, anything else
     * the second.
     */
    final String api;
    /**
     * Held until the response arrives, since the dialog and the navigation both need it.
     */
    final XActivity activity;

    VirtualBindActivityObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast, XActivity activity, String api) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
        this.activity = activity;
        this.api = api;
    }

    @Override
    public void onNext(BaseObjectBean<VirtualBindBean> o) {
        super.onNext(o);
        // Dismissed before the result check, so a null result does not leave the dialog on screen.
        activity.getUiDelegate().getDialog().dismiss();
        if (o.getResult() != null) {
            ToastUtils2.show(TextUtils.isEmpty(api) ? "绑定成功" : "修改成功");
            EventBus.getDefault().post(new DeviceEvent(o.getResult().getDeviceId(), true));
            MainActivity.startPrivacyOrHome(activity);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.getUiDelegate().getDialog().dismiss();
    }
}
