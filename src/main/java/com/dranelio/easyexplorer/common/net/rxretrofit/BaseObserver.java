package com.dranelio.easyexplorer.common.net.rxretrofit;

import com.google.gson.u_2;

import io.reactivex.s_2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import ni.b_2;
import uc.j_2;

/**
 * 基础观察者
 */

public abstract class BaseObserver<T> implements s_2<T> {
    private b_2 disposable;
    private String tag = BaseObserver.class.getSimpleName();
    public String message;

    public b_2 getDisposable() {
        return disposable;
    }

    @Override
    public void onComplete() {
        j_2.c(tag, "onComplete");
    }

    @Override
    public void onError(Throwable t) {
        // Timeouts and refused connections share one message; u_2 is treated as a JSON parse
        // failure.
        if (t instanceof TimeoutException || t instanceof SocketTimeoutException||t instanceof ConnectException) {
            message = "超时了";
        } else if (t instanceof u_2) {
            message = "Json格式出错了";
        }else {
            message=t.getMessage();
        }
        j_2.c(tag, "onError--" + message);
    }

    @Override
    public void onNext(T t) {
        j_2.c(tag, "onNext");
    }

    @Override
    public void onSubscribe(b_2 d) {
        // Kept so subclasses can dispose the subscription through getDisposable.
        disposable = d;
    }
}
