/*
 * Builds JSON request bodies and wraps calls to the DeviceApi Retrofit interface for device
 * binding, remote apps, storage roots, virtual S3, Samba, SFTP and WebDAV mounts, sharing and paid
 * orders, returning RxJava Observables. Each request is made by getting the API proxy from
 * RetrofitHttp.getInstance().getApi and passing the resulting call through
 * ApiResponseHelper.handleResponse. Most calls use the base URL inherited from JsonBodyFactory.
 * getDevice, bindDevice and getDrivesDevice take the base URL as an argument, and getPreStatus
 * takes one with a fallback. Payloads are assembled in HashMaps and turned into JSON by the
 * inherited mapToJsonBody or objectToJsonBody, or by Gson directly for the two root submissions.
 * The class has no fields, so calls share no state beyond the session that getDevice and
 * bindDevice read.
 */
package app.api2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.gardetia.cloud.net.RetrofitHttp;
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
import com.gardetia.cloud.storage.bean.OwnerRootsBean;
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
import com.dranelio.easyexplorer.common.base.JsonBodyFactory;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import account.SessionManager;
import app.api.DeviceApi;
import response.ApiResponseHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.Logger;
import util.StringUtils;

public class CloudApiClient extends JsonBodyFactory {

    /**
     * Both arguments are forwarded to listProductsForDevice, whereas getPayProductList further
     * down calls listPayProducts with no arguments at all.
     */
    public Observable<BaseObjectBean<List<PayProductsBean>>> getPayProducts(String device_id,String type) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listProductsForDevice(device_id,type));
    }

    /**
     * The code is wrapped in a one-key JSON object, {"code": code}, and posted to activateCode.
     */
    public Observable<BaseObjectBean<Object>> verifyCode(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).activateCode(mapToJsonBody(params)));
    }


    /**
     * Body keys differ from the argument names: ip is sent as path, method as phoneName and
     * syncAction as actionType. folder is not in the body but is passed to doPhotoSync as a
     * separate argument.
     */
    public Observable<BaseObjectBean<PhotoSyncBean>> syncPhotos(String ip, String folder, String syncAction, String method) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", ip);
        params.put("phoneName", method);
        params.put("actionType", syncAction);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).doPhotoSync(folder, mapToJsonBody(params)));
    }

    /**
     * Targets the caller-supplied baseUrl rather than the inherited one. The current user's UUID
     * is read from the session at call time and sent as userToken, while ip goes to listPreDevices
     * outside the body.
     */
    public Observable<BaseObjectBean<DeviceWrapper>> getDevice(String baseUrl,String ip) {
        Map<String, Object> params = new HashMap<>();
        params.put("userToken", SessionManager.getSession().getUser().getUseUUID());
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(baseUrl, DeviceApi.class).listPreDevices(ip, mapToJsonBody(params)));
    }

    public Observable<BaseObjectBean<PreStatusBean>> getPreStatus(String url,String ip) {
        // When StringUtils.isEmpty reports the url empty, the request falls back to the inherited
        // base URL, so callers may pass either a device address or nothing.
        if(StringUtils.isEmpty(url)) {
            url = getBaseUrl();
        }

        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(url, DeviceApi.class).getPreStatus(ip));
    }



    public Observable<BaseObjectBean<List<RemoteAppBean.TypeBean>>> getRemoteAppTypes() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listRemoteAppTypes());
    }

    public Observable<BaseObjectBean<List<RemoteAppBean>>> getRemoteApps() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listAllRemoteApps());
    }

    /**
     * apptype is forwarded unchanged to listRemoteApps. getRemoteApps above calls
     * listAllRemoteApps instead and takes no type.
     */
    public Observable<BaseObjectBean<List<RemoteAppBean>>> getRemoteAppsByType(int apptype) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listRemoteApps(apptype));
    }

    /**
     * A new app is always created with is_favorite set to false. setAppFavorite and
     * updateRemoteApp can change it later through the updateRemoteApp endpoint.
     */
    public Observable<BaseObjectBean<RemoteAppBean>> createRemoteApp(String fragmentUUID, int relateddeviceID, int appTypeID, String name, String params) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("params", params);
        map.put("is_favorite", false);
        map.put("app_type_id", appTypeID);
        map.put("related_device_id", relateddeviceID);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).createRemoteApp(mapToJsonBody(map)));
    }

    public Observable<BaseObjectBean<Object>> removeRemoteApp(int id) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).deleteRemoteApp(id));
    }


    /**
     * Passes the constant true to listFavoriteRemoteApps, so no argument is needed from the
     * caller.
     */
    public Observable<BaseObjectBean<List<RemoteAppBean>>> getFavoriteApps() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listFavoriteRemoteApps(true));
    }

    /**
     * The body holds only is_favorite. updateRemoteApp below sends all five editable fields to the
     * same endpoint, and in both cases appId travels outside the body.
     */
    public Observable<BaseObjectBean<Object>> setAppFavorite(int appId, boolean isFavorite) {
        Map<String, Object> map = new HashMap<>();
        map.put("is_favorite", isFavorite);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).updateRemoteApp(appId, mapToJsonBody(map)));
    }
    public Observable<BaseObjectBean<Object>> updateRemoteApp(int appId, boolean favorite, int relateddeviceID, int appTypeID, String name, String params) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("params", params);
        map.put("is_favorite", favorite);
        map.put("app_type_id", appTypeID);
        map.put("related_device_id", relateddeviceID);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).updateRemoteApp(appId, mapToJsonBody(map)));
    }


    public Observable<BaseObjectBean> renameDevice(String id,String oname, String nname) {
        Map<String, Object> params = new HashMap<>();
        // id must be a decimal integer string. Integer.valueOf turns "12" into the number 12 in
        // the body, and a null or non-numeric id throws NumberFormatException here, before any
        // request is built.
        params.put("id", Integer.valueOf(id));
        params.put("oldName", oname);
        params.put("newName", nname);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).renameDevice(mapToJsonBody(params)));
    }


    public Observable<BaseObjectBean<List<SambaServerBean>>> getSambaServers(String deviceid) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listSambaServers(deviceid));
    }


    /**
     * All eight arguments are sent under their own names except paswd, which is sent as password.
     * port stays a string rather than a number in the JSON.
     */
    public Observable<BaseObjectBean<List<String>>> listSambaShares(String deviceName, String domain, String username, String paswd, String ip, String port, String relativeDeviceId, String home) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceName", deviceName);
        params.put("domain",domain);
        params.put("username",username);
        params.put("password",paswd);
        params.put("ip",ip);
        params.put("port",port);
        params.put("relativeDeviceId",relativeDeviceId);
        params.put("home",home);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listSambaShares(mapToJsonBody(params)));
    }


    public Observable<BaseObjectBean<NeighborDeviceWrapper>> getNeighborDevices() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listNeighborDevices());
    }


    /**
     * The scanned URL is sent in the body under the key actionUrl.
     */
    public Observable<BaseObjectBean> scanDeviceCode(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("actionUrl", url);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).scanDeviceCode(mapToJsonBody(params)));
    }


    /**
     * Serializes the bean with a fresh Gson instead of objectToJsonBody, logs the JSON, and builds
     * an application/json RequestBody by hand before posting it to listDeviceRoots together with
     * the device id.
     */
    public Observable<BaseObjectBean<DeviceRootsBean>> submitDeviceRoots(String deviceId, DeviceRootsBean deviceRootsBean) {
        Gson gson = new Gson();
        String postBodyString = gson.toJson(deviceRootsBean);
        Logger.log("\u63d0\u4ea4\u7684root\u6570\u636e\uff1a" + postBodyString);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postBodyString);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listDeviceRoots(deviceId, body));
    }

    /**
     * Follows the same flow as submitDeviceRoots but sends an OwnerRootsBean to listOwnerRoots.
     * The response is still typed as DeviceRootsBean.
     */
    public Observable<BaseObjectBean<DeviceRootsBean>> submitOwnerRoots(String deviceId, OwnerRootsBean deviceRootsBean) {
        Gson gson = new Gson();
        String postBodyString = gson.toJson(deviceRootsBean);
        Logger.log("\u63d0\u4ea4\u7684root\u6570\u636e\uff1a" + postBodyString);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postBodyString);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listOwnerRoots(deviceId, body));
    }


    /**
     * newVersion goes into the body as latestVersion, while deviceID is passed to upgradeDevice as
     * its own argument.
     */
    public Observable<BaseObjectBean<UpgradeDeviceBean>> getUpgradeDevice(String deviceID, String newVersion) {
        Map<String, Object> params = new HashMap<>();
        params.put("latestVersion", newVersion);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).upgradeDevice(deviceID, mapToJsonBody(params)));
    }


    public Observable<BaseObjectBean<UpgradeGlobalBean>> getUpgradeGlobal(String model_id) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).getGlobalUpgrade( model_id));
    }


    public Observable<BaseObjectBean<VirtualConfigBean>> getVirtualConfig(String deviceId) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).getVirtualConfig(deviceId));
    }


    public Observable<BaseObjectBean<List<VirtualBean>>> getVirtualList() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listVirtuals());
    }


    /**
     * The whole VirtualBean is serialized through objectToJsonBody and sent to
     * updateVirtualRemoteConfig, and the result is typed as a VirtualConfigBean.
     */
    public Observable<BaseObjectBean<VirtualConfigBean>> queryVirtualConfig(VirtualBean virtualBean) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).updateVirtualRemoteConfig(objectToJsonBody(virtualBean)));
    }


    /**
     * The declared result is Observable<Object> rather than a BaseObjectBean, so subscribers see
     * whatever handleResponse emits with no typed wrapper.
     */
    public Observable<Object> deleteVirtual(VirtualBean virtualBean) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).removeVirtual(objectToJsonBody(virtualBean)));
    }


    public Observable<BaseObjectBean<VirtualBindBean>> bindVirtualDevice(String id, String endpoint, String deviceName, String keyid, String keyPassword, String password,
                                                                  int remoteId) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so deviceId is sent only for a real id.
        // remoteId is left out when it equals -1. A call with id null and remoteId -1 therefore
        // sends just the five fields below.
        if (!TextUtils.isEmpty(id)) {
            params.put("deviceId", id);
        }
        if (remoteId != -1) {
            params.put("remoteId", remoteId);
        }
        // Keys do not follow the parameter names: endpoint is sent as provider, keyid as endpoint
        // and keyPassword as accessKey.
        params.put("provider", endpoint);
        params.put("deviceName", deviceName);
        params.put("endpoint", keyid);
        params.put("accessKey", keyPassword);
        params.put("password", password);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).addS3Virtual(mapToJsonBody(params)));
    }

    // type 1 binds a Samba share, type 2 an SFTP server; any other type yields null
    public Observable<BaseObjectBean<SambaBindBean>> bindSambaDevice(int type,String id, String deviceName, String domain, String username, String password, String ip,
                                                              String port, String relativeDeviceId, String home, int remoteId) {
        Map<String, Object> params = new HashMap<>();
        // deviceId and remoteId follow the same optional rules as in bindVirtualDevice: deviceId
        // is skipped for an empty id and remoteId for -1.
        if (!TextUtils.isEmpty(id)) {
            params.put("deviceId", id);
        }
        if (remoteId != -1) {
            params.put("remoteId", remoteId);
        }

        params.put("deviceName", deviceName);
        // domain, and home further down, are added only for type 1. An SFTP bind with type 2
        // therefore sends deviceName, username, password, ip, port and relativeDeviceId, plus any
        // optional ids.
        if (type == 1) {
            params.put("domain", domain);

        }
        params.put("username", username);
        params.put("password", password);
        params.put("ip", ip);
        params.put("port", port);
        params.put("relativeDeviceId", relativeDeviceId);
        if (type == 1) {
            params.put("home", home);

            return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).addSambaVirtual(mapToJsonBody(params)));
        } else if (type == 2) {
            return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).addSftpVirtual(mapToJsonBody(params)));
        }
        return null;
    }

    /**
     * Uses the same optional deviceId and remoteId rules as the other bind methods. url_username
     * and url_password are sent as plain username and password alongside url to addWebdavVirtual.
     */
    public Observable<BaseObjectBean<VirtualBindBean>> bindVirtualUrl(String id,String relativeDeviceId, String deviceName, String url, String url_username, String url_password, int remoteId) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("deviceId", id);
        }
        if (remoteId!=-1){
            params.put("remoteId",remoteId);
        }
        params.put("relativeDeviceId", relativeDeviceId);
        params.put("deviceName", deviceName);
        params.put("url", url);
        params.put("username", url_username);
        params.put("password", url_password);

        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).addWebdavVirtual(mapToJsonBody(params)));
    }


    /**
     * Like getDevice, this uses the caller's baseUrl and sends the session user's UUID as
     * userToken. method is sent as deviceName and m as rootDir, and both are always present. sn,
     * sn2, ip and sn3 become pinCode, originalSerialCode, deviceId and serialCode, each added only
     * when non-empty. ip is also passed to bindPreDevice outside the body.
     */
    public Observable<BaseObjectBean> bindDevice(String baseUrl,String ip, String method, String m, String sn, String sn2, String sn3) {
        Map params = new HashMap();
        params.put("userToken", SessionManager.getSession().getUser().getUseUUID());
        params.put("deviceName", method);
        params.put("rootDir", m);
        if (!StringUtils.isEmpty(sn)) {
            params.put("pinCode", sn);
        }
        if (!StringUtils.isEmpty(sn2)) {
            params.put("originalSerialCode", sn2);
        }
        if (!StringUtils.isEmpty(ip)) {
            params.put("deviceId", ip);
        }
        if (!StringUtils.isEmpty(sn3)) {
            params.put("serialCode", sn3);
        }
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(baseUrl, DeviceApi.class).bindPreDevice(ip, mapToJsonBody(params)));
    }


    public Observable<BaseObjectBean> handleShareMessage(String deviceSharedId,String device_id, String user_id, String targetUserId) {
        Map<String, Object> params = new HashMap<>();
        // All four ids are parsed with Integer.valueOf, so each must be a decimal integer string
        // or NumberFormatException is thrown before the request. device_id is sent as messageId
        // and user_id as fromUserId, and the body goes to cancelOwnerShare.
        params.put("deviceSharedId", Integer.valueOf(deviceSharedId));
        params.put("messageId", Integer.valueOf(device_id));
        params.put("fromUserId", Integer.valueOf(user_id));
        params.put("targetUserId", Integer.valueOf(targetUserId));
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).cancelOwnerShare(mapToJsonBody(params)));
    }

    public Observable<BaseObjectBean> removeShare(String id) {
        Map<String, Object> params = new HashMap<>();
        // The string id is parsed to an integer, with the same NumberFormatException risk as
        // above, and posted in a one-key body to deleteDevice.
        params.put("id", Integer.valueOf(id));
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).deleteDevice(mapToJsonBody(params)));
    }



    /**
     * getDeviceInfo, getDeviceRoots and getDrives always use the inherited base URL. Their url, ip
     * or httpUrl argument is passed to the API method instead of selecting the host.
     */
    public Observable<BaseObjectBean<DeviceInfoBean>> getDeviceInfo(String url) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).getDeviceInfo(url));
    }

    public Observable<BaseObjectBean<DeviceRootsBean>> getDeviceRoots(String ip) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).getDeviceRoots(ip));
    }

    public Observable<BaseObjectBean<DrivesWrapper>> getDrives(String httpUrl) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).getDrives(httpUrl));
    }

    /**
     * Here the base URL comes from the caller, unlike getDrives above, and id is forwarded to
     * listBindableDrives.
     */
    public Observable<BaseObjectBean<DrivesDeviceBean>> getDrivesDevice(String baseurl,String id) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(baseurl, DeviceApi.class).listBindableDrives(id));
    }

    public Observable<BaseObjectBean<List<AccessNetworkBean>>> getAccessNetworks() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listAccessNetworks());
    }

    /**
     * useCache is forwarded unchanged to listDevices.
     */
    public Observable<BaseObjectBean<DeviceWrapper>> getDeviceList(boolean useCache) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listDevices(useCache));
    }

    public Observable<BaseObjectBean<DeviceSharedStatusWrapper>> getDeviceSharedStatus(String id) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listSharedUsers(id));
    }

    public Observable<BaseObjectBean<DeviceWrapper>> getOwnDevices() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listMonopolisedDevices());
    }

    public Observable<BaseObjectBean<List<PayProductsBean>>> getPayProductList() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).listPayProducts());
    }

    /**
     * s is sent under the key id and name under username, and the body is posted to
     * inviteSharedUser.
     */
    public Observable<BaseObjectBean> setSambaUsername(int s, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", s);
        params.put("username", name);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).inviteSharedUser(mapToJsonBody(params)));
    }

    public Observable<BaseObjectBean<LinkStatusBean>> getLinkStatus(String deviceId) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).getLinkStatus(deviceId));
    }

    public Observable<BaseObjectBean<PayInfoBean>> getPayInfo(String deviceId,int orderId) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).getPayInfo(deviceId,orderId));
    }

    /**
     * createOrder, renewOrder and upgradeOrder all post to createPayOrder with provider fixed to
     * "app". Their bodies differ only in the extra renewFromOrderId or upgradeFromOrderId key that
     * the later two add.
     */
    public Observable<BaseObjectBean<OrderNewBean>> createOrder(int id,int productId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("productId", productId);
        params.put("provider", "app");
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).createPayOrder(mapToJsonBody(params)));
    }

    /**
     * id and orderId are posted to createPayPlan. Unlike the three order builders, no provider key
     * is added.
     */
    public Observable<BaseObjectBean<Object>> refundOrder(int id, int orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("orderId", orderId);
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).createPayPlan(mapToJsonBody(params)));
    }

    public Observable<BaseObjectBean<OrderNewBean>> renewOrder(int id,int productId,int renewFormOrderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("productId", productId);
        // The parameter renewFormOrderId is sent under the key renewFromOrderId; upgradeOrder
        // likewise sends upgradeFormOrderId as upgradeFromOrderId.
        params.put("renewFromOrderId", renewFormOrderId);
        params.put("provider", "app");
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).createPayOrder(mapToJsonBody(params)));
    }

    /**
     * Takes the same arguments as getPayInfo but calls getPayOrderStatus instead.
     */
    public Observable<BaseObjectBean<PayInfoBean>> getPayStatus(String deviceId,int orderId) {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).getPayOrderStatus(deviceId,orderId));
    }

    public Observable<BaseObjectBean<OrderNewBean>> upgradeOrder(int id,int productId,int upgradeFormOrderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("productId", productId);
        params.put("upgradeFromOrderId", upgradeFormOrderId);
        params.put("provider", "app");
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), DeviceApi.class).createPayOrder(mapToJsonBody(params)));
    }

}
