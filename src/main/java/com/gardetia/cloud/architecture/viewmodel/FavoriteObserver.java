/*
 * Handles the result of DeviceViewModel.setFavorite: it sets favoriteLiveData to true, posts on
 * the "refresh_apps" key and shows a toast.
 */
package com.gardetia.cloud.architecture.viewmodel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import util.ToastUtils2;

class FavoriteObserver extends BaseViewModel.BaseFilterObserver<BaseObjectBean<Object>> {
    final DeviceViewModel viewModel;
    /**
     * The requested favorite state, copied from setFavorite; it picks which of two toast texts
     * appears.
     */
    final boolean value;

    FavoriteObserver(DeviceViewModel viewModel, NetFinishBean netFinishBean, boolean showToast, boolean value) {
        viewModel.super(netFinishBean, showToast);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public void onNext(BaseObjectBean<Object> o) {
        super.onNext(o);
        // Runs on every onNext without checking the result.
        viewModel.favoriteLiveData.setValue(true);
        LiveEventBus.get("refresh_apps").post(true);
        ToastUtils2.show(value ? "收藏成功"  : "取消收藏");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
