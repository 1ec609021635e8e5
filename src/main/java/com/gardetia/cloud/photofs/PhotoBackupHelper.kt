/*
 * Builds file-server URLs for photo entries and reads the photo backup setting and device list to
 * decide whether backup can run and where it writes. photoType selects one of three address
 * schemes, "media", "local" or "remote", and the source id and name helpers supply path segments
 * for them; any other type yields no URL. The item builder and URL builder filter in the same
 * order, which keeps their positions aligned for preview. Device and root display names come from
 * the shared DeviceManager list, matched by id and root name.
 */
package com.gardetia.cloud.photofs

import android.text.TextUtils
import media.MediaItem
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.RemoteMedia
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import config.ServerConfig
import account.DeviceManager
import account.SessionManager
import account.SettingsStore
import util.AppIdentity
import util.ToastUtils2

object PhotoBackupHelper {

    // Address of the file server on the connected router
    private fun getBaseUrl(): String = "http://" + ServerConfig.host + ServerConfig.port
    private fun getFileServePath(): String = "/fileserve"

    /**
     * Skips header sections and video keys, then builds one item per remaining entry, with the
     * same URL as origin and thumbnail. For example, "local" with routerId "R1" and key "a.jpg"
     * gives base + "/fileserve/R1/abs/a.jpg".
     */
    fun buildPhotoItems(photoType: String, entries: List<MySection>): List<MediaItem> {
        val sourceId = getPhotoSourceId(photoType)
        val sourceName = getPhotoSourceName(photoType)
        val mediaPath = SettingsStore.getMediaPath()
        val remoteBackupDir = getRemoteBackupDir()
        val items = mutableListOf<MediaItem>()
        for (section in entries) {
            if (section.isHeader) continue
            // Each non-header section is cast to RemoteMedia, so any other payload throws
            // ClassCastException.
            if (MediaTypeMatcher.isVideoUrl((section.t as RemoteMedia).key())) continue
            val t = section.t as RemoteMedia
            // An unknown photoType gives null here and the entry is skipped, so such a call
            // returns an empty list.
            val url = when (photoType) {
                "media" -> getBaseUrl() + getFileServePath() + mediaPath + t.key()
                "local" -> getBaseUrl() + getFileServePath() + "/" + sourceId + "/" + sourceName + "/" + t.key()
                "remote" -> getBaseUrl() + getFileServePath() + remoteBackupDir + t.key()
                else -> null
            } ?: continue
            val itemBean = MediaItem()
            itemBean.setOriginUrl(url)
            itemBean.setThumbnailUrl(url)
            items.add(itemBean)
        }
        return items
    }

    /**
     * Uses the same three formulas as buildPhotoItems, so indexOf can find the result in
     * buildPhotoUrls. It applies no header or video filter itself and returns an empty string for
     * an unknown photoType.
     */
    fun buildPhotoUrl(photoType: String, mySelectSection: MySection): String {
        val sourceId = getPhotoSourceId(photoType)
        val sourceName = getPhotoSourceName(photoType)
        val mediaPath = SettingsStore.getMediaPath()
        val remoteBackupDir = getRemoteBackupDir()
        val t = mySelectSection.t as RemoteMedia
        val bean = MediaItem()
        when (photoType) {
            "media" -> {
                val url = getBaseUrl() + getFileServePath() + mediaPath + t.key()
                bean.setOriginUrl(url)
                bean.setThumbnailUrl(url)
                return url
            }
            "local" -> {
                val url = getBaseUrl() + getFileServePath() + "/" + sourceId + "/" + sourceName + "/" + t.key()
                bean.setOriginUrl(url)
                bean.setThumbnailUrl(url)
                return url
            }
            "remote" -> {
                val url = getBaseUrl() + getFileServePath() + remoteBackupDir + t.key()
                bean.setOriginUrl(url)
                bean.setThumbnailUrl(url)
                return url
            }
        }
        return ""
    }

