/*
 * Persists app settings in two MMKV key-value stores, and every call opens its store by id. Keys
 * in the shared store carry no user. In the user store, most keys are prefixed with the logged-in
 * user's id, so user 42 saving an app tag writes key "42appTag". Objects are turned into JSON by a
 * fresh Gson and stored as strings. A null object is written as an empty string, and every object
 * getter turns an empty or missing string back into null, so saving null and then reading yields
 * null. Most per-user methods first ask SessionManager whether someone is logged in; if not, they
 * skip the write or return null, false or an empty string.
 */
package account

import android.text.TextUtils

import com.google.gson.Gson
import com.gardetia.cloud.storage.bean.AppTagBean
import com.gardetia.cloud.storage.bean.AppsHistoryBean
import com.gardetia.cloud.storage.bean.DdnstoIpWrapper
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.DeviceTagBean
import com.gardetia.cloud.storage.bean.DeviceWrapper
import com.gardetia.cloud.storage.bean.HomeCommonBean
import com.gardetia.cloud.storage.bean.HomeDeviceFilterBean
import com.gardetia.cloud.storage.bean.HomeSettingBean
import com.gardetia.cloud.storage.bean.LastBean
import com.gardetia.cloud.storage.bean.LocalPhotoBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.media.BackupMediaBean
import com.gardetia.cloud.storage.media.MediaSettingBean
import com.gardetia.cloud.storage.media.PhotoBackupSettingBean
import com.tencent.mmkv.MMKV

import util.Logger

object SettingsStore {
    @JvmField
    val instance: SettingsStore = this

    /**
     * Id of the shared store, whose keys have no user prefix; clearAll2 erases this store only.
     */
    private const val GLOBAL_STORE_ID = "dranelio"
    /**
     * Id of the user store, which holds user-prefixed keys plus unprefixed ones such as
     * useNewHome, localPhotoInfo and promotePosterId.
     */
    private const val USER_STORE_ID = "app"

