/*
 * Holds the device-side state of the app: the full device wrapper, the current device and current
 * roots, plus many LiveData channels for the UI. Each request method calls CloudApiClient and
 * subscribes one observer class from this package, which later writes the response into a
 * package-private or public LiveData field or calls a setter here. The current device is read from
 * the field first and DeviceManager second, and setCurrentDevice persists changes back to
 * DeviceManager. LiveData.setValue must run on the main thread, so every setter and observer
 * callback here depends on main-thread delivery.
 */
package com.gardetia.cloud.architecture.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.cloud.storage.bean.AccessNetworkBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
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
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.gardetia.cloud.storage.bean.SambaServerBean;
import com.gardetia.cloud.storage.bean.UpgradeDeviceBean;
import com.gardetia.cloud.storage.bean.UpgradeGlobalBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;

import app.api2.CloudApiClient;

import java.util.List;

import account.DeviceManager;
import account.SessionManager;

import util.PathUtils;
import util.StringUtils;
import util.ToastUtils2;

public class DeviceViewModel extends BaseViewModel {
    /**
     * Latest wrapper from loadDevices, set through setDeviceWrapper; selectDefaultDevice,
     * selectMatchingDevice and findDevice all read it.
     */
    private DeviceWrapper deviceWrapper;
    /**
     * Separate from deviceWrapper: holds the single-device response from loadDeviceWrapper, and is
     * set to null when the pre-status request fails.
     */
    private DeviceWrapper lastDeviceWrapper;
    private MutableLiveData<DeviceWrapper> devicesLiveData = new MutableLiveData<>();
    private final MutableLiveData<DeviceWrapper> moreDevices = new MutableLiveData<>();
    /**
     * Null until a device is set; getCurrentDevice then falls back to DeviceManager's saved
     * device.
     */
    private DeviceBean currentDevice;
    private MutableLiveData<DeviceBean> deviceLiveData = new MutableLiveData<>();
    private RootsBean currentRoots;
    private MutableLiveData<RootsBean> rootsLiveData = new MutableLiveData<>();
    /**
     * Package-private and public LiveData fields are written directly by observers in this
     * package, while the private ones change only through methods of this class.
     */
    MutableLiveData<DeviceSharedStatusWrapper> sharedStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<NeighborDeviceWrapper> neighborLiveData = new MutableLiveData<>();
    private MutableLiveData<DeviceWrapper> wrapperLiveData = new MutableLiveData<>();
    private MutableLiveData<PreStatusBean> preStatusLiveData = new MutableLiveData<>();
    MutableLiveData<DrivesWrapper> drivesLiveData = new MutableLiveData<>();
    MutableLiveData<DeviceRootsBean> deviceRootsLiveData = new MutableLiveData<>();
    MutableLiveData<LinkStatusBean> linkStatusLiveData = new MutableLiveData<>();
    MutableLiveData<DeviceInfoBean> deviceInfoLiveData = new MutableLiveData<>();
    MutableLiveData<SambaBindBean> sambaBindLiveData = new MutableLiveData<>();
    MutableLiveData<List<SambaServerBean>> sambaServersLiveData = new MutableLiveData<>();
    MutableLiveData<List<String>> stringsLiveData = new MutableLiveData<>();
    MutableLiveData<PayInfoBean> payInfoLiveData = new MutableLiveData<>();
    MutableLiveData<List<PayProductsBean>> payProductsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PayProductsBean>> payProductsOwnerLiveData = new MutableLiveData<>();
    private MutableLiveData<OrderNewBean> orderLiveData = new MutableLiveData<>();
    MutableLiveData<PayInfoBean> payInfoOwnerLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<>();
    MutableLiveData<VirtualConfigBean> virtualConfigLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> virtualSavedLiveData = new MutableLiveData<>();
    MutableLiveData<List<VirtualBean>> virtualListLiveData = new MutableLiveData<>();
    public MutableLiveData<DeviceWrapper> wrapperResultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AccessNetworkBean>> accessNetworksLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkResultLiveData = new MutableLiveData<>();
    public MutableLiveData<OrderNewBean> orderNewLiveData = new MutableLiveData<>();
    public MutableLiveData<PhotoSyncBean> photoSyncLiveData = new MutableLiveData<>();
    public MutableLiveData<PhotoSyncBean> photoSyncResultLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RemoteAppBean>> remoteAppsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RemoteAppBean>> remoteAppsAllLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RemoteAppBean.TypeBean>> appTypesLiveData = new MutableLiveData<>();
    public MutableLiveData<RemoteAppBean> remoteAppLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> favoriteLiveData = new MutableLiveData<>();
    public MutableLiveData<UpgradeGlobalBean> upgradeGlobalLiveData = new MutableLiveData<>();
    public MutableLiveData<UpgradeDeviceBean> upgradeDeviceLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseObjectBean> upgradeErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    /**
     * Set to true by DeviceInfoObserver when the device-info request fails.
     */
    public MutableLiveData<Object> anyLiveData = new MutableLiveData<>();
    public MutableLiveData<DrivesDeviceBean> drivesDeviceLiveData = new MutableLiveData<>();

