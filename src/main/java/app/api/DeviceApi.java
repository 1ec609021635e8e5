/*
 * Declares the device-management HTTP endpoints as a Retrofit service interface, and Retrofit
 * generates its implementation at runtime. The endpoints cover listing, scanning, binding,
 * renaming and deleting devices, sharing with other users, remote app entries, virtual mounts,
 * upgrades, drives and payment orders. Each method maps to one request, and nothing is sent until
 * the returned RxJava Observable is subscribed. The methods share no state, and almost every
 * response is typed as the BaseObjectBean envelope parameterized with that endpoint's bean. Many
 * calls name the target device through a deviceId query parameter.
 */
package app.api;

import com.gardetia.cloud.storage.bean.AccessNetworkBean;
import com.gardetia.cloud.storage.bean.DeviceInfoBean;
import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.DrivesDeviceBean;
import com.gardetia.cloud.storage.bean.DrivesWrapper;
import com.gardetia.cloud.storage.bean.LinkStatusBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.storage.bean.OrderNewBean;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.gardetia.cloud.storage.bean.PhotoSyncBean;
import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.gardetia.cloud.storage.bean.RemoteAppBean;
import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.gardetia.cloud.storage.bean.SambaServerBean;
import com.gardetia.cloud.storage.bean.UpgradeDeviceBean;
import com.gardetia.cloud.storage.bean.UpgradeGlobalBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualBindBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of its base URL and
 * drops any path the base URL has. Returning Observable needs an RxJava 2 call adapter registered
 * on the Retrofit instance that creates this interface.
 */
public interface DeviceApi {

    /**
     * The primitive boolean is always sent and is written into the query as the text true or
     * false.
     */
    @GET("/api/device/list/")
    Observable<BaseObjectBean<DeviceWrapper>> listDevices(@Query("refresh") boolean refresh);

    /**
     * This method is declared with a raw BaseObjectBean, so the converter gets no payload type for
     * this response; the same holds for the other raw-typed methods.
     */
    @POST("/api/device/scanCode/")
    Observable<BaseObjectBean> scanDeviceCode(@Body RequestBody body);

    @GET("/api/device/scanNeighbors/")
    Observable<BaseObjectBean<NeighborDeviceWrapper>> listNeighborDevices();

    /**
     * Four methods use this path. With no query it returns every entry, related_device__id or
     * is_favorite narrows the list, and the POST form creates an entry from the body.
     */
    @GET("/api/poliwag/remote_app/apps/")
    Observable<BaseObjectBean<List<RemoteAppBean>>> listAllRemoteApps();

    @GET("/api/poliwag/remote_app/apps/")
    Observable<BaseObjectBean<List<RemoteAppBean>>> listRemoteApps(@Query("related_device__id") int related_device_id);

    @POST("/api/poliwag/remote_app/apps/")
    Observable<BaseObjectBean<RemoteAppBean>> createRemoteApp(@Body RequestBody body);

    /**
     * appId is written into {app_id} in the path, and update and delete address the same URL with
     * PATCH and DELETE.
     */
    @PATCH("/api/poliwag/remote_app/apps/{app_id}/")
    Observable<BaseObjectBean<Object>> updateRemoteApp(@Path("app_id") int appId, @Body RequestBody body);

    @DELETE("/api/poliwag/remote_app/apps/{app_id}/")
    Observable<BaseObjectBean<Object>> deleteRemoteApp(@Path("app_id") int appId);

    /**
     * The parameter named interested is sent as is_favorite.
     */
    @GET("/api/poliwag/remote_app/apps/")
    Observable<BaseObjectBean<List<RemoteAppBean>>> listFavoriteRemoteApps(@Query("is_favorite") boolean interested);

    @GET("/api/poliwag/remote_app/app_types/")
    Observable<BaseObjectBean<List<RemoteAppBean.TypeBean>>> listRemoteAppTypes();

    /**
     * This GET and the POST below use the same path with the same deviceId query; the POST form
     * also sends a request body.
     */
    @GET("/api/device/device-roots/")
    Observable<BaseObjectBean<DeviceRootsBean>> getDeviceRoots(@Query("deviceId") String deviceId);

