/*
 * Lists share-invite messages and accepts or rejects an invite through ShareInviteApi. Both invite
 * actions build the same JSON body, converting the three string ids to integers before sending,
 * and each result passes through ApiResponseHelper.wrap.
 */
package app.api2;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.MessageBeanWrapper;
import com.dranelio.easyexplorer.common.base.JsonBodyFactory;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import app.api.ShareInviteApi;

import response.ApiResponseHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MessageService extends JsonBodyFactory {

    public Observable<BaseObjectBean<MessageBeanWrapper>> getMessages() {
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), ShareInviteApi.class)
                        .listMessages());
    }

    /**
     * Rejects the invite. Integer.valueOf runs while the method is called, so a null or
     * non-numeric id throws NumberFormatException here, before any Observable exists; "42" becomes
     * the JSON number 42.
     */
    public Observable<BaseObjectBean> ignoreMessage(String deviceSharedId, String messageId, String fromUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSharedId", Integer.valueOf(deviceSharedId));
        map.put("messageId", Integer.valueOf(messageId));
        map.put("fromUserId", Integer.valueOf(fromUserId));
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), ShareInviteApi.class)
                        .rejectShareInvite(mapToJsonBody(map)));
    }

    /**
     * Accepts the invite with the same body as ignoreMessage; only the endpoint differs.
     */
    public Observable<BaseObjectBean> processMessage(String deviceSharedId, String messageId, String fromUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceSharedId", Integer.valueOf(deviceSharedId));
        map.put("messageId", Integer.valueOf(messageId));
        map.put("fromUserId", Integer.valueOf(fromUserId));
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), ShareInviteApi.class)
                        .acceptShareInvite(mapToJsonBody(map)));
    }
}
