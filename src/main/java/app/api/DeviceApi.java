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

import io.reactivex.l_2;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceApi {

    /**
     * All paths start with "/", so Retrofit resolves them against the host root and drops any path
     * in the base URL. Trailing slashes are part of each route and must be kept. A boolean query
     * is sent as "true" or "false".
     */
    @GET("/api/device/list/")
    l_2<BaseObjectBean<DeviceWrapper>> listDevices(@Query("refresh") boolean refresh);

    @POST("/api/device/scanCode/")
    l_2<BaseObjectBean> scanDeviceCode(@Body RequestBody body);

    @GET("/api/device/scanNeighbors/")
    l_2<BaseObjectBean<NeighborDeviceWrapper>> listNeighborDevices();

    /**
     * This path serves four methods that differ only in query filters. This one sends none, so the
     * result is unfiltered.
     */
    @GET("/api/poliwag/remote_app/apps/")
    l_2<BaseObjectBean<List<RemoteAppBean>>> listAllRemoteApps();

    /**
     * The query key uses a double underscore; renaming the Java parameter does not change it.
     */
    @GET("/api/poliwag/remote_app/apps/")
    l_2<BaseObjectBean<List<RemoteAppBean>>> listRemoteApps(@Query("related_device__id") int related_device_id);

    @POST("/api/poliwag/remote_app/apps/")
    l_2<BaseObjectBean<RemoteAppBean>> createRemoteApp(@Body RequestBody body);

    @PATCH("/api/poliwag/remote_app/apps/{app_id}/")
    l_2<BaseObjectBean<Object>> updateRemoteApp(@Path("app_id") int appId, @Body RequestBody body);

    @DELETE("/api/poliwag/remote_app/apps/{app_id}/")
    l_2<BaseObjectBean<Object>> deleteRemoteApp(@Path("app_id") int appId);

    /**
     * Sends is_favorite with the given value, so passing false asks for non-favorites rather than
     * removing the filter.
     */
    @GET("/api/poliwag/remote_app/apps/")
    l_2<BaseObjectBean<List<RemoteAppBean>>> listFavoriteRemoteApps(@Query("is_favorite") boolean interested);

    @GET("/api/poliwag/remote_app/app_types/")
    l_2<BaseObjectBean<List<RemoteAppBean.TypeBean>>> listRemoteAppTypes();

    /**
     * Same path as listDeviceRoots but with GET and no body. The two are separate server routes by
     * method.
     */
    @GET("/api/device/device-roots/")
    l_2<BaseObjectBean<DeviceRootsBean>> getDeviceRoots(@Query("deviceId") String deviceId);

    @POST("/api/device/device-roots/")
    l_2<BaseObjectBean<DeviceRootsBean>> listDeviceRoots(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/device/owner-roots/")
    l_2<BaseObjectBean<DeviceRootsBean>> listOwnerRoots(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/device/sharedUsers/invite/")
    l_2<BaseObjectBean> inviteSharedUser(@Body RequestBody body);

    /**
     * A null deviceId is omitted from the URL by Retrofit rather than sent as "null"; this applies
     * to every String query here.
     */
    @POST("/api/pre/devices/")
    l_2<BaseObjectBean<DeviceWrapper>> listPreDevices(@Query("deviceId") String deviceId, @Body RequestBody body);

    @GET("/api/device/sharedUsers/list/")
    l_2<BaseObjectBean<DeviceSharedStatusWrapper>> listSharedUsers(@Query("deviceId") String deviceId);

    @POST("/api/device/sharedUsers/ownerCancel/")
    l_2<BaseObjectBean> cancelOwnerShare(@Body RequestBody body);

    @POST("/api/pre/bindDevice/")
    l_2<BaseObjectBean> bindPreDevice(@Query("deviceId") String deviceId, @Body RequestBody body);

    @GET("/api/device/upgrade/global/")
    l_2<BaseObjectBean<UpgradeGlobalBean>> getGlobalUpgrade(@Query("deviceId") String deviceId);

    @POST("/api/device/upgrade/device/")
    l_2<BaseObjectBean<UpgradeDeviceBean>> upgradeDevice(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/device/photosync/do/")
    l_2<BaseObjectBean<PhotoSyncBean>> doPhotoSync(@Query("deviceId") String deviceId, @Body RequestBody body);

    @POST("/api/device/rename/")
    l_2<BaseObjectBean> renameDevice(@Body RequestBody body);

    @POST("/api/device/delete/")
    l_2<BaseObjectBean> deleteDevice(@Body RequestBody body);

    @GET("/api/pre/status/")
    l_2<BaseObjectBean<PreStatusBean>> getPreStatus(@Query("deviceId") String deviceId);

    /**
     * A POST with no body parameter, so the request carries an empty body.
     */
    @POST("/api/drives-for-bind/")
    l_2<BaseObjectBean<DrivesDeviceBean>> listBindableDrives(@Query("deviceId") String deviceId);

    @POST("/api/device/samba/list_shares/")
    l_2<BaseObjectBean<List<String>>> listSambaShares(@Body RequestBody body);

    @GET("/api/device/samba/list_servers/")
    l_2<BaseObjectBean<List<SambaServerBean>>> listSambaServers(@Query("deviceId") String deviceId);

    @POST("/api/device/virtual/add/sftp/")
    l_2<BaseObjectBean<SambaBindBean>> addSftpVirtual(@Body RequestBody body);

    @POST("/api/device/virtual/add/samba/")
    l_2<BaseObjectBean<SambaBindBean>> addSambaVirtual(@Body RequestBody body);

    @POST("/api/device/virtual/add/s3/")
    l_2<BaseObjectBean<VirtualBindBean>> addS3Virtual(@Body RequestBody body);

    @POST("/api/device/virtual/add/webdav/")
    l_2<BaseObjectBean<VirtualBindBean>> addWebdavVirtual(@Body RequestBody body);

    /**
     * Unlike the rest, the response is not wrapped in BaseObjectBean and is left untyped, so
     * callers must inspect it themselves.
     */
    @POST("/api/device/virtual/remove/")
    l_2<Object> removeVirtual(@Body RequestBody body);

    @GET("/api/device/virtual/list/")
    l_2<BaseObjectBean<List<VirtualBean>>> listVirtuals();

    @GET("/api/device/info/")
    l_2<BaseObjectBean<DeviceInfoBean>> getDeviceInfo(@Query("deviceId") String deviceId);

    @GET("/api/device/access/network/")
    l_2<BaseObjectBean<List<AccessNetworkBean>>> listAccessNetworks();

    @GET("/api/device/drives/")
    l_2<BaseObjectBean<DrivesWrapper>> getDrives(@Query("deviceId") String deviceId);

    /**
     * Two query parameters; id is a String here but an int in getPayOrderStatus and getPayInfo.
     */
    @GET("/api/device/pay/products/")
    l_2<BaseObjectBean<List<PayProductsBean>>> listProductsForDevice(@Query("id") String id,
                                                                     @Query("deviceId") String deviceId);

    @GET("/api/user/pays/")
    l_2<BaseObjectBean<List<PayProductsBean>>> listPayProducts();

    @POST("/api/device/pay/order/new/")
    l_2<BaseObjectBean<OrderNewBean>> createPayOrder(@Body RequestBody body);

    /**
     * The int id is sent as its decimal text.
     */
    @GET("/api/device/pay/order/status/")
    l_2<BaseObjectBean<PayInfoBean>> getPayOrderStatus(@Query("uuidFromClient") String uuidFromClient,
                                                       @Query("id") int id);

    @POST("/api/device/pay/plan/")
    l_2<BaseObjectBean<Object>> createPayPlan(@Body RequestBody body);

    @GET("/api/device/virtual/config/")
    l_2<BaseObjectBean<VirtualConfigBean>> getVirtualConfig(@Query("deviceId") String deviceId);

    @POST("/api/device/virtual/remote_config/")
    l_2<BaseObjectBean<VirtualConfigBean>> updateVirtualRemoteConfig(@Body RequestBody body);

    @GET("/api/device/linkstatus/")
    l_2<BaseObjectBean<LinkStatusBean>> getLinkStatus(@Query("deviceId") String deviceId);

    @GET("/api/device/monopolise/list/")
    l_2<BaseObjectBean<DeviceWrapper>> listMonopolisedDevices();

    /**
     * The Java name payId differs from the wire key "id".
     */
    @GET("/api/device/pay/info/")
    l_2<BaseObjectBean<PayInfoBean>> getPayInfo(@Query("deviceId") String deviceId,
                                                @Query("id") int payId);

    @POST("/api/user/activate/code/")
    l_2<BaseObjectBean<Object>> activateCode(@Body RequestBody body);

}
