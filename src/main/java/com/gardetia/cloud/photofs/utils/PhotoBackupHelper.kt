/*
 * Backs up photos and files to a remote device through the zalleLia client from ZalleLiaManager.
 * It picks a default backup target, mirrors the remote backup directory and records what is
 * already there, and uploads local media or chosen paths. startMirrorSync syncs the mirror on the
 * IO dispatcher, then walks its time index through loadRemoteMedia, which stores the list in
 * SettingsStore. backupAlbums later reads that stored list to skip media that is already backed
 * up. Each upload entry point builds a mirror path, wraps it in an SdkBackupPath whose progress
 * callback forwards to FileBackupEvent.onBackup, hands that handle to the caller's action, then
 * queues uploads and flushes.
 */
package com.gardetia.cloud.photofs.utils

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.photofs.PhotoBackupHelper as BackupConfig
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils as MediaUtils
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.BackupMediaBean
import com.gardetia.cloud.storage.media.PhotoBackupSettingBean
import com.gardetia.cloud.storage.media.RemoteMedia
import com.gardetia.cloud.utils.DeviceListCache
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.FlavorFeatures
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import zallelia.FileBackupEvent
import zallelia.SdkBackupPath
import zallelia.SdkSyncFsIterator
import account.SessionManager
import account.SettingsStore
import util.Logger
import util.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 相册备份工具
 */
object PhotoBackupHelper {
    /**
     * Exposes the object as a static field so Java callers can write PhotoBackupHelper.instance;
     * it is the same object as this.
     */
    @JvmField
    val instance: PhotoBackupHelper = this


    /**
     * 初始化默认备份设置
     * 1、没有可备份设备，等待设备列表刷新
     * 2、一个可用设备，保存默认备份设置
     * 3、多个可用设备，等待上层展示选择设备
     */
    private fun setupDefaultBackup() {
        // A default is only set up for the Idisk flavor; every other flavor leaves the backup
        // setting untouched.
        if (!FlavorFeatures.instance.isIdisk()) {
            return
        }
        val userDeviceList = DeviceListCache.instance.deviceList
        val backupSetting = SettingsStore.getPhotoBackupSetting()
        // With no devices cached, this posts backup_device_update and returns without saving
        // anything, so listeners can react while the list is still empty.
        if (userDeviceList.isEmpty()) {
            LiveEventBus.get<Boolean>("backup_device_update").post(true)
            return
        }
        // An existing setting is never overwritten here; resetAndSetupDefault clears it first when
        // a fresh default is wanted.
        if (backupSetting == null) {
            if (userDeviceList.size == 1) {
                val deviceBean = userDeviceList[0]
                // An offline single device gives no setting and no event; a later
                // refreshBackupDevice call still finds the setting null and runs this again.
                if (!deviceBean.isOnline) {
                    return
                }

                val photoBackupSettingBean = PhotoBackupSettingBean()
                photoBackupSettingBean.deviceBean = deviceBean

                // Only a root named "private" becomes the target, with a path built from the
                // device id and root name, so deviceId "d1" gives "/d1/private/". If no root
                // matches, nothing is saved or posted; each matching root saves and posts in turn.
                deviceBean.roots?.forEach { root ->
                    if (root.name == "private") {
                        photoBackupSettingBean.rootsBean = root
                        photoBackupSettingBean.backupPath =
                            "/${deviceBean.deviceId}/${root.name}/"
                        // The default switches auto backup and video on and sets enableWifi to
                        // false.
                        photoBackupSettingBean.enableAutoBackup = true
                        photoBackupSettingBean.enableVideo = true
                        photoBackupSettingBean.enableWifi = false

                        val albumFolders = ArrayList<String>()
                        // The only album entry is this literal label, which backupAlbums treats as
                        // every local file rather than as a folder name.
                        albumFolders.add("所有图片/视频")
                        photoBackupSettingBean.albumFolders = albumFolders
                        SettingsStore.savePhotoBackupSetting(photoBackupSettingBean)
                        Logger.d("备份设置默认完成")
                        LiveEventBus.get<Boolean>("backup_device_update").post(true)
                    }
                }
            } else {
                // With several devices nothing is saved; the event leaves the choice of device to
                // the listeners.
                LiveEventBus.get<Boolean>("backup_device_update").post(true)
            }
        }
    }

