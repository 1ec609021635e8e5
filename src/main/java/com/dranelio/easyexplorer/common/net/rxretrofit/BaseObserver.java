/*
 * Base RxJava observer that keeps the Disposable it gets in onSubscribe and turns any error into
 * readable text in the public message field before logging it; onNext and onComplete only log.
 * Because it is abstract it has to be subclassed, and getDisposable lets holders cancel the
 * subscription.
 */
package com.dranelio.easyexplorer.common.net.rxretrofit;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import io.reactivex.disposables.Disposable;
import com.blankj.utilcode.util.LogUtils;

/**
 * 基础观察者
 */

public abstract class BaseObserver<T> implements Observer<T> {
    private Disposable disposable;
    private String tag = BaseObserver.class.getSimpleName();
    public String message;

    /**
     * Returns null until onSubscribe has run.
     */
    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onComplete() {
        LogUtils.dTag(tag, "onComplete");
    }

    @Override
    public void onError(Throwable t) {
        // Timeouts and refused connections share one message; JsonParseException is treated as a JSON parse
        // failure.
        if (t instanceof TimeoutException || t instanceof SocketTimeoutException||t instanceof ConnectException) {
            message = "超时了";
        } else if (t instanceof JsonParseException) {
            message = "Json格式出错了";
        }else {
            // Other errors keep their own message, which may be null; for example, an ApiException
            // yields the reply's error text.
            message=t.getMessage();
        }
        LogUtils.dTag(tag, "onError--" + message);
    }

    @Override
    public void onNext(T t) {
        LogUtils.dTag(tag, "onNext");
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }
}
