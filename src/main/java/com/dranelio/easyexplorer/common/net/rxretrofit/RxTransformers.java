/*
 * Supplies a transformer, applied through compose, that subscribes to the upstream on the io
 * scheduler and delivers results on the Android main thread, so network work stays off the UI
 * thread while callbacks can still touch views.
 */
package com.dranelio.easyexplorer.common.net.rxretrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxTransformers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

}