    /**
     * Must stay filtered exactly like buildPhotoItems, because index i here is the URL of item i
     * there. An unknown photoType adds nothing.
     */
    fun buildPhotoUrls(photoType: String, entries: List<MySection>): List<String> {
        val sourceId = getPhotoSourceId(photoType)
        val sourceName = getPhotoSourceName(photoType)
        val mediaPath = SettingsStore.getMediaPath()
        val remoteBackupDir = getRemoteBackupDir()
        val urls = mutableListOf<String>()
        for (section in entries) {
            if (section.isHeader) continue
            if (MediaTypeMatcher.isVideoUrl((section.t as RemoteMedia).key())) continue
            val t = section.t as RemoteMedia
            when (photoType) {
                "media" -> urls.add(getBaseUrl() + getFileServePath() + mediaPath + t.key())
                "local" -> urls.add(getBaseUrl() + getFileServePath() + "/" + sourceId + "/" + sourceName + "/" + t.key())
                "remote" -> urls.add(getBaseUrl() + getFileServePath() + remoteBackupDir + t.key())
            }
        }
        return urls
    }

    /**
     * Returns true only when the id matches an online device in the list, and a matched but
     * offline device also shows a toast. A null list, an empty list or no match returns false
     * without a toast.
     */
    fun isDeviceOnline(deviceId: String?): Boolean {
        if (DeviceManager.getInstance().deviceList == null) return false
        val wrapper = DeviceManager.getInstance().deviceList ?: return false
        if (wrapper.devices.size == 0) return false
        for (device in wrapper.devices) {
            if (deviceId == device.deviceId) {
                if (!device.isOnline) {
                    ToastUtils2.show(
                        BaseApp.getAppContext()
                            .getString(R.string.backup_device_offline_tip)
                    )
                }
                return device.isOnline
            }
        }
        return false
    }

    /**
     * Requires a saved setting with auto backup on and both a device and a root chosen, then
     * defers to isDeviceOnline, which may show the offline toast.
     */
    fun isAutoBackupReady(): Boolean {
        val setting = SettingsStore.getPhotoBackupSetting()
        return if (setting != null && setting.enableAutoBackup) {
            if (setting.deviceBean == null || setting.rootsBean == null) return false
            isDeviceOnline(setting.deviceBean?.deviceId)
        } else false
    }

    /**
     * Uses the same guard as isAutoBackupReady but returns the video flag without checking whether
     * the device is online.
     */
    fun isVideoBackupEnabled(): Boolean {
        val setting = SettingsStore.getPhotoBackupSetting()
        return if (setting != null && setting.enableAutoBackup) {
            if (setting.deviceBean == null || setting.rootsBean == null) return false
            setting.enableVideo
        } else false
    }

    fun getBackupDevice(): DeviceBean? {
        val setting = SettingsStore.getPhotoBackupSetting()
        return setting?.deviceBean
    }

    /**
     * Returns "" when there is no setting or no device. A non-empty backupPath is joined directly,
     * so "/d/p/" gives "/d/p/" + folder + "/"; otherwise the result is "/" + deviceId + "/" +
     * rootName + "/" + folder + "/".
     */
    fun getRemoteBackupDir(): String {
        val setting = SettingsStore.getPhotoBackupSetting()
        if (setting == null || setting.deviceBean == null) return ""
        SessionManager.getInstance().getLoginInfo().getUseUUID()
        val deviceId = setting.deviceBean?.deviceId
        val rootName = setting.rootsBean?.getName()
        val backupFolderName = getBackupFolderName()
        return if (!TextUtils.isEmpty(setting.backupPath)) {
            setting.backupPath + backupFolderName + "/"
        } else "/" + deviceId + "/" + rootName + "/" + backupFolderName + "/"
    }

    /**
     * Returns the parent of getRemoteBackupDir: the same two cases without the backup folder name.
     */
    fun getBackupDirPath(): String {
        val setting = SettingsStore.getPhotoBackupSetting()
        if (setting == null || setting.deviceBean == null) return ""
        SessionManager.getInstance().getLoginInfo().getUseUUID()
        val deviceId = setting.deviceBean?.deviceId
        val rootName = setting.rootsBean?.getName()
        return if (!TextUtils.isEmpty(setting.backupPath)) {
            setting.backupPath
        } else "/" + deviceId + "/" + rootName + "/"
    }

    /**
     * Joins this phone's device name, the router id in parentheses and the localized album_backup
     * string, so name "P" and router "R1" give "P(R1)" followed by that string.
     */
    fun getBackupFolderName(): String {
        return AppIdentity.getInstance(BaseApp.getAppContext()).getDeviceName() +
                "(" + SessionManager.getInstance().routerId + ")" +
                BaseApp.getAppContext().getString(R.string.album_backup)
    }

    /**
     * Searches the list by device id and returns "" when the list is null or no device matches.
     */
    fun getDeviceName(deviceId: String): String {
        if (DeviceManager.getInstance().deviceList == null) return ""
        for (device in DeviceManager.getInstance().deviceList.devices) {
            if (deviceId == device.deviceId) {
                return device.name
            }
        }
        return ""
    }