    /**
     * 清除旧备份设置，重新设置默认备份
     */
    private fun resetAndSetupDefault() {
        if (FlavorFeatures.instance.isIdisk()) {
            Logger.d("备份设置默认开始")
            // Clearing comes first because setupDefaultBackup only builds a default when the
            // stored setting is null.
            SettingsStore.savePhotoBackupSetting(null)
            setupDefaultBackup()
        }
    }

    /**
     * Wraps the list and replaces whatever list was saved before; getAllMedia and backupAlbums
     * read it back.
     */
    private fun saveBackupMedia(backup: MutableList<MySection>) {
        val backupMediaBean = BackupMediaBean(backup)
        SettingsStore.saveBackupMedia(backupMediaBean)
    }

    /**
     * The media list saved by the last backup check, or null when none was saved.
     */
    fun getAllMedia(): MutableList<MySection>? = SettingsStore.getBackupMedia()?.medias

    /**
     * Drains the iterator, groups consecutive entries with the same rounded mod time, sorts each
     * group by key in descending order, and appends the groups in iterator order. For example,
     * entries (a,10), (b,10), (c,9) become [b, a, c]. The result is saved as the backed-up media
     * list and also returned.
     */
    private fun loadRemoteMedia(iterator: SdkSyncFsIterator): MutableList<MySection> {
        val mSelRemoteMediaList = ArrayList<MySection>()
        var index: Long = 0
        var itemCount = 0
        var loadTime = System.currentTimeMillis()

        // -1 means no group has started yet.
        var lastModTime = -1L
        val tmpSameSectionList = ArrayList<MySection>()
        while (iterator.next()) {
            val entry = iterator.entry()
            // Entries with an empty key are skipped and advance neither index nor itemCount.
            if (TextUtils.isEmpty(entry.key())) {
                continue
            }

            // index is the position among the kept entries and is passed to toRemoteMedia along
            // with the entry.
            val remoteMedia = MediaUtils.toRemoteMedia(entry, index)
            val remoteModTime = MediaUtils.roundToSeconds(entry.modTime())

            if (lastModTime == -1L) {
                // 刚开始，标记为首个扫描对象
                tmpSameSectionList.add(MySection(remoteMedia))
                lastModTime = remoteModTime
            } else if (lastModTime == remoteModTime) {
                // 相同时间的，加入列表
                tmpSameSectionList.add(MySection(remoteMedia))
            } else {
                // 时间不同，先处理上一组
                // 排序
                if (tmpSameSectionList.size > 1)
                    // When the time changes, the buffered group is sorted and flushed before a new
                    // group starts with the current entry.
                    tmpSameSectionList.sortWith(DescendingKeyComparator())
                mSelRemoteMediaList.addAll(tmpSameSectionList)
                // 重新存储
                tmpSameSectionList.clear()
                tmpSameSectionList.add(MySection(remoteMedia))
                lastModTime = remoteModTime
            }

            itemCount++
            index += 1
        }
        // The iterator is closed here after it is fully drained; the caller closes the snapshot.
        iterator.close()

        // The last group is still buffered when the loop ends; without this flush its entries
        // would be missing from the saved list.
        if (tmpSameSectionList.size > 0) {
            if (tmpSameSectionList.size > 1)
                tmpSameSectionList.sortWith(ReverseKeyComparator())
            mSelRemoteMediaList.addAll(tmpSameSectionList)
        }

        loadTime = System.currentTimeMillis() - loadTime
        Logger.d("加载时长：$loadTime")
        Logger.d("已备份数量：$itemCount")
        // 保存已备份的数据
        saveBackupMedia(mSelRemoteMediaList)
        return mSelRemoteMediaList
    }

    /**
     * 根据key降序排列，确保同一时间的数据按照降序展示
     */
    class DescendingKeyComparator : Comparator<MySection> {
        override fun compare(o1: MySection, o2: MySection): Int {
            // compareValues(o2, o1) reverses the natural order, so key "b" sorts before "a" and
            // null keys sort after non-null ones.
            return compareValues(o2.t.key(), o1.t.key())
        }
    }

    /**
     * 根据key降序排列，用于最后一组同一时间的数据
     */
    class ReverseKeyComparator : Comparator<MySection> {
        override fun compare(o1: MySection, o2: MySection): Int {
            // Uses the same ordering as DescendingKeyComparator and is only applied to the final
            // group in loadRemoteMedia.
            return compareValues(o2.t.key(), o1.t.key())
        }
    }

