/*
 * ViewModel base exposing LiveData for request completion, success, loading and error text, plus
 * an inner observer that writes request outcomes into them. On completion the observer marks its
 * NetFinishBean ok unless isDataError was set, then posts it and the success flag. On any failure
 * it hides the shared loading indicator and publishes the message.
 */
package com.dranelio.easyexplorer.common.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dranelio.easyexplorer.common.net.rxretrofit.BaseObserver;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import util.Logger;
import util.StringUtils;
import util.ToastUtils2;

public class BaseViewModel extends ViewModel {

    protected MutableLiveData<NetFinishBean> netFinishData = new MutableLiveData<>();

    public MutableLiveData<NetFinishBean> getNetFinishData() {
        return netFinishData;
    }

    public MutableLiveData<Boolean> getLoadingData() {
        return loadingData;
    }

    protected MutableLiveData<Boolean> successData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    protected MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Non-static inner class, so each observer writes to the LiveData of the view model that
     * created it; setValue requires these callbacks to arrive on the main thread.
     */
    public class BaseFilterObserver<T> extends BaseObserver<T> {
        private NetFinishBean result;
        boolean showErrorToast = true;

        protected boolean isDataError = false;

        public BaseFilterObserver() {
            // The default tag is "getData", which appears in the debug log lines below.
            result = new NetFinishBean<>("getData");
        }

        public BaseFilterObserver(NetFinishBean result) {
            this.result = result;
        }

        public BaseFilterObserver(NetFinishBean result, boolean showErrorToast) {
            this.result = result;
            this.showErrorToast = showErrorToast;
        }

        public BaseFilterObserver(Object tag) {
            this.result = new NetFinishBean<>(tag);
        }


        private void dispatchFailure() {
            // Posts false under the "show_loading" key so listeners on that shared bus hide their
            // loading indicator.
            LiveEventBus.get("show_loading").post(false);
            errorMessage.setValue(message);
            // The warning toast needs both a non-empty message and showErrorToast, which only the
            // two-argument constructor can turn off.
            if (!StringUtils.isEmpty(message) && showErrorToast) {
                ToastUtils2.showWarning(message);
            }
        }

        @Override
        public void onNext(T data) {
            super.onNext(data);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            Logger.debug("BaseFilterObserver:" + result.getTag() + "--onComplete---" + (isDataError ? "isDataError--" + isDataError : ""));
            result.setOk(!isDataError);
            netFinishData.setValue(result);
            successData.setValue(!isDataError);
            if (isDataError) {
                message = "返回数据错误";
                dispatchFailure();
            }
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            Logger.debug("BaseFilterObserver:" + result.getTag() + "--onError--" + message);
            result.setOk(false);
            netFinishData.setValue(result);
            successData.setValue(false);
            dispatchFailure();
        }

    }
}
