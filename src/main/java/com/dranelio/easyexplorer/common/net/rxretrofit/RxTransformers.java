package com.dranelio.easyexplorer.common.net.rxretrofit;

import io.reactivex.l_2;
import io.reactivex.q_2;
import io.reactivex.r_2;

public class RxTransformers {

    public static <T> r_2<T, T> applySchedulers() {
        return new r_2<T, T>() {

            @Override
            public q_2<T> a(l_2<T> upstream) {
                // Upstream work is subscribed on the zi scheduler and results are delivered on the
                // mi scheduler.
                return upstream
                        .subscribeOn(zi.a_2.b())
                        .observeOn(mi.a_2.a());
            }
        };
    }

}
