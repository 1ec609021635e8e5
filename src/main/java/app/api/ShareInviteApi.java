/*
 * Retrofit endpoints for listing the user's messages and for accepting or rejecting a device share
 * invite. Accept and reject post a body the caller has built and return an untyped BaseObjectBean.
 */
package app.api;

import com.gardetia.cloud.storage.bean.MessageBeanWrapper;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ShareInviteApi {

    @GET("/api/user/message/list")
    Observable<BaseObjectBean<MessageBeanWrapper>> listMessages();

    @POST("/api/device/sharedUsers/receiverAccept/")
    Observable<BaseObjectBean> acceptShareInvite(@Body RequestBody body);

    @POST("/api/device/sharedUsers/receiverReject/")
    Observable<BaseObjectBean> rejectShareInvite(@Body RequestBody body);
}