    /**
     * One client per view model, created in the constructor and used by every request method.
     */
    private CloudApiClient api;

    public DeviceViewModel() {
        this.api = new CloudApiClient();
    }

    /**
     * 设置用户的当前可见设备
     *
     * @param bean
     */
    public void setCurrentDevice(DeviceBean bean) {
        setCurrentDeviceWithSave(bean, true);
    }

    /**
     * The guard compares references, not contents: the same object is a no-op with no post and no
     * save, while an equal but distinct object is posted and saved again. Passing null while a
     * device is set posts null and, with save true, hands null to DeviceManager.
     */
    public void setCurrentDeviceWithSave(DeviceBean bean, boolean save) {
        if (currentDevice == bean) {
            return;
        }
        currentDevice = bean;
        deviceLiveData.setValue(bean);
        if (save) {
            DeviceManager.getInstance().saveCurrentDevice(bean);
        }
    }

    /**
     * 设置用户当前可见根目录
     *
     * @param bean
     */
    public void setCurrentRoots(RootsBean bean) {
        setCurrentRootsWithSave(bean, true);
    }

    /**
     * Same reference guard as setCurrentDeviceWithSave, applied to roots: posts on rootsLiveData
     * and saves through DeviceManager.saveCurrentRoots when save is true.
     */
    public void setCurrentRootsWithSave(RootsBean bean, boolean save) {
        if (currentRoots == bean) {
            return;
        }
        currentRoots = bean;
        rootsLiveData.setValue(bean);
        if (save) {
            DeviceManager.getInstance().saveCurrentRoots(bean);
        }
    }

