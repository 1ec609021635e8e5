/*
 * Rx function that passes a reply through only when it is a BaseObjectBean with success 0. For
 * some scope and code pairs it posts a LiveEventBus event instead. Every other path ends in an
 * exception, so the stream goes to onError.
 */
package com.dranelio.easyexplorer.common.net.rxretrofit;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.functions.Function;

public class ResponseChecker<T> implements Function<T, T> {
    @Override
    public T apply(T response) throws Exception {
        // Replies of any other type fall through to the IllegalArgumentException at the end.
        if (response instanceof BaseObjectBean<?>) {
            BaseObjectBean<?> baseObjectBean = (BaseObjectBean<?>) response;
            if (baseObjectBean.getSuccess() == 0) {
                return response;
            } else {
                // Example: scope filebasic with code -1000 posts 1 to update_empty, and code -1001
                // posts 2 to the same channel.
                if ("filebasic".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1000l) {
                    LiveEventBus.get("update_empty").post(1);
                } else if ("filebasic".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1001l) {
                    LiveEventBus.get("update_empty").post(2);
                } else if ("device".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1008l) {
                    LiveEventBus.get("update_device").post(1);
                } else if ("user".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1l) {
                    //Token超时
                    LiveEventBus.get("token_invalid").post("登录超时，请重新登录");
                } else if ("filebasic".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -1007l) {
                    //文件系统另开路径
                    LiveEventBus.get("open_new_path").post(baseObjectBean.getDetail());
                } else if ("device".equals(baseObjectBean.getScope()) && baseObjectBean.getSuccess() == -10000l) {
                    //删除自已设备,需要移除共享
                    LiveEventBus.get("device_delete_remove_shared_user").post(baseObjectBean.getError());
                } else {
                    // Scope and code pairs not listed above become an ApiException whose message
                    // is the reply's error field.
                    throw new ApiException(response);
                }
            }
        }
        // Also reached after any event branch above, because those branches do not return.
        throw new IllegalArgumentException();
    }
}