    /**
     * For every device with a matching id, calls action1 with its name, then calls action2 with
     * the display name of each root whose name equals deviceRoot. Either callback may run zero or
     * several times, and callers keep the last value.
     */
    fun forEachDeviceRoot(
        deviceId: String,
        deviceRoot: String,
        action1: (String) -> Unit,
        action2: (String) -> Unit,
    ) {
        if (DeviceManager.getInstance().deviceList == null) return
        for (device in DeviceManager.getInstance().deviceList.devices) {
            if (deviceId == device.deviceId) {
                action1(device.name)
                if (device.getRoots() != null) {
                    for (rootsBean in device.getRoots()) {
                        if (rootsBean.getName() == deviceRoot) {
                            action2(rootsBean.getDisplayName())
                        }
                    }
                }
            }
        }
    }

    /**
     * For "media" the segments start at index 1 because the path begins with "/":
     * "/dev1/rootA/Pictures" splits to ["", "dev1", "rootA", "Pictures"], so the id is "dev1". An
     * empty media path leaves "", and a non-empty one with too few segments throws
     * IndexOutOfBoundsException.
     */
    fun getPhotoSourceId(photoType: String): String {
        var sourceId = ""
        when (photoType) {
            "media" -> {
                if (!TextUtils.isEmpty(SettingsStore.getMediaPath())) {
                    sourceId = SettingsStore.getMediaPath().split("/")[1]
                    val sourceName = SettingsStore.getMediaPath().split("/")[2]
                }
            }
            "local" -> sourceId = SessionManager.getInstance().routerId
            "remote" -> {
                val setting = SettingsStore.getPhotoBackupSetting()
                if (setting != null) {
                    setting.deviceBean?.let { sourceId = it.deviceId }
                }
            }
        }
        return sourceId
    }

    /**
     * "media" takes the third split element ("rootA" in the example above), "local" always uses
     * the fixed name "abs", and "remote" uses the chosen root's name, or "" when there is no
     * setting or root.
     */
    fun getPhotoSourceName(photoType: String): String {
        var sourceName = ""
        when (photoType) {
            "media" -> {
                if (!TextUtils.isEmpty(SettingsStore.getMediaPath())) {
                    val sourceId = SettingsStore.getMediaPath().split("/")[1]
                    sourceName = SettingsStore.getMediaPath().split("/")[2]
                }
            }
            "local" -> {
                val sourceId = SessionManager.getInstance().routerId
                sourceName = "abs"
            }
            "remote" -> {
                val setting = SettingsStore.getPhotoBackupSetting()
                if (setting != null) {
                    setting.rootsBean?.let { sourceName = it.getName() }
                }
            }
        }
        return sourceName
    }

    // Replaces the device id and root segments of a remote path with their display names
    fun toDisplayPath(remotePath: String): String {
        if (!TextUtils.isEmpty(remotePath)) {
            val split = remotePath.split("/")
            // The path needs more than three split parts, meaning a leading "/", an id, a root and
            // at least one more segment: "/dev1/rootA/x.jpg" qualifies, but "/dev1/rootA" returns
            // "".
            if (split.size > 3) {
                val uuId = split[1]
                val deviceRoot = split[2]
                var deviceName = ""
                var deviceRootName = ""
                forEachDeviceRoot(
                    uuId, deviceRoot,
                    { deviceName = it },
                    { deviceRootName = it })
                // replace swaps every occurrence of the id and root text anywhere in the path. If
                // the device or root is not found, the name stays "", so "/dev1/rootA/x.jpg"
                // becomes "///x.jpg".
                return remotePath.replace(uuId, deviceName).replace(deviceRoot, deviceRootName)
            }
        }
        return ""
    }

    /**
     * Parses the path like toDisplayPath but returns only the root's display name, or "" when the
     * path is too short or the root is not found.
     */
    fun getDisplayRootName(remotePath: String): String {
        if (!TextUtils.isEmpty(remotePath)) {
            val split = remotePath.split("/")
            if (split.size > 3) {
                val uuId = split[1]
                val deviceRoot = split[2]
                var deviceName = ""
                var deviceRootName = ""
                forEachDeviceRoot(
                    uuId, deviceRoot,
                    { deviceName = it },
                    { deviceRootName = it })
                return deviceRootName
            }
        }
        return ""
    }
}