    /**
     * 选择默认设备
     * <p>
     * 如果当前DeviceManager有保存加载, 解析后直接返回
     * 否则从deviceWrapper中选择第一个在线设备
     */
    public void selectDefaultDevice() {
        // 优先使用已选择的当前设备
        if (getCurrentDevice() != null) {
            // When only DeviceManager holds a device the field is still null, so this call stores
            // it in the field, posts and saves it; when the field is already set the reference
            // check makes it a no-op.
            setCurrentDevice(getCurrentDevice());
            return;
        }
        // From here on neither the field nor DeviceManager has a current device.
        boolean cannotUseCurrentDevice = StringUtils.isNull(deviceWrapper)
                || StringUtils.isEmptyList(deviceWrapper.getDevices())
                || deviceWrapper.getDevices().size() == 0;
        // The online scan runs when the list is empty or no saved id exists; otherwise the saved
        // id is matched against the list.
        if (cannotUseCurrentDevice || StringUtils.isEmpty(DeviceManager.getInstance().getCurrentDeviceId())) {
            // load default
            for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                // Takes the first online device in list order; with [A offline, B online, C
                // online] B becomes current, and with none online nothing is set.
                if (deviceWrapper.getDevices().get(i).isOnline()) {
                    setCurrentDevice(deviceWrapper.getDevices().get(i));
                    break;
                }
            }
        } else {
            // search matching device
            selectMatchingDevice();
        }
    }

    public DeviceWrapper getDeviceWrapper() {
        return deviceWrapper;
    }

    /** Nothing requests later pages of the device list, so this never receives a value. */
    public MutableLiveData<DeviceWrapper> getMoreDevices() {
        return moreDevices;
    }

    /** loadDevices queues no delayed request, so there is nothing to cancel. */
    public void cancelDelayedRequest() {
    }

    public MutableLiveData<DeviceWrapper> getDevicesLiveData() {
        return devicesLiveData;
    }

    /**
     * Called by DeviceListSharedObserver after each device-list response; keeps the field and
     * devicesLiveData in step.
     */
    public void setDeviceWrapper(DeviceWrapper deviceWrapper) {
        this.deviceWrapper = deviceWrapper;
        this.devicesLiveData.setValue(deviceWrapper);
    }

    public MutableLiveData<DeviceBean> getDeviceLiveData() {
        return deviceLiveData;
    }

    public MutableLiveData<RootsBean> getRootsLiveData() {
        return rootsLiveData;
    }

    public MutableLiveData<DeviceSharedStatusWrapper> getSharedStatusLiveData() {
        return sharedStatusLiveData;
    }

    public void setNeighborWrapper(NeighborDeviceWrapper wrapper) {
        neighborLiveData.setValue(wrapper);
    }

    public MutableLiveData<NeighborDeviceWrapper> getNeighborLiveData() {
        return neighborLiveData;
    }

    /**
     * Fed by DeviceWrapperObserver with a result and by PreStatusObserver with null on failure, so
     * wrapperLiveData observers must accept null.
     */
    public void setLastDeviceWrapper(DeviceWrapper deviceWrapper) {
        this.lastDeviceWrapper = deviceWrapper;
        wrapperLiveData.setValue(deviceWrapper);
    }

    public DeviceWrapper getLastDeviceWrapper() {
        return lastDeviceWrapper;
    }

    public MutableLiveData<DeviceWrapper> getWrapperLiveData() {
        return wrapperLiveData;
    }

    public void setPreStatus(PreStatusBean bean) {
        preStatusLiveData.setValue(bean);
    }

    public MutableLiveData<PreStatusBean> getPreStatusLiveData() {
        return preStatusLiveData;
    }

    public MutableLiveData<DrivesWrapper> getDrivesLiveData() {
        return drivesLiveData;
    }

    public MutableLiveData<DeviceRootsBean> getDeviceRootsLiveData() {
        return deviceRootsLiveData;
    }

    public MutableLiveData<LinkStatusBean> getLinkStatusLiveData() {
        return linkStatusLiveData;
    }

    public MutableLiveData<DeviceInfoBean> getDeviceInfoLiveData() {
        return deviceInfoLiveData;
    }

    public MutableLiveData<SambaBindBean> getSambaBindLiveData() {
        return sambaBindLiveData;
    }

    public MutableLiveData<List<SambaServerBean>> getSambaServersLiveData() {
        return sambaServersLiveData;
    }

    public MutableLiveData<List<String>> getStringsLiveData() {
        return stringsLiveData;
    }

    public MutableLiveData<PayInfoBean> getPayInfoLiveData() {
        return payInfoLiveData;
    }

    public MutableLiveData<List<PayProductsBean>> getPayProductsLiveData() {
        return payProductsLiveData;
    }

    public MutableLiveData<PayInfoBean> getPayInfoOwnerLiveData() {
        return payInfoOwnerLiveData;
    }

    public MutableLiveData<Boolean> getBooleanLiveData() {
        return booleanLiveData;
    }

    public MutableLiveData<VirtualConfigBean> getVirtualConfigLiveData() {
        return virtualConfigLiveData;
    }

    public MutableLiveData<List<VirtualBean>> getVirtualListLiveData() {
        return virtualListLiveData;
    }

    // region Normal requests

    /**
     * 设置可见设备
     *
     * @param deviceId
     */
    public void setCurrentDeviceNoSave(DeviceBean deviceId) {
        // Like setCurrentDevice but skips DeviceManager, so the choice lives only in this view
        // model's field.
        setCurrentDeviceWithSave(deviceId, false);
    }

    /**
     * 登录后的设备列表
     */
    public void loadDevices(boolean onlyMonopolise) {
        // Without a logged-in session the call returns silently and no LiveData changes; the other
        // login-guarded loaders behave the same.
        if (!SessionManager.getInstance().isLoggedIn()) return;
        // onlyMonopolise is forwarded unchanged; the response flows through
        // DeviceListSharedObserver into setDeviceWrapper and the current device.
        api.getDeviceList(onlyMonopolise).subscribe(new DeviceListSharedObserver(this));
    }

    public void loadAccessNetworks() {
        if (!SessionManager.getInstance().isLoggedIn()) return;
        api.getAccessNetworks().subscribe(new AccessNetworksObserver(this));
    }

    public void loadLinkStatus(String id) {
        api.getLinkStatus(id).subscribe(new LinkStatusObserver(this));
    }

    public void loadDeviceInfo(String deviceId) {
        api.getDeviceInfo(deviceId).subscribe(new DeviceInfoObserver(this));
    }

    public void bindSamba(String id, String samba_username, String samba_password, String dp, String source, String dst_name, String ruser, String rhost) {
        // The listing arrives on stringsLiveData; the NetFinishBean carries the id with tag
        // TAG_SAMBA_BIND, the same tag bindSambaServer uses.
        api.listSambaShares(id, samba_username, samba_password, dp, source, dst_name, ruser, rhost).subscribe(new StringsObserver(this, new NetFinishBean<>(id, "TAG_SAMBA_BIND"), true));
    }

    public void loadSambaServers(String id) {
        api.getSambaServers(id).subscribe(new SambaServersObserver(this));
    }

    /**
     * 添加远程设备目录
     * @param deviceId
     * @param ownerRootsBean
     */
    public void updateOwnerDirectory(String deviceId, OwnerRootsBean ownerRootsBean) {
        // The base observer gets only a payload and tag, so no field of this view model changes on
        // success; updateDirectorySetting shares the TAG_DIRECTORY_SETTING tag.
        api.submitOwnerRoots(deviceId, ownerRootsBean).subscribe(new BaseFilterObserver(new NetFinishBean(ownerRootsBean, "TAG_DIRECTORY_SETTING")));
    }

    public void deleteDevice(String deviceId) {
        // The outcome is reported only through the base observer tagged TAG_DELETE_DEVICE; the
        // device list is not reloaded here.
        api.removeShare(deviceId).subscribe(new BaseFilterObserver(new NetFinishBean(deviceId, "TAG_DELETE_DEVICE")));
    }

    /**
     * 添加远程设备
     * @param deviceType
     * @param deviceName
     * @param deviceAddress
     * @param devicePort
     * @param deviceAccount
     * @param devicePwd
     */
    public void bindDevice(String deviceType, String deviceName, String deviceAddress,
                           String devicePort, String deviceAccount, String devicePwd,
                           String deviceRemark) {
        // The trailing true is the base observer's show-toast flag, the same flag the typed
        // observers pass as showToast.
        api.bindDevice(deviceType, deviceName, deviceAddress,
                devicePort, deviceAccount, devicePwd, deviceRemark).subscribe(new BaseFilterObserver(new NetFinishBean(deviceType, "TAG_BIND_DEVICE"), true));
    }

    public void updateDeviceName(String deviceId, String name) {
        // UpgradeDeviceObserver splits the response by success code into upgradeDeviceLiveData or
        // upgradeErrorLiveData.
        api.getUpgradeDevice(deviceId, name).subscribe(new UpgradeDeviceObserver(this, new NetFinishBean<>(""), false));
    }

    public void checkUpgrade(String deviceId) {
        // Upgrade checks run only when the Dranelio feature is active; otherwise the method
        // returns and no request is made.
        if (!FlavorFeatures.instance.isDranelioActive()) {
            return;
        }
        api.getUpgradeGlobal(deviceId).subscribe(new UpgradeGlobalObserver(this, new NetFinishBean<>(""), false));
    }

    public void setFavorite(int appId, boolean value) {
        // value also goes to FavoriteObserver, which uses it to choose its toast text.
        api.setAppFavorite(appId, value).subscribe(new FavoriteObserver(this, new NetFinishBean<>(""), false, value));
    }

    public void loadAppTypes() {
        api.getRemoteAppTypes().subscribe(new AppTypesObserver(this, new NetFinishBean<>(""), false));
    }

    public void loadAppsByType(int typeId) {
        if (!SessionManager.getInstance().isLoggedIn()) return;
        // loadAppsByType and loadAllRemoteApps both end in remoteAppsAllLiveData, so the value
        // alone does not show which request filled it.
        api.getRemoteAppsByType(typeId).subscribe(new RemoteAppsAllObserver(this, new NetFinishBean<>(""), false));
    }

    public void loadRemoteApp(int appId) {
        api.removeRemoteApp(appId).subscribe(new FlagObserver(this, new NetFinishBean<>(""), false));
    }

    /**
     * 创建远程app
     */
    public void createRemoteApp(int id, boolean isLocal, int appId, int port, String ip, String root) {
        api.updateRemoteApp(id, isLocal, appId, port, ip, root).subscribe(new CreateAppObserver(this, new NetFinishBean<>(""), true));
    }

    /**
     * 修改远程app
     */
    public void updateRemoteApp(String path, int port, int app, String name, String remark) {
        api.createRemoteApp(path, port, app, name, remark).subscribe(new RemoteAppObserver(this, new NetFinishBean<>(""), true));
    }

    /**
     * 已收藏应用列表
     */
    public void loadRemoteAppList() {
        if (!SessionManager.getInstance().isLoggedIn()) return;
        // Favorited apps go to remoteAppsLiveData through RemoteAppListObserver.
        api.getFavoriteApps().subscribe(new RemoteAppListObserver(this, new NetFinishBean<>(""), false));
    }

    public void loadAllRemoteApps() {
        if (!SessionManager.getInstance().isLoggedIn()) return;
        api.getRemoteApps().subscribe(new RemoteAppsObserver(this, new NetFinishBean<>(""), false));
    }

    public void renameDevice(String deviceId, String name, String valueName) {
        // valueName is the payload of the TAG_RENAME_DEVICE result; name and valueName are both
        // sent to the API.
        api.renameDevice(deviceId, name, valueName).subscribe(new BaseFilterObserver(new NetFinishBean(valueName, "TAG_RENAME_DEVICE")));
    }

    // endregion

    // region qr-bind 相关请求

    /**
     * 二维码绑定设备
     *
     * @param DevInfo
     */
    public void bindByQrCode(String DevInfo) {
        // The scanned text is the payload, and the show-toast flag is true.
        api.scanDeviceCode(DevInfo).subscribe(new BaseFilterObserver(new NetFinishBean(DevInfo, "TAG_QR_SCAN"), true));
    }

    /**
     * 扫码内容进行绑定
     */
    public void handleQrInput(String input) {
        // The length test runs first, so any 11-character input becomes a relative qrbind path,
        // even one starting with http; "A1B2C3D4E5F" is sent as
        // "/device/qrbind?qrCode=A1B2C3D4E5F".
        if (input.length() == 11) {
            bindByQrCode("/device/qrbind?qrCode=" + input);
        } else if (input.startsWith("http") || input.startsWith("https")) {
            // 解析 actionUrl
            String devInfo = parseActionUrl(input);
            // Only the actionUrl query parameter is sent; a URL whose query is actionUrl=xyz binds
            // with xyz.
            bindByQrCode(devInfo);
        } else {
            // Any other text is sent unchanged.
            bindByQrCode(input);
        }
    }

    private String parseActionUrl(String input) {
        Uri uri = Uri.parse(input);
        return uri.getQueryParameter("actionUrl");
    }

    // endregion

    // region Pay 相关请求

    public void loadPayProducts() {
        if (!SessionManager.getInstance().isLoggedIn()) return;
        // Account products land on payProductsOwnerLiveData; loadPayProductsForDevice fills
        // payProductsLiveData instead.
        api.getPayProductList().subscribe(new PayProductsOwnerObserver(this, new NetFinishBean<>(""), true));
    }

    public void loadPayProductsForDevice(String deviceId, String payCode) {
        api.getPayProducts(deviceId, payCode).subscribe(new PayProductsObserver(this, new NetFinishBean<>(deviceId), true));
    }

    public void loadPayInfo(String deviceId, int productId) {
        // The request is made only when isFeatureDisabled() returns true; otherwise the method
        // returns without one.
        if (!FlavorFeatures.instance.isFeatureDisabled()) return;
        api.getPayInfo(deviceId, productId).subscribe(new PayInfoObserver(this, new NetFinishBean<>(deviceId), true));
    }

    public void loadPayInfoForDevice(String productId) {
        // Reads DeviceManager's selected device, not this view model's current device, and needs
        // it to be non-null.
        DeviceBean deviceBean = DeviceManager.getInstance().getSelectedDevice();
        api.getPayStatus(productId, deviceBean.getId()).subscribe(new PayInfoDeviceObserver(this, new NetFinishBean<>(""), true));
    }

    public void createOrder(int orderId, int payMethod) {
        // createOrder, renewOrder and createOrderNew each use their own observer, yet all three
        // publish on orderNewLiveData.
        api.createOrder(orderId, payMethod).subscribe(new OrderObserver(this, new NetFinishBean<>(orderId), true));
    }

    public void renewOrder(int orderId, int payMethod, int orderType) {
        api.upgradeOrder(orderId, payMethod, orderType).subscribe(new OrderRenewObserver(this, new NetFinishBean<>(orderId), true));
    }

    public void createOrderNew(int orderId, int payMethod, int orderType) {
        api.renewOrder(orderId, payMethod, orderType).subscribe(new OrderNewObserver(this, new NetFinishBean<>(orderId), true));
    }

    public void loadSharedStatus(String deviceId) {
        // SharedStatusObserver posts the result even when it is null.
        api.getDeviceSharedStatus(deviceId).subscribe(new SharedStatusObserver(this));
    }

    public void verifyDevice(String deviceId) {
        // Success shows as true on checkResultLiveData; failure posts nothing there.
        api.verifyCode(deviceId).subscribe(new CheckObserver(this, new NetFinishBean<>(deviceId), true));
    }

    public void loadDeviceSettings(String deviceId) {
        api.getVirtualConfig(deviceId).subscribe(new VirtualConfigObserver(this, new NetFinishBean<>(deviceId), true));
    }

    public void updateVirtualFlag(int id, int value) {
        api.refundOrder(id, value).subscribe(new BooleanObserver(this, new NetFinishBean<>(""), true));
    }

    public void createVirtual(VirtualBean bean) {
        api.queryVirtualConfig(bean).subscribe(new VirtualConfigCreateObserver(this, new NetFinishBean<>(""), true));
    }

    public void removeVirtual(VirtualBean bean) {
        // VirtualCheckObserver sets virtualSavedLiveData to true on success and on failure, so it
        // signals completion rather than outcome.
        api.deleteVirtual(bean).subscribe(new VirtualCheckObserver(this, new NetFinishBean<>(""), false));
    }

    public void loadVirtualList() {
        api.getVirtualList().subscribe(new VirtualListObserver(this, new NetFinishBean<>(""), true));
    }

    public void cancelShared(String deviceName, String deviceId, String rootType, String shareKey) {
        api.handleShareMessage(deviceName, deviceId, rootType, shareKey).subscribe(new BaseFilterObserver(new NetFinishBean(deviceName, "TAG_CANCEL_SHARED")));
    }

    public void loadDeviceList() {
        if (!SessionManager.getInstance().isLoggedIn()) return;
        // Results go through DeviceListObserver to wrapperResultLiveData and never touch
        // deviceWrapper.
        api.getOwnDevices().subscribe(new DeviceListObserver(this));
    }

    public void inviteUser(int userType, String deviceId) {
        api.setSambaUsername(userType, deviceId).subscribe(new BaseFilterObserver(new NetFinishBean(deviceId, "TAG_INVITE_USER")));
    }

    public void loadDeviceWrapper(String deviceType, String deviceId) {
        // The result lands in lastDeviceWrapper through setLastDeviceWrapper, leaving
        // deviceWrapper untouched.
        api.getDevice(deviceType, deviceId).subscribe(new DeviceWrapperObserver(this));
    }

    public void loadPreStatus(String deviceType, String deviceName) {
        api.getPreStatus(deviceType, deviceName).subscribe(new PreStatusObserver(this));
    }

    public void setupPhotoSync(String deviceId, String isLink, String localPath, String cloudPath) {
        // localPath is the payload; the response goes to photoSyncResultLiveData.
        api.syncPhotos(deviceId, isLink, localPath, cloudPath).subscribe(new PhotoSyncObserver(this, new NetFinishBean<>(localPath), false));
    }

    /**
     * 绑定SMB分享路径
     */
    public void bindSambaServer(int echoMount, String mountId, String deviceName, String deviceModel, String deviceId, String deviceType, String mountDev, String mountPath, String mountSub, String deviceDir, int hasDir) {
        // mountId goes to SambaBindObserver, which picks its toast text by whether it is empty;
        // virtualSavedLiveData becomes true on both outcomes.
        api.bindSambaDevice(echoMount, mountId, deviceName, deviceModel, deviceId, deviceType, mountDev, mountPath, mountSub, deviceDir, hasDir).subscribe(new SambaBindObserver(this, new NetFinishBean<>(echoMount, "TAG_SAMBA_BIND"), true, mountId));
    }

    /**
     * 绑定WEBDAV
     */
    public void addWebdavDevice(XActivity activity, String api, String dp, String mount_dev, String mount_path, String mount_sub, String pathDir, int hasDir) {
        // Fields are checked in order and the first empty one shows its prompt and returns before
        // the dialog appears; an empty mount_path with mount_dev filled stops at the second check.
        if (TextUtils.isEmpty(mount_dev)) {
            ToastUtils2.show("请输入设备别名");
            return;
        }
        if (TextUtils.isEmpty(mount_path)) {
            ToastUtils2.show("请输入服务器URL\n例：http://ip/webdav");
            return;
        }
        if (TextUtils.isEmpty(mount_sub)) {
            ToastUtils2.show("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(pathDir)) {
            ToastUtils2.show("请输入密码");
            return;
        }
        // The dialog is shown before subscribing because VirtualBindObserver dismisses it on both
        // success and error.
        activity.getUiDelegate().getDialog().show();
        // The parameter api shadows the client field, hence this.api; the string api travels to
        // the observer to pick its success text.
        this.api.bindVirtualUrl(api, dp, mount_dev, mount_path, mount_sub, pathDir, hasDir).subscribe(new VirtualBindObserver(this, new NetFinishBean<>(mount_dev), true, activity, api));
    }

    public void addS3Device(XActivity activity, String api, String dp, String mount_dev, String mount_path, String mount_sub, String pathDir, int hasDir) {
        // Same flow as addWebdavDevice, with dp checked first and the result handled by
        // VirtualBindActivityObserver.
        if (TextUtils.isEmpty(dp)) {
            ToastUtils2.show("请选择Provider");
            return;
        }
        if (TextUtils.isEmpty(mount_dev)) {
            ToastUtils2.show("请输入设备别名");
            return;
        }
        if (TextUtils.isEmpty(mount_path)) {
            ToastUtils2.show("请输入Endpoint");
            return;
        }
        if (TextUtils.isEmpty(mount_sub)) {
            ToastUtils2.show("请输入Access Key Id");
            return;
        }
        if (TextUtils.isEmpty(pathDir)) {
            ToastUtils2.show("请输入Secret Access Key");
            return;
        }
        activity.getUiDelegate().getDialog().show();
        this.api.bindVirtualDevice(api, dp, mount_dev, mount_path, mount_sub, pathDir, hasDir).subscribe(new VirtualBindActivityObserver(this, new NetFinishBean<>(mount_dev), true, activity, api));
    }

    public void loadDrives(String deviceId) {
        // DrivesObserver posts null on drivesLiveData when this request fails.
        api.getDrives(deviceId).subscribe(new DrivesObserver(this));
    }

    public void loadDrivesDevice(String id, String dp) {
        // DrivesDeviceObserver posts null on drivesDeviceLiveData when this request fails.
        api.getDrivesDevice(id, dp).subscribe(new DrivesDeviceObserver(this));
    }

    // endregion

    public void loadNeighborDevices() {
        api.getNeighborDevices().subscribe(new NeighborObserver(this));
    }

    public void loadDeviceRoots(String deviceId) {
        api.getDeviceRoots(deviceId).subscribe(new DeviceRootsObserver(this));
    }

    public void updateDirectorySetting(String deviceId, DeviceRootsBean setting) {
        api.submitDeviceRoots(deviceId, setting).subscribe(new BaseFilterObserver(new NetFinishBean(setting, "TAG_DIRECTORY_SETTING")));
    }

    // region Device

    public DeviceBean findDeviceIn(String id, DeviceWrapper wrapper) {
        // Linear scan returning the first bean whose deviceId equals id, or null; wrapper and its
        // list must be non-null.
        for (DeviceBean bean : wrapper.getDevices()) {
            if (bean.getDeviceId().equals(id)) {
                return bean;
            }
        }
        return null;
    }

    private void selectMatchingDevice() {
        // Matches against DeviceManager's saved id; no match leaves the current device as it was.
        for (DeviceBean deviceBean : deviceWrapper.getDevices()) {
            if (deviceBean.getDeviceId().equals(DeviceManager.getInstance().getCurrentDeviceId())) {
                setCurrentDevice(deviceBean);
                break;
            }
        }
    }

    public DeviceBean getCurrentDevice() {
        // The DeviceManager fallback is not copied into the field, so a later setCurrentDevice
        // with it counts as a new object.
        if (this.currentDevice != null) {
            return this.currentDevice;
        }
        return DeviceManager.getInstance().getCurrentDevice();
    }

    public DeviceBean findDevice(String id) {
        // Returns null for an empty id or before any device list has been stored.
        if (TextUtils.isEmpty(id) || deviceWrapper == null) {
            return null;
        }
        DeviceBean targetDevice = findDeviceIn(id, deviceWrapper);
        if (targetDevice != null) {
            return targetDevice;
        }
        return null;
    }

    /**
     * The device posted here, else the one saved in DeviceManager (as getCurrentDevice); throws
     * when neither is set.
     */
    public String getDeviceId() { return getCurrentDeviceId(); }

    public String getCurrentDeviceId() {
        // Prefers the current bean's id and falls back to DeviceManager's saved id when that is
        // empty.
        if (!StringUtils.isEmpty(getCurrentDevice().getDeviceId())) {
            return getCurrentDevice().getDeviceId();
        }
        return DeviceManager.getInstance().getCurrentDeviceId();
    }

    public String getUrlPart1(String url) {
        // Returns element 1 of PathUtils.splitPath; an array shorter than two throws
        // ArrayIndexOutOfBoundsException.
        return PathUtils.splitPath(url)[1];
    }

    public String getUrlPart2(String url) {
        // Same as getUrlPart1 with index 2, so the split must yield at least three parts.
        return PathUtils.splitPath(url)[2];
    }

    // endregion

}
