/*
 * Holds the current device, root and pending file action for the whole process in one synchronized
 * singleton. The current device is loaded lazily from SettingsStore and written back there on
 * every change, and the device list lives only in SettingsStore. Roots, directories, action type,
 * upload path and title live only in fields. Most public methods pass straight to
 * setCurrentDevice, getCurrentDevice or setCurrentRoot. updateUser, clearCurrentDevice and clear
 * reset this state.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dranelio.easyexplorer.common.base.BaseApp;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.storage.bean.UserInfoBean;
import com.gardetia.cloud.utils.DeviceUtils;

/**
 * The device and root the user works on, the user's device list, and what a pending file action
 * needs (its type, the folder it started from, the upload target). The current device and the list
 * are kept in SettingsStore, so they survive a restart; the rest lives as long as the process.
 */
public class DeviceManager {
    public static final DeviceManager instance = new DeviceManager();

    private DeviceBean currentDevice;
    /**
     * Can differ from currentDevice's id, because selectDevice and setCurrentDeviceId set it
     * without a matching device; getCurrentDeviceId prefers it.
     */
    private String currentDeviceId;
    private RootsBean currentRoot;
    private String lastDir;
    private String currentDir;
    private String actionType;
    private String uploadPath;
    private String currentTitle;
    /**
     * -1 means no user has been seen yet, so the first updateUser never clears anything.
     */
    private long userId = -1;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return instance;
    }

    public static DeviceManager get() {
        return instance;
    }

    public static DeviceManager getRepository() {
        return instance;
    }

    public static DeviceBean getCurrent() {
        return instance.getCurrentDevice();
    }

    public synchronized DeviceBean getCurrentDevice() {
        // A null cache means another read from SettingsStore, so after clearCurrentDevice the next
        // call asks SettingsStore again, which was last handed null.
        if (currentDevice == null) {
            currentDevice = SettingsStore.INSTANCE.getCurrentDevice();
        }
        return currentDevice;
    }

    public synchronized void setCurrentDevice(DeviceBean device) {
        currentDevice = device;
        // Keeps the id in step with the device. A null device leaves no id, so getCurrentDeviceId
        // falls back to the device.
        currentDeviceId = device == null ? null : device.getDeviceId();
        SettingsStore.INSTANCE.saveCurrentDevice(device);
    }

    /**
     * Makes the device with this id current, as selectDevice does.
     */
    public void setCurrentDevice(String deviceId) {
        selectDevice(deviceId);
    }

    public void setDevice(DeviceBean device) {
        setCurrentDevice(device);
    }

    public void saveDevice(DeviceBean device) {
        setCurrentDevice(device);
    }

    public void saveCurrentDevice(DeviceBean device) {
        setCurrentDevice(device);
    }

    public void saveLastDevice(DeviceBean device) {
        setCurrentDevice(device);
    }

    public void record(DeviceBean device) {
        setCurrentDevice(device);
    }

    public DeviceBean getDevice() {
        return getCurrentDevice();
    }

    public DeviceBean getDeviceBean() {
        return getCurrentDevice();
    }

    public DeviceBean getSelectedDevice() {
        return getCurrentDevice();
    }

    public DeviceBean getDefaultDevice() {
        return getCurrentDevice();
    }

    public void setDefaultDevice(DeviceBean device) {
        setCurrentDevice(device);
    }

    /**
     * Makes the device with this id current, when the saved list has it.
     */
    public synchronized void selectDevice(String deviceId) {
        DeviceWrapper wrapper = getDeviceWrapper();
        // The first device in the saved list with an equal id wins and goes through
        // setCurrentDevice, so it is also saved.
        if (wrapper != null && wrapper.getDevices() != null) {
            for (DeviceBean device : wrapper.getDevices()) {
                if (TextUtils.equals(device.getDeviceId(), deviceId)) {
                    setCurrentDevice(device);
                    return;
                }
            }
        }
        // With no list or no match, only the id changes. For example, if device "a" is current and
        // id "b" is not in the list, getCurrentDeviceId() gives "b" while getCurrentDevice() still
        // gives "a".
        currentDeviceId = deviceId;
    }

    public synchronized String getCurrentDeviceId() {
        // isEmpty treats null and "" alike, so an empty id also falls through to the device, and
        // no device gives "".
        if (!TextUtils.isEmpty(currentDeviceId)) {
            return currentDeviceId;
        }
        DeviceBean device = getCurrentDevice();
        return device == null ? "" : device.getDeviceId();
    }

    public synchronized void setCurrentDeviceId(String deviceId) {
        currentDeviceId = deviceId;
    }

    public void setDeviceId(String deviceId) {
        setCurrentDeviceId(deviceId);
    }

    /**
     * The fileserve mount of the current device.
     */
    public String getMountPath() {
        return getCurrentDeviceId();
    }

    /**
     * This phone as one of the user's devices.
     */
    public DeviceBean getLocalDevice() {
        return DeviceUtils.INSTANCE.createLocalDevice();
    }

    public DeviceWrapper getDeviceWrapper() {
        return SettingsStore.INSTANCE.getAllDevices();
    }

    public DeviceWrapper getDeviceList() {
        return getDeviceWrapper();
    }

    public void saveDeviceWrapper(DeviceWrapper wrapper) {
        SettingsStore.INSTANCE.saveAllDevices(wrapper);
    }

    public synchronized RootsBean getCurrentRoot() {
        // Kept only in memory, so after a restart this is null until a screen sets it again.
        return currentRoot;
    }

    public synchronized void setCurrentRoot(RootsBean root) {
        currentRoot = root;
    }

    public void setRoot(RootsBean root) {
        setCurrentRoot(root);
    }

    public void setRoots(RootsBean root) {
        setCurrentRoot(root);
    }

    public RootsBean getCurrentRoots() {
        return getCurrentRoot();
    }

    public void setCurrentRoots(RootsBean root) {
        setCurrentRoot(root);
    }

    public void saveCurrentRoots(RootsBean root) {
        setCurrentRoot(root);
    }

    public RootsBean getRootsBean() {
        return getCurrentRoot();
    }

    public synchronized void setLastDir(String dir) {
        lastDir = dir;
    }

    public synchronized void setCurrentDir(String dir) {
        currentDir = dir;
    }

    public synchronized void setPendingAction(String action) {
        actionType = action;
    }

    public synchronized String getActionType() {
        return actionType;
    }

    public synchronized void setActionType(String type) {
        actionType = type;
    }

    public synchronized String getUploadPath() {
        return uploadPath;
    }

    public synchronized void setUploadPath(String path) {
        uploadPath = path;
    }

    public synchronized void setCurrentTitle(String title) {
        currentTitle = title;
    }

    private SharedPreferences jellyfinPrefs() {
        // Free-form string settings in their own preferences file, apart from SettingsStore. clear
        // leaves them alone, and missing keys read as empty strings.
        return BaseApp.getAppContext().getSharedPreferences("jellyfin", Context.MODE_PRIVATE);
    }

    public String getJellyfinConfig(String key) {
        return jellyfinPrefs().getString(key, "");
    }

    public void saveJellyfinConfig(String key, String value) {
        jellyfinPrefs().edit().putString(key, value).apply();
    }

    /**
     * A different signed-in user does not inherit the previous user's device and root.
     */
    public synchronized void updateUser(UserInfoBean user) {
        long id = user == null ? -1 : user.getUserId();
        // Clears only when a user was already recorded and the id differs. With a stored id of 5,
        // a new id of 5 keeps the device, 7 clears it, and a null user (-1) clears it too.
        if (userId != -1 && id != userId) {
            clearCurrentDevice();
        }
        userId = id;
    }

    public synchronized void clearCurrentDevice() {
        // The cast selects the DeviceBean overload, since a bare null would be ambiguous with
        // setCurrentDevice(String).
        setCurrentDevice((DeviceBean) null);
        currentRoot = null;
    }

    /**
     * Wipes every in-memory field and hands SettingsStore a null device list as well as a null
     * current device.
     */
    public synchronized void clear() {
        clearCurrentDevice();
        currentDeviceId = null;
        lastDir = null;
        currentDir = null;
        actionType = null;
        uploadPath = null;
        currentTitle = null;
        SettingsStore.INSTANCE.saveAllDevices(null);
    }
}