    class ModTimeComparator : Comparator<MySection> {
        override fun compare(o1: MySection, o2: MySection): Int {
            // Newest first: modTime 200 sorts before 100. backupAlbums applies it before calling
            // sortByModTimeGroups.
            return compareValues(o2.t.modTime, o1.t.modTime)
        }
    }

    /**
     * 同步远程镜像并加载已备份的数据
     */
    fun startMirrorSync() {
        // createMirrorPath runs on the caller's thread, and if it throws, the outer onFailure
        // shows the toast on that same thread.
        val backupDir = BackupConfig.getRemoteBackupDir()
        val userId = SessionManager.getSession().getCurrentUser().useUUID
        runCatching {
            val result = ZalleLiaManager.getInstance().zalleLia
                .createMirrorPath(userId, backupDir, 6L)
            // Mirror sync runs on the IO dispatcher; reading the time index and saving the result
            // also run on IO.
            result.mirrorPath.let { mirrory ->
                CoroutineScope(Dispatchers.IO).launch {
                    mirrory.let {
                        runCatching {
                            // 同步服务器的镜像数据
                            ZalleLiaManager.getInstance().zalleLia
                                .syncMirrorPath(it, 0, true) {
                                    // The sync callback receives a count, which is only logged.
                                    Logger.d("服务器数据数量：$it")
                                }
                        }.onFailure {
                            withContext(Dispatchers.Main) {
                                ToastUtils2.show(
                                    it.message + "：" + BaseApp.getAppContext().getString(R.string.please_check_if_the_device_is_online)
                                )
                            }
                        }
                        // This block is already on IO, so the withContext keeps the same
                        // dispatcher.
                        withContext(Dispatchers.IO) {
                            Logger.d("Dispatchers.IO")
                            result?.let {
                                val timeFs = mirrory.timeFs()
                                val snapshot = ZalleLiaManager.getInstance().zalleLia.snapshot
                                val iterator = timeFs.reverseIterator(snapshot, "")
                                loadRemoteMedia(iterator)
                                // The snapshot is closed only after loadRemoteMedia has drained
                                // and closed the iterator that reads from it.
                                snapshot.close()
                            }
                        }
                    }
                }
            }
        }.onFailure {
            // Catches failures from createMirrorPath and from setting up the coroutine, but not
            // failures inside it.
            ToastUtils2.show(it.message + "：" + BaseApp.getAppContext().getString(R.string.please_check_if_the_device_is_online))
        }
    }

    /**
     * 启动文件备份流程
     */
    fun startFileBackup(fileBackupEvent: FileBackupEvent, action: (SdkBackupPath) -> Unit) {
        val session = SessionManager.getSession()
        // Returns silently when logged out or when no backup dir is set, and in that case action
        // is never invoked.
        if (!session.isLoggedIn()) {
            return
        }

        val useUuid = session.getCurrentUser().useUUID
        var userId = session.getUserId()
        val device = BackupConfig.getRemoteBackupDir()
        if (TextUtils.isEmpty(device)) {
            return
        }

        Logger.d("备份路径：$device")
        // The mirror path is keyed by useUUID, while createPathBackup below takes getUserId.
        val createMirrorPath = ZalleLiaManager.getInstance().zalleLia.createMirrorPath(
            useUuid,
            device,
            6L
        )
        val createPathBackup = ZalleLiaManager.getInstance().zalleLia.createPathBackup(
            userId,
            createMirrorPath.getMirrorPath()
        ) { total: Long, done: Long, targetPath: String?, errStr: String? ->
            notifyBackupProgress(
                fileBackupEvent,
                total,
                done,
                targetPath,
                errStr
            )
        }
        // This only hands the handle to action; nothing is queued or flushed here, and startBackup
        // flushes a handle passed to it.
        createPathBackup?.let(action)
    }

    /**
     * 通知备份进度
     *
     * @param total 总数
     * @param done 完成数
     */
    private fun notifyBackupProgress(
        fileBackupEvent: FileBackupEvent,
        total: Long,
        done: Long,
        targetPath: String?,
        errStr: String?
    ) {
        // Remaining is total minus done, so total 10 with done 3 logs 7 remaining; the values go
        // to onBackup unchanged.
        Logger.d("正在备份…（共${total}个，剩余${total - done}个）" + "\ntargetPath：$targetPath" + "\nerrStr：$errStr")
        fileBackupEvent.onBackup(total, done, targetPath, errStr)
    }