    @POST("/api/device/device-roots/")
    Observable<BaseObjectBean<DeviceRootsBean>> listDeviceRoots(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/device/owner-roots/")
    Observable<BaseObjectBean<DeviceRootsBean>> listOwnerRoots(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/device/sharedUsers/invite/")
    Observable<BaseObjectBean> inviteSharedUser(@Body RequestBody body);

    @POST("/api/pre/devices/")
    Observable<BaseObjectBean<DeviceWrapper>> listPreDevices(@Query("deviceId") String deviceId, @Body RequestBody body);

    @GET("/api/device/sharedUsers/list/")
    Observable<BaseObjectBean<DeviceSharedStatusWrapper>> listSharedUsers(@Query("deviceId") String deviceId);

    @POST("/api/device/sharedUsers/ownerCancel/")
    Observable<BaseObjectBean> cancelOwnerShare(@Body RequestBody body);

    @POST("/api/pre/bindDevice/")
    Observable<BaseObjectBean> bindPreDevice(@Query("deviceId") String deviceId, @Body RequestBody body);

    @GET("/api/device/upgrade/global/")
    Observable<BaseObjectBean<UpgradeGlobalBean>> getGlobalUpgrade(@Query("deviceId") String deviceId);

    @POST("/api/device/upgrade/device/")
    Observable<BaseObjectBean<UpgradeDeviceBean>> upgradeDevice(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/device/photosync/do/")
    Observable<BaseObjectBean<PhotoSyncBean>> doPhotoSync(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/device/rename/")
    Observable<BaseObjectBean> renameDevice(@Body RequestBody body);

    @POST("/api/device/delete/")
    Observable<BaseObjectBean> deleteDevice(@Body RequestBody body);

    @GET("/api/pre/status/")
    Observable<BaseObjectBean<PreStatusBean>> getPreStatus(@Query("deviceId") String deviceId);

    /**
     * This POST has no body parameter, so Retrofit sends an empty body and deviceId travels only
     * in the query.
     */
    @POST("/api/drives-for-bind/")
    Observable<BaseObjectBean<DrivesDeviceBean>> listBindableDrives(@Query("deviceId") String deviceId);

    @POST("/api/device/samba/list_shares/")
    Observable<BaseObjectBean<List<String>>> listSambaShares(@Body RequestBody body);

    @GET("/api/device/samba/list_servers/")
    Observable<BaseObjectBean<List<SambaServerBean>>> listSambaServers(@Query("deviceId") String deviceId);

    /**
     * The four add calls differ only by path segment and result type: sftp and samba return
     * SambaBindBean, while s3 and webdav return VirtualBindBean.
     */
    @POST("/api/device/virtual/add/sftp/")
    Observable<BaseObjectBean<SambaBindBean>> addSftpVirtual(@Body RequestBody body);

    @POST("/api/device/virtual/add/samba/")
    Observable<BaseObjectBean<SambaBindBean>> addSambaVirtual(@Body RequestBody body);

    @POST("/api/device/virtual/add/s3/")
    Observable<BaseObjectBean<VirtualBindBean>> addS3Virtual(@Body RequestBody body);

    @POST("/api/device/virtual/add/webdav/")
    Observable<BaseObjectBean<VirtualBindBean>> addWebdavVirtual(@Body RequestBody body);

    /**
     * Unlike the other methods in this interface, the response is declared as plain Object rather
     * than the BaseObjectBean envelope, so callers get whatever the converter produces for it.
     */
    @POST("/api/device/virtual/remove/")
    Observable<Object> removeVirtual(@Body RequestBody body);

    @GET("/api/device/virtual/list/")
    Observable<BaseObjectBean<List<VirtualBean>>> listVirtuals();

    @GET("/api/device/info/")
    Observable<BaseObjectBean<DeviceInfoBean>> getDeviceInfo(@Query("deviceId") String deviceId);

    @GET("/api/device/access/network/")
    Observable<BaseObjectBean<List<AccessNetworkBean>>> listAccessNetworks();

    @GET("/api/device/drives/")
    Observable<BaseObjectBean<DrivesWrapper>> getDrives(@Query("deviceId") String deviceId);

    /**
     * Both id and deviceId go into the query. Retrofit leaves out any query parameter whose value
     * is null, so a null deviceId sends only id.
     */
    @GET("/api/device/pay/products/")
    Observable<BaseObjectBean<List<PayProductsBean>>> listProductsForDevice(@Query("id") String id,
                                                                     @Query("deviceId") String deviceId);

    @GET("/api/user/pays/")
    Observable<BaseObjectBean<List<PayProductsBean>>> listPayProducts();

    @POST("/api/device/pay/order/new/")
    Observable<BaseObjectBean<OrderNewBean>> createPayOrder(@Body RequestBody body);

    /**
     * The int id is always sent because a primitive cannot be null, while a null uuidFromClient is
     * dropped from the query.
     */
    @GET("/api/device/pay/order/status/")
    Observable<BaseObjectBean<PayInfoBean>> getPayOrderStatus(@Query("uuidFromClient") String uuidFromClient,
                                                       @Query("id") int id);

    @POST("/api/device/pay/plan/")
    Observable<BaseObjectBean<Object>> createPayPlan(@Body RequestBody body);

    @GET("/api/device/virtual/config/")
    Observable<BaseObjectBean<VirtualConfigBean>> getVirtualConfig(@Query("deviceId") String deviceId);

    @POST("/api/device/virtual/remote_config/")
    Observable<BaseObjectBean<VirtualConfigBean>> updateVirtualRemoteConfig(@Body RequestBody body);

    @GET("/api/device/linkstatus/")
    Observable<BaseObjectBean<LinkStatusBean>> getLinkStatus(@Query("deviceId") String deviceId);

    @GET("/api/device/monopolise/list/")
    Observable<BaseObjectBean<DeviceWrapper>> listMonopolisedDevices();

    @GET("/api/device/pay/info/")
    Observable<BaseObjectBean<PayInfoBean>> getPayInfo(@Query("deviceId") String deviceId,
                                                @Query("id") int payId);

    @POST("/api/user/activate/code/")
    Observable<BaseObjectBean<Object>> activateCode(@Body RequestBody body);

}