    /**
     * Does nothing when logged out. Otherwise it writes JSON, or "" for null, under the current
     * user's appTag key, which getAppTag reads back.
     */
    fun saveAppTag(setting: AppTagBean?) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "appTag", "")
        } else {
            mkv.encode(userId.toString() + "appTag", Gson().toJson(setting))
        }
    }

    /**
     * Stores the whole device wrapper as one JSON string under an unprefixed key, so getAllDevices
     * returns the same value whoever is logged in; null clears it to "".
     */
    fun saveAllDevices(allDevices: DeviceWrapper?) {
        val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
        if (allDevices == null) {
            mkv.encode("allDevices", "")
        } else {
            mkv.encode("allDevices", Gson().toJson(allDevices))
        }
    }

    /**
     * Uses the same null-to-empty rule as the other savers, under the ddnstoAllowUnauthIp key that
     * getDdnstoAllowUnauthIp parses.
     */
    fun saveDdnstoAllowUnauthIp(allDevices: DdnstoIpWrapper?) {
        val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
        if (allDevices == null) {
            mkv.encode("ddnstoAllowUnauthIp", "")
        } else {
            mkv.encode("ddnstoAllowUnauthIp", Gson().toJson(allDevices))
        }
    }

    /**
     * Shared-store JSON of the given device, read back through the currentDevice property.
     */
    fun saveCurrentDevice(currentDevice: DeviceBean?) {
        val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
        if (currentDevice == null) {
            mkv.encode("currentDevice", "")
        } else {
            mkv.encode("currentDevice", Gson().toJson(currentDevice))
        }
    }

    /**
     * Stored as a raw string without JSON; the fileAction property returns "" when nothing was
     * saved.
     */
    fun saveFileAction(fileAction: String) {
        val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
        mkv.encode("fileAction", fileAction)
    }

    /**
     * Raw string; getMediaPath falls back to "" when the key is absent.
     */
    fun saveMediaPath(path: String) {
        val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
        mkv.encode("mediaPath", path)
    }

    /**
     * Shared-store JSON read back by the homeSetting property; null writes "".
     */
    fun saveHomeSetting(homeSetting: HomeSettingBean?) {
        val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
        if (homeSetting == null) {
            mkv.encode("homeSetting", "")
        } else {
            mkv.encode("homeSetting", Gson().toJson(homeSetting))
        }
    }

    /**
     * Shared-store JSON read back by getRemoteApp; null writes "".
     */
    fun saveRemoteApp(remoteAppBean: RemoteAppBean?) {
        val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
        if (remoteAppBean == null) {
            mkv.encode("remoteApp", "")
        } else {
            mkv.encode("remoteApp", Gson().toJson(remoteAppBean))
        }
    }

    /**
     * Shared flag with no user prefix; isAutoAuth reads false until this is first called.
     */
    fun setAutoAuth(setting: Boolean) {
        MMKV.mmkvWithID(GLOBAL_STORE_ID).encode("autoAuth", setting)
    }

    /**
     * Login-gated like saveAppTag. The value goes under the user-prefixed lastVisit key, which is
     * separate from the isLastVisit key read by the isLastVisit property.
     */
    fun saveLastVisit(setting: LastBean?) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "lastVisit", "")
        } else {
            mkv.encode(userId.toString() + "lastVisit", Gson().toJson(setting))
        }
    }

    /**
     * Writes under the current user's id without asking SessionManager about login first.
     * getMediaSetting, by contrast, returns null whenever no one is logged in.
     */
    fun saveMediaSetting(setting: MediaSettingBean?) {
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "MediaSetting", "")
        } else {
            mkv.encode(userId.toString() + "MediaSetting", Gson().toJson(setting))
        }
    }

    /**
     * Login-gated; JSON under the user-prefixed commonFolders key read by getCommonFolders.
     */
    fun saveCommonFolders(setting: HomeCommonBean?) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "commonFolders", "")
        } else {
            mkv.encode(userId.toString() + "commonFolders", Gson().toJson(setting))
        }
    }

    /**
     * Login-gated; JSON under the user-prefixed homeDeviceFilter key read by getHomeDeviceFilter.
     */
    fun saveHomeDeviceFilter(setting: HomeDeviceFilterBean?) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "homeDeviceFilter", "")
        } else {
            mkv.encode(userId.toString() + "homeDeviceFilter", Gson().toJson(setting))
        }
    }

    /**
     * Stores a plain Boolean under the user-prefixed backupFinish key; skipped when logged out.
     */
    fun setBackupFinished(setting: Boolean) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        mkv.encode(userId.toString() + "backupFinish", setting)
    }

    /**
     * Like saveMediaSetting, this has no login check. The JSON goes under the user-prefixed
     * BackupMedia key, capital B included, which getBackupMedia matches.
     */
    fun saveBackupMedia(setting: BackupMediaBean?) {
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "BackupMedia", "")
        } else {
            mkv.encode(userId.toString() + "BackupMedia", Gson().toJson(setting))
        }
    }

    /**
     * No login check; JSON under the user-prefixed photoBackupSetting key read by
     * getPhotoBackupSetting.
     */
    fun savePhotoBackupSetting(setting: PhotoBackupSettingBean?) {
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "photoBackupSetting", "")
        } else {
            mkv.encode(userId.toString() + "photoBackupSetting", Gson().toJson(setting))
        }
    }

    /**
     * Returns the Boolean result of MMKV's encode. The key has no user prefix, so one choice
     * covers every user of the user store.
     */
    fun setUseNewHome(use: Boolean): Boolean {
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        return mkv.encode("useNewHome", use)
    }

    /**
     * Reads true when nothing is stored, so the new home applies until setUseNewHome(false) is
     * called.
     */
    val useNewHome: Boolean
        get() {
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            return mkv.decodeBool("useNewHome", true)
        }

    /**
     * Login-gated; JSON under the user-prefixed deviceTag key read by getDeviceTag.
     */
    fun saveDeviceTag(setting: DeviceTagBean?) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "deviceTag", "")
        } else {
            mkv.encode(userId.toString() + "deviceTag", Gson().toJson(setting))
        }
    }

    /**
     * Login-gated raw string under the user-prefixed sharePath key, read back by the sharePath
     * property.
     */
    fun saveSharePath(sharePath: String) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        mkv.encode(userId.toString() + "sharePath", sharePath)
    }

    /**
     * No login check and no user prefix, so one value is shared by every user of this store; null
     * writes "".
     */
    fun saveLocalPhotoInfo(localPhotoBean: LocalPhotoBean?) {
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        if (localPhotoBean == null) {
            mkv.encode("localPhotoInfo", "")
        } else {
            mkv.encode("localPhotoInfo", Gson().toJson(localPhotoBean))
        }
    }

    /**
     * Login-gated; JSON under the user-prefixed appsHistory key read by getAppsHistory.
     */
    fun saveAppsHistory(setting: AppsHistoryBean?) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        if (setting == null) {
            mkv.encode(userId.toString() + "appsHistory", "")
        } else {
            mkv.encode(userId.toString() + "appsHistory", Gson().toJson(setting))
        }
    }

    /**
     * Plain Int in the user store without a user prefix; getPromotePosterId returns 0 if it is
     * unset.
     */
    fun savePromotePosterId(setting: Int) {
        MMKV.mmkvWithID(USER_STORE_ID).encode("promotePosterId", setting)
    }

    /**
     * Plain Int in the shared store; getQuickCleanTopPos returns 0 if it is unset.
     */
    fun saveQuickCleanTopPos(setting: Int) {
        MMKV.mmkvWithID(GLOBAL_STORE_ID).encode("quickCleanTopPos", setting)
    }

    /**
     * Clears only the shared store (devices, home setting, auto-auth flag and the like).
     * Everything in the user store, per-user keys included, stays.
     */
    fun clearAll2() {
        MMKV.mmkvWithID(GLOBAL_STORE_ID).clearAll()
    }

    /**
     * A missing key and the "" written by saveAllDevices(null) both yield null. Any other text is
     * parsed by Gson, which throws on malformed JSON.
     */
    fun getAllDevices(): DeviceWrapper? {
            val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
            val str = mkv.decodeString("allDevices")
            return if (TextUtils.isEmpty(str)) {
                null
            } else Gson().fromJson(str, DeviceWrapper::class.java)
        }

    /**
     * Returns null when logged out, even if a value is stored. Otherwise it reads the key for the
     * current id, so a different user gets a different tag.
     */
    fun getAppTag(): AppTagBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "appTag")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, AppTagBean::class.java)
            } else null
        }
    fun getDdnstoAllowUnauthIp(): DdnstoIpWrapper? {
            val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
            val str = mkv.decodeString("ddnstoAllowUnauthIp")
            // Logs the raw stored string before parsing, including when it is null or empty.
            Logger.log("ddnsto通过域名获取的IP：" + str)
            return if (TextUtils.isEmpty(str)) {
                null
            } else Gson().fromJson(str, DdnstoIpWrapper::class.java)
        }
    /**
     * Applies the same empty-to-null rule as getAllDevices to the currentDevice key.
     */
    val currentDevice: DeviceBean?
        get() {
            val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
            val str = mkv.decodeString("currentDevice")
            return if (TextUtils.isEmpty(str)) {
                null
            } else Gson().fromJson(str, DeviceBean::class.java)
        }
    /**
     * Returns "" when nothing has been saved.
     */
    val fileAction: String
        get() {
            val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
            return mkv.decodeString("fileAction", "")
        }
    fun getMediaPath(): String {
            val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
            return mkv.decodeString("mediaPath", "")
        }
    /**
     * Null when the key is missing or "", otherwise the parsed HomeSettingBean.
     */
    val homeSetting: HomeSettingBean?
        get() {
            val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
            val str = mkv.decodeString("homeSetting")
            return if (TextUtils.isEmpty(str)) {
                null
            } else Gson().fromJson(str, HomeSettingBean::class.java)
        }
    /**
     * Null when the key is missing or "", otherwise the parsed RemoteAppBean.
     */
    fun getRemoteApp(): RemoteAppBean? {
            val mkv = MMKV.mmkvWithID(GLOBAL_STORE_ID)
            val str = mkv.decodeString("remoteApp")
            return if (TextUtils.isEmpty(str)) {
                null
            } else Gson().fromJson(str, RemoteAppBean::class.java)
        }
    /**
     * False until setAutoAuth stores a value.
     */
    val isAutoAuth: Boolean
        get() = MMKV.mmkvWithID(GLOBAL_STORE_ID).decodeBool("autoAuth", false)

    /**
     * False when logged out; true when logged in with nothing stored. The key is isLastVisit, not
     * the lastVisit key that saveLastVisit writes.
     */
    val isLastVisit: Boolean
        get() {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return false
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            return mkv.decodeBool(userId.toString() + "isLastVisit", true)
        }

    /**
     * False when logged out or unset; reads the same user-prefixed groupMode key that setGroupMode
     * writes.
     */
    fun isGroupMode(): Boolean {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return false
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        return mkv.decodeBool(userId.toString() + "groupMode", false)
    }

    /**
     * Ignored when logged out, so isGroupMode keeps returning false in that state.
     */
    fun setGroupMode(setting: Boolean) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        val mkv = MMKV.mmkvWithID(USER_STORE_ID)
        val userId = SessionManager.getInstance()
            .getUser().userId
        mkv.encode(userId.toString() + "groupMode", setting)
    }

    /**
     * Null when logged out or when the user's lastVisit entry is missing or "".
     */
    fun getLastVisit(): LastBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "lastVisit")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, LastBean::class.java)
            } else null
        }
    /**
     * Gated on login, while saveMediaSetting is not; reads the user-prefixed MediaSetting key.
     */
    fun getMediaSetting(): MediaSettingBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "MediaSetting")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, MediaSettingBean::class.java)
            } else null
        }
    /**
     * Null when logged out or when the user's commonFolders entry is empty.
     */
    fun getCommonFolders(): HomeCommonBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "commonFolders")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, HomeCommonBean::class.java)
            } else null
        }
    /**
     * Null when logged out or when the user's homeDeviceFilter entry is empty.
     */
    fun getHomeDeviceFilter(): HomeDeviceFilterBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "homeDeviceFilter")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, HomeDeviceFilterBean::class.java)
            } else null
        }
    /**
     * Login-gated read of the user-prefixed BackupMedia key; empty gives null.
     */
    fun getBackupMedia(): BackupMediaBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "BackupMedia")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, BackupMediaBean::class.java)
            } else null
        }
    /**
     * Login-gated read of the user-prefixed photoBackupSetting key; empty gives null.
     */
    fun getPhotoBackupSetting(): PhotoBackupSettingBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "photoBackupSetting")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, PhotoBackupSettingBean::class.java)
            } else null
        }
    /**
     * Null when logged out or when the user's deviceTag entry is empty.
     */
    fun getDeviceTag(): DeviceTagBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "deviceTag")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, DeviceTagBean::class.java)
            } else null
        }
    /**
     * Returns "" both when logged out and when the user has no stored path.
     */
    val sharePath: String
        get() {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return ""
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            return mkv.decodeString(userId.toString() + "sharePath", "")
        }
    /**
     * No login gate and no prefix, so any user sees the last value written by saveLocalPhotoInfo.
     */
    val localPhotoInfo: LocalPhotoBean?
        get() {
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val str = mkv.decodeString("localPhotoInfo")
            return if (TextUtils.isEmpty(str)) {
                null
            } else Gson().fromJson(str, LocalPhotoBean::class.java)
        }
    /**
     * Null when logged out or when the user's appsHistory entry is empty.
     */
    fun getAppsHistory(): AppsHistoryBean? {
            if (!SessionManager.getInstance().isLoggedIn()) {
                return null
            }
            val mkv = MMKV.mmkvWithID(USER_STORE_ID)
            val userId = SessionManager.getInstance()
                .getUser().userId
            val str = mkv.decodeString(userId.toString() + "appsHistory")
            return if (!TextUtils.isEmpty(str)) {
                Gson().fromJson(str, AppsHistoryBean::class.java)
            } else null
        }
    fun getPromotePosterId(): Int = MMKV.mmkvWithID(USER_STORE_ID).decodeInt("promotePosterId", 0)

    fun getQuickCleanTopPos(): Int = MMKV.mmkvWithID(GLOBAL_STORE_ID).decodeInt("quickCleanTopPos", 0)
}