    fun removeBackupPath() {
        val backupDir = BackupConfig.getRemoteBackupDir()
        // Without a configured backup dir there is nothing to remove; removal failures are only
        // logged.
        if (TextUtils.isEmpty(backupDir)) {
            return
        }

        runCatching {
            Logger.d("removePath：$backupDir")
            ZalleLiaManager.getInstance().zalleLia.removeMirrorPath(
                SessionManager.getSession().getUserId(),
                backupDir,
                6L
            )
        }.onFailure {
            Logger.d(it.message)
        }
    }

    /**
     * 移除路径
     */
    fun removePath(path: String) {
        // Unlike removeBackupPath, the path is not checked for emptiness before removal.
        runCatching {
            Logger.d("removePath：$path")
            ZalleLiaManager.getInstance().zalleLia.removeMirrorPath(
                SessionManager.getSession().getUserId(),
                path,
                6L
            )
        }.onFailure {
            Logger.d(it.message)
        }
    }

    /**
     * 备份指定路径的文件
     */
    fun backupPaths(
        paths: List<String>,
        fileBackupEvent: FileBackupEvent,
        action: (SdkBackupPath) -> Unit
    ) {
        // The toast appears before any work starts, even when paths is empty.
        ToastUtils2.show(BaseApp.getAppContext().getString(R.string.join_backup))
        val userId = SessionManager.getSession().getUserId()
        val useUuId = SessionManager.getSession().getCurrentUser().useUUID
        // Unlike startFileBackup and backupAlbums, there is no empty check on device here.
        val device = BackupConfig.getRemoteBackupDir()

        Logger.d("备份路径：$device")
        val createLocalPath = ZalleLiaManager.getInstance().zalleLia.createMirrorPath(
            useUuId,
            device,
            6L
        )
        val createPathBackup = ZalleLiaManager.getInstance().zalleLia.createPathBackup(
            userId,
            createLocalPath.getMirrorPath()
        ) { total: Long, done: Long, targetPath: String?, errStr: String? ->
            notifyPathBackupProgress(
                fileBackupEvent,
                total,
                done,
                targetPath,
                errStr
            )
        }
        // action receives the handle before any upload is queued.
        createPathBackup?.let(action)
        // An empty selection ends at once with the completion toast and photo_backing_up set to
        // false; flush still runs below.
        if (paths.isEmpty()) {
            Logger.d("选择的备份完成")
            ToastUtils2.show(BaseApp.getAppContext().getString(R.string.the_selected_photos_have_been_backed_up))
            LiveEventBus.get<Boolean>("photo_backing_up").post(false)
        } else {
            // Seeds the progress with total set to paths.size and done set to 0 before the SDK
            // callback reports.
            fileBackupEvent.onBackup(paths.size.toLong(), 0, "", "")
        }
        for (path in paths) {
            val split = path.split("/")
            // The remote name is the last two path segments, so "/DCIM/Camera/a.jpg" becomes
            // "Camera/a.jpg"; each path must contain at least one "/".
            createPathBackup.uploadPath(path, "${split[split.size - 2]}/${split[split.size - 1]}")
        }
        // Flushes only after every path has been queued.
        createPathBackup.flush()
    }

