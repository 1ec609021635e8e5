/*
 * Holds the backup choices being edited in one in-memory instance, each written by its own
 * synchronized setter. Nothing is saved here, so the values last only as long as the process.
 * clear puts every field back to null or false, which is also what the fields start as.
 */
package account;

import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.RootsBean;

/**
 * The photo backup choices being edited on the backup screen, before the screen saves them as the
 * backup setting.
 */
public class PreferenceBus {
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final PreferenceBus instance = new PreferenceBus();

    private String deviceId;
    private DeviceBean deviceBean;
    private RootsBean rootsBean;
    private boolean autoBackup;
    private boolean backupVideo;
    private boolean wifiOnly;
    /**
     * All four flags default to false, so an untouched or cleared instance has every option off.
     */
    private boolean backupOption;

    private PreferenceBus() {
    }

    public static PreferenceBus getInstance() {
        return instance;
    }

    public synchronized void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public synchronized void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public synchronized void setRootsBean(RootsBean rootsBean) {
        this.rootsBean = rootsBean;
    }

    public synchronized void setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
    }

    public synchronized void setBackupVideo(boolean backupVideo) {
        this.backupVideo = backupVideo;
    }

    public synchronized void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    public synchronized void setBackupOption(boolean backupOption) {
        this.backupOption = backupOption;
    }

    /**
     * Synchronized like the setters, so a reset never interleaves with a setter halfway.
     */
    public synchronized void clear() {
        deviceId = null;
        deviceBean = null;
        rootsBean = null;
        autoBackup = false;
        backupVideo = false;
        wifiOnly = false;
        backupOption = false;
    }
}