    /**
     * 备份相册文件夹
     */
    fun backupAlbums(
        albumFolders: List<String>,
        fileBackupEvent: FileBackupEvent,
        action: (SdkBackupPath) -> Unit
    ) {
        val userId = SessionManager.getSession().getUserId()
        val useUuId = SessionManager.getSession().getCurrentUser().useUUID
        val device = BackupConfig.getRemoteBackupDir()

        // Returns before anything is created or reported when no backup dir is set.
        if (TextUtils.isEmpty(device)) {
            return
        }
        Logger.d("备份路径：$device")
        val createMirrorPath = ZalleLiaManager.getInstance().zalleLia.createMirrorPath(
            useUuId,
            device,
            6L
        )
        val createPathBackup = ZalleLiaManager.getInstance().zalleLia.createPathBackup(
            userId,
            createMirrorPath.getMirrorPath()
        ) { total: Long, done: Long, targetPath: String?, errStr: String? ->
            notifyFolderBackupProgress(
                fileBackupEvent,
                total,
                done,
                targetPath,
                errStr
            )
        }
        createPathBackup?.let(action)
        val context = BaseApp.getAppContext()
        var isAllFiles = false
        val backupMediaItems = ArrayList<MySection>()
        val localFiles = ArrayList<MySection>()
        for (folder in albumFolders) {
            Logger.d("备份文件夹：${folder}")
            // The all-media label, either the literal or the localized string, switches to
            // queryLocalFiles and stops the loop; folders listed before it have already added
            // their media.
            if (folder == "所有图片/视频" || folder == context.getString(R.string.album_all_images_videos)) {
                localFiles.addAll(MediaUtils.queryLocalFiles())
                Logger.d("是否备份全部：true--111" + "数量${localFiles.size}")
                isAllFiles = true
                break
            }
            localFiles.addAll(MediaUtils.queryFolderMedia(folder))
            Logger.d("是否备份全部：false--222" + "数量${localFiles.size}")
        }
        Logger.d("是否备份全部：$isAllFiles--333" + "数量${localFiles.size}")

        // Only folder selections are re-sorted, newest modTime first and then regrouped by
        // sortByModTimeGroups; the queryLocalFiles result keeps its returned order.
        if (!isAllFiles) {
            // 排序
            if (localFiles.size > 1) {
                localFiles.sortWith(ModTimeComparator())
            } //修改时间从新到旧
            val localMediaList = MediaUtils.sortByModTimeGroups(localFiles)
            localFiles.clear()
            localFiles.addAll(localMediaList)
        }

        try {
            // Compares against the list saved by loadRemoteMedia; when no list is saved or it is
            // empty, every local file is pending.
            val backupMediaBean = SettingsStore.getBackupMedia()
            if (backupMediaBean == null || backupMediaBean.medias.isEmpty()) {
                backupMediaItems.addAll(localFiles)
            } else {
                val matchingItems = MediaUtils.collectUnsynced(localFiles, backupMediaBean.medias)
                backupMediaItems.addAll(matchingItems)
            }
        } catch (e: Throwable) {
            ToastUtils2.show(e.message)
            Logger.d("getBackupMedia:" + e.message)
            // 备份全部
            backupMediaItems.addAll(localFiles)
        }
        Logger.d("待备份数量：${backupMediaItems.size}")
        // The video flag is read once and governs both the filter and the upload loop.
        val enableVideo = BackupConfig.isVideoBackupEnabled()
        // 是否备份视频
        val filterItems = ArrayList<MySection>()

        // 未开启视频备份时过滤视频
        backupMediaItems.forEach {
            if (enableVideo) {
                filterItems.add(it)
                return@forEach
            }
            // Every section's t must be a RemoteMedia, or this cast throws.
            val videoFile = (it.t as RemoteMedia).key
            if (!MediaTypeMatcher.isVideoUrl(videoFile)) {
                filterItems.add(it)
            }
        }
        // With nothing pending, this shows the completion toast and posts false to
        // photo_backing_up; flush still runs below.
        if (filterItems.isEmpty()) {
            Logger.d("选择的备份完成")
            ToastUtils2.show(BaseApp.getAppContext().getString(R.string.the_selected_photos_have_been_backed_up))
            LiveEventBus.get<Boolean>("photo_backing_up").post(false)
        } else {
            // Seeds the progress with the number of items left after filtering.
            fileBackupEvent.onBackup(filterItems.size.toLong(), 0, "", "")
        }

        Logger.d("待备份数量：${filterItems.size}")
        filterItems.forEach {
            // The video check here repeats the earlier filter, so with video disabled no video key
            // reaches uploadPath.
            if (enableVideo) {
                val path = (it.t as RemoteMedia).key
                val split = path.split("/")
                createPathBackup.uploadPath(
                    path,
                    "${split[split.size - 2]}/${split[split.size - 1]}"
                )
                return@forEach
            }
            // 未开启视频备份时跳过视频
            val videoFile = (it.t as RemoteMedia).key
            if (MediaTypeMatcher.isVideoUrl(videoFile)) {
                return@forEach
            }
            val path = (it.t as RemoteMedia).key
            val split = path.split("/")
            // Uses the same two-segment remote name as backupPaths.
            createPathBackup.uploadPath(
                path,
                "${split[split.size - 2]}/${split[split.size - 1]}"
            )
        }
        createPathBackup.flush()
    }

    /**
     * 通知文件夹备份进度
     *
     * @param total 总数
     * @param done 完成数
     */
    private fun notifyFolderBackupProgress(
        fileBackupEvent: FileBackupEvent,
        total: Long,
        done: Long,
        targetPath: String?,
        errStr: String?
    ) {
        // Forwards the SDK's totals unchanged, after logging total minus done as the remaining
        // count.
        Logger.d("正在备份…（共${total}个，剩余${total - done}个）" + "\ntargetPath：$targetPath" + "\nerrStr：$errStr")
        fileBackupEvent.onBackup(total, done, targetPath, errStr)
    }

    /**
     * 备份单个路径
     */
    fun backupSinglePath(
        path: String,
        fileBackupEvent: FileBackupEvent,
        action: (SdkBackupPath) -> Unit
    ) {
        ToastUtils2.show(BaseApp.getAppContext().getString(R.string.join_backup))
        val userId = SessionManager.getSession().getUserId()
        val useUuId = SessionManager.getSession().getCurrentUser().useUUID
        val device = BackupConfig.getRemoteBackupDir()

        Logger.d("备份路径：$device")
        val createLocalPath = ZalleLiaManager.getInstance().zalleLia.createMirrorPath(
            useUuId,
            device,
            6L
        )
        val createPathBackup = ZalleLiaManager.getInstance().zalleLia.createPathBackup(
            userId,
            createLocalPath.getMirrorPath()
        ) { total: Long, done: Long, targetPath: String?, errStr: String? ->
            notifyRemoteBackupProgress(
                fileBackupEvent,
                total,
                done,
                targetPath,
                errStr
            )
        }
        createPathBackup?.let(action)

        // A single upload is seeded with a total of 1 and done set to 0.
        fileBackupEvent.onBackup(1, 0, "", "")
        val split = path.split("/")
        // "/DCIM/Camera/a.jpg" is uploaded as "Camera/a.jpg"; the path needs at least one "/".
        createPathBackup.uploadPath(path, "${split[split.size - 2]}/${split[split.size - 1]}")
        createPathBackup.flush()
    }

    /**
     * 通知单个路径备份进度
     *
     * @param total 总数
     * @param done 完成数
     */
    private fun notifyRemoteBackupProgress(
        fileBackupEvent: FileBackupEvent,
        total: Long,
        done: Long,
        targetPath: String?,
        errStr: String?
    ) {
        // Same logging and forwarding as the other progress handlers.
        Logger.d("正在备份…（共${total}个，剩余${total - done}个）" + "\ntargetPath：$targetPath" + "\nerrStr：$errStr")
        fileBackupEvent.onBackup(total, done, targetPath, errStr)
    }

    private fun notifyPathBackupProgress(
        fileBackupEvent: FileBackupEvent,
        total: Long,
        done: Long,
        targetPath: String?,
        errStr: String?
    ) {
        // Same logging and forwarding as the other progress handlers.
        Logger.d("正在备份…（共${total}个，剩余${total - done}个）" + "\ntargetPath：$targetPath" + "\nerrStr：$errStr")
        fileBackupEvent.onBackup(total, done, targetPath, errStr)
    }

    /**
     * 启动备份
     */
    fun startBackup(sdkBackupPath: SdkBackupPath?) {
        // A null handle does nothing and shows no toast; the started toast only appears when flush
        // returns without throwing, and a failure shows its message instead.
        sdkBackupPath?.runCatching {
            flush()
            ToastUtils2.show(BaseApp.getAppContext().getString(R.string.backup_has_started))
        }?.onFailure {
            ToastUtils2.show(it.message)
        }
    }

    /**
     * 刷新备份设备信息
     */
    fun refreshBackupDevice() {
        val deviceBeans = DeviceListCache.instance.deviceList
        val backupSetting = SettingsStore.getPhotoBackupSetting()
        // A null setting rebuilds the default; with auto backup off or no stored device, nothing
        // changes. When the stored device is missing from the cache, the setting is discarded and
        // rebuilt through resetAndSetupDefault.
        if (backupSetting != null) {
            if (backupSetting.enableAutoBackup) {
                val deviceBean = backupSetting.deviceBean
                if (deviceBean != null) {
                    // 匹配一下
                    for (bean in deviceBeans) {
                        // On a deviceId match, the stored bean is replaced by the cached one,
                        // saved, announced on both event keys, and the method returns.
                        if (deviceBean.deviceId == bean.deviceId) {
                            // 找到了，更新下数据吧
                            backupSetting.deviceBean = bean
                            SettingsStore.savePhotoBackupSetting(backupSetting)
                            LiveEventBus.get<Boolean>("backup_device_update").post(true)
                            LiveEventBus.get<Boolean>("update_backup_photo_info").post(true)
                            return
                        }
                    }
                    // 找不到了，刷新默认设置
                    resetAndSetupDefault()
                }
            }
        } else {
            resetAndSetupDefault()
        }
    }
}
