/*
 * Shows a source grid and a target grid of photos for one of four transfer steps and starts the
 * copy between them. Step 1 backs up the app's local photos to the device's backup media, step 2
 * copies that backup media to local storage, step 3 copies it into the share media, and step 4
 * copies the share media to local storage. switchStep loads the target grid first.
 * showSourcePhotos then passes the target data to saveBackupMedia, which loads the source grid for
 * the same step. A remote list is loaded in stages: getRemoteData, an optional folder stat or
 * create whose result returns through fileViewModel.netFinishData, then loadRemoteData, setPhotoFs
 * and showSourcePhotos. The "photo_backing_up" bus event sets enableAction, which blocks selection
 * and refresh while a transfer runs, and all progress is posted as JSON on
 * "update_photo_backup_upload".
 */
package com.gardetia.cloud.ui.dranelio.fragment

import account.DeviceManager
import account.FileClipboard
import account.SessionManager
import account.SettingsStore
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.architecture.viewmodel.TaskViewModel
import com.gardetia.cloud.databinding.FragmentPhotoDataBinding
import com.gardetia.cloud.photofs.PhotoBackupHelper as BackupPolicy
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.photofs.utils.PhotoBackupHelper
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.photofs.views.FullyGridLayoutManager
import com.gardetia.cloud.photofs.views.PhotoSpacingDecoration
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.JobBean
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.BackupMediaBean
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.RemoteMedia
import com.gardetia.cloud.storage.media.PhotoBackupSettingBean
import com.gardetia.cloud.ui.dranelio.adapter.PhotoDataAdapter
import com.gardetia.cloud.ui.widget.TaskProgressDialog
import com.gardetia.cloud.ui.widget.dragselect.DragSelectTouchListener
import com.gardetia.cloud.ui.widget.dragselect.DragSelectionProcessor
import com.gardetia.cloud.utils.DelayUtils
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.MediaScanHelper
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import zallelia.SdkBackupPath
import zallelia.SdkMirrorPath
import zallelia.SdkSyncFsIterator
import zallelia.SyncMirrorThumbnailResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.disposables.Disposable
import util.AppIdentity
import util.LocalPathProvider
import util.Logger
import util.PathUtils
import util.ToastUtils2

/**
 * Most fields hold state shared between the LiveData, bus and SDK callbacks, so which values are
 * current depends on the order in which those callbacks arrive.
 */
class PhotoDataFragment : XFragment<FragmentPhotoDataBinding>() {

    /**
     * The source grid is the only grid with selection; its selected positions index straight into
     * its data when the start button builds the job.
     */
    private val photoFromAdapter: PhotoDataAdapter by lazy {
        PhotoDataAdapter(null)
    }
    /**
     * The target grid is display only; each list shown in it is also saved through
     * saveBackupMedia.
     */
    private val photoTargetAdapter: PhotoDataAdapter by lazy {
        PhotoDataAdapter(null)
    }
    private val fileViewModel: FileViewModel by viewModels()


    /**
     * Written by loadRemoteData and read by loadThumbnailStatus, so thumbnails follow whichever
     * mirror was created last.
     */
    var mirrorPath: SdkMirrorPath? = null
    /**
     * Set by the completion callback of backupItem; the "backup_action" observer flushes, pauses
     * or stops it and clears it after a stop.
     */
    private var sdkBackupPath: SdkBackupPath? = null
    /**
     * Kept only so onDestroyView can cancel the thumbnail sync.
     */
    private var syncMirrorThumbnailResult: SyncMirrorThumbnailResult? = null
    /**
     * These three are set by getBackupInfo only when auto backup is enabled and has a device;
     * otherwise they keep earlier values, which start as null, and the steps that need them skip
     * through ?.let.
     */
    private var backupDevice: DeviceBean? = null
    private var remoteMediaBean: MediaBean? = null
    private var shareMediaBean: MediaBean? = null
    private var photoUploadList: List<MySection> = ArrayList()
    /**
     * Local File targets of the last download selection, rescanned by downloadCompleted.
     */
    private var covertToLocalFiles: MutableList<File> = ArrayList()
    private lateinit var mDragSelectionProcessor1: DragSelectionProcessor
    private lateinit var mDragSelectionProcessor2: DragSelectionProcessor
    private lateinit var mDragSelectTouchListener1: DragSelectTouchListener
    private lateinit var mDragSelectTouchListener2: DragSelectTouchListener
    private var mMode: DragSelectionProcessor.SelectMode = DragSelectionProcessor.SelectMode.Simple

    /**
     * Stays -1 until switchStep runs; only 1 to 4 match a branch in the step switches, so any
     * other value does nothing.
     */
    private var currentStep: Int = -1
    /**
     * Passed to syncMirrorPath; refreshData turns it off, so only loads before the first refresh
     * pass true.
     */
    private var createNew = true
    /**
     * These two decide how each adapter renders and which key prefix the start button uses.
     */
    private var fromPhotoType: String = photoTypeLocal
    private var TargetPhotoType: String = photoTypeRemote
    private val isBackingUpResult = MutableLiveData<Boolean>()
    private var isBackingUp = false
    private var taskProgressDialog: TaskProgressDialog? = null
    /**
     * False while "photo_backing_up" says a transfer runs; it blocks taps, range selection,
     * refreshData and refresh_source, and fetchTaskStatus reads it to decide whether to keep
     * polling.
     */
    private var enableAction = true
    private var jobBeans: List<JobBean> = ArrayList()
    /**
     * The selected count captured when jobs arrive; it is the total reported in every progress
     * update for those jobs.
     */
    private var jobTotalCount: Int = 0
    private var disposable: Disposable? = null
    private val taskViewModel: TaskViewModel by viewModels()
    /**
     * Fixed to "folder", so a failed stat always leads to createFolder.
     */
    private val curAction = "folder"

    // 本地相册文件的“目录/文件名”列表，用于定位正在备份的条目
    val backedUpList: MutableList<String> = ArrayList()
    /**
     * Position last given the in-progress label, so the next update can relabel it as backed up.
     */
    var beforePosition = 0


    /**
     * True only until the first getRemoteData call, so only that first remote load checks or
     * creates the folder; later loads go straight to loadRemoteData.
     */
    private var createBackUpDir = true
    /**
     * These two are kept so the netFinishData observer can resume loadRemoteData with the same
     * path and grid after the stat or create returns.
     */
    private var currentMediaPath = ""
    private var currentSourceType = ""
    /**
     * Visible range of the source grid, updated on scroll; before any scroll it assumes items 0 to
     * 7.
     */
    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 7


    companion object {
        /**
         * from and target are the sourceType values that choose which grid a loaded list goes to.
         */
        const val from = "from"
        const val target = "target"

        const val KEY_PHOTO_TYPE = "photoType"
        const val photoTypeLocal = "local"
        const val photoTypeRemote = "remote"
        const val photoTypeShare = "share"

        const val KEY_SOURCE_TYPE = "sourceType"
        const val photoTypeMedia = "media"

        const val KEY_MEDIA = "mediaBean"
    }

    /**
     * Both grids use two columns with 5 dp spacing and the shared empty layout; only the source
     * adapter gets selection turned on.
     */
    override fun uiSetting() {
        photoFromAdapter.setPhotoType(fromPhotoType)
        photoFromAdapter.setViewMode("from")
        photoFromAdapter.setSelectionEnabled(true)
        val manager = FullyGridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        binding.fromList.addItemDecoration(PhotoSpacingDecoration(2, PhotoMediaUtils.dpToPx(activity, 5.0f), false))
        binding.fromList.bindRecyclerEmptyScroll(manager, photoFromAdapter, R.layout.layout_empty_photo, true)
        binding.fromList.setHasFixedSize(true)

        photoTargetAdapter.setPhotoType(TargetPhotoType)
        photoTargetAdapter.setViewMode("target")
        photoTargetAdapter.setSelectionEnabled(false)
        val layoutManager = FullyGridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        binding.targetList.addItemDecoration(PhotoSpacingDecoration(2, PhotoMediaUtils.dpToPx(activity, 5.0f), false))
        binding.targetList.bindRecyclerEmptyScroll(layoutManager, photoTargetAdapter, R.layout.layout_empty_photo, true)
        binding.targetList.setHasFixedSize(true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_photo_data

    override fun setViewModel() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A null job list is reported as the full selected count sent with no error, and a
        // non-null list goes to showProgressDialog.
        fileViewModel.jobsLive.observe(this) { result ->
            when {
                result == null -> {
                    updateTask(photoFromAdapter.getSelectedCount(), photoFromAdapter.getSelectedCount(), "", "")
                }

                else -> {
                    showProgressDialog(result)
                }
            }
        }
        // Each entry whose progress is not 100 counts as an error, so sent = jobTotalCount -
        // errorCount; with 10 selected and 2 entries at 60, the report is 10 total and 8 sent. A
        // non-empty err is reported and ends the round; otherwise totalProgress below 100
        // schedules another poll, and 100 posts the final figure and cancels the pending delay.
        taskViewModel.taskBean.observe(this) { t ->
            if (t == null) return@observe
            var errorCount = 0
            val results: MutableList<String> = ArrayList()
            if (t.entries != null && t.entries.isNotEmpty()) {
                for (i in t.entries.indices) {
                    if (t.entries[i].progress != 100) {
                        errorCount += 1
                    }
                }
            }
            if (!TextUtils.isEmpty(t.err)) {
                updateTask(jobTotalCount, jobTotalCount - errorCount, "", t.err)
                return@observe
            } else {
                updateTask(jobTotalCount, jobTotalCount - errorCount, "", "")
            }

            if (t.totalProgress != 100) {
                fetchTaskStatus()
                return@observe
            } else {
                updateTask(jobTotalCount, jobTotalCount - errorCount, "", "")
                disposable?.apply {
                    if (isDisposed) {
                        disposable?.dispose()
                    }
                }
                DelayUtils.cancel()
            }
        }

        // Only a successful "tag_stop_task" result clears the backing-up flag and reloads the
        // step.
        taskViewModel.netFinishData.observe(this, Observer { bean ->
            dismissLoading()
            val tag = bean.tag as String
            when {
                tag == "tag_stop_task" -> {
                    if (bean.isOk) {
                        LiveEventBus.get<Boolean>("photo_backing_up").post(false)
                        refreshData()
                    }
                }
                else -> {

                }
            }
        })

        // Continues the remote load begun in getRemoteData: a created folder or an existing one
        // both lead to loadRemoteData with the saved path and grid.
        fileViewModel.netFinishData.observe(this) { bean ->
            dismissLoading()
            val tag = bean.tag as String
            when {
                tag == "tag_folder_create" -> {
                    val path = bean.data as String
                    if (bean.isOk) {
                        Logger.d("${path}文件夹已创建，开始加载文件")
                        loadRemoteData(currentMediaPath, createNew, currentSourceType)
                    }
                }

                tag == "tag_file_stat" -> {
                    val path = bean.data as String
                    when {
                        bean.isOk -> {
                            Logger.d("${path}文件夹已存在，开始加载文件")
                            loadRemoteData(currentMediaPath, createNew, currentSourceType)
                        }

                        else -> {
                            Logger.d("${path}文件不存在，创建文件/文件夹")
                            (if (shareMediaBean?.path == currentMediaPath) shareMediaBean else remoteMediaBean)?.let {
                                if (curAction == "folder") {
                                    fileViewModel.createFolder(it.deviceId, it.path)
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    private fun enableAction(enable: Boolean) {
        enableAction = enable
    }

    /**
     * Is reached while a poll reports progress below 100. If actions are enabled again, meaning
     * the backing-up flag was cleared, it stops every job silently and reloads the step. Otherwise
     * it calls fetchTasks again after 2000 ms, and that result returns through the taskBean
     * observer, so polling repeats until an error, completion or a stop.
     */
    private fun fetchTaskStatus() {
        val did = DeviceManager.getInstance().getCurrentDeviceId()
        if (enableAction) {
            disposable?.apply {
                if (isDisposed) {
                    disposable?.dispose()
                }
            }
            DelayUtils.cancel()
            for (bean in jobBeans) {
                taskViewModel.stopTaskSilently(did, bean.jobKey)
            }
            dismissLoading()
            refreshData()
            return
        }

        DelayUtils.postDelayed(2000) {
            disposable = taskViewModel.fetchTasks(did, taskViewModel.extractJobKeys(jobBeans))
        }
    }

    /**
     * 没有任务时直接更新进度，否则开始查询任务状态
     *
     * @param result
     */
    private fun showProgressDialog(result: List<JobBean>) {
        if (result.isEmpty()) {
            updateTask(photoFromAdapter.getSelectedCount(), photoFromAdapter.getSelectedCount(), "", "")
            return
        }
        // A non-empty list starts polling through setJobBeans.
        setJobBeans(result)
    }

    /**
     * Step 1 upload through the SDK over the clipboard paths. Each progress callback posts the
     * same four-field JSON as updateTask and marks the item in the source grid, and the second
     * lambda keeps the job handle for the pause, resume and cancel events.
     */
    private fun backupItem() {
        LiveEventBus.get<Boolean>("photo_backing_up").post(true)
        PhotoBackupHelper.backupPaths(FileClipboard.getInstance().selectedFilePath, { total, sent, targetPath, errStr ->
            val json = Gson().toJson(mapOf("errStr" to errStr, "sent" to sent, "targetPath" to targetPath, "total" to total))
            LiveEventBus.get<String>("update_photo_backup_upload").post(json)
            updateTargetItem(targetPath)
        }) { path ->
            sdkBackupPath = path
        }
    }

    /**
     * 把选中的文件路径转换为本地目录下的文件
     */
    private fun covertToLocalFiles(selectPaths: List<String>) {
        // Cleared first so only the current selection is rescanned later.
        covertToLocalFiles.clear()
        selectPaths.forEach {
            val name = PathUtils.getFileName(it)
            // Only the file name is kept, so "/a/b/IMG_1.jpg" becomes the local path plus
            // "/IMG_1.jpg", and two selected files with the same name in different folders map to
            // the same File.
            val filePath = LocalPathProvider.getLocalPath() + "/" + PathUtils.getFileName(it)
            Logger.d("covertToLocalFiles---fileName:$name---localPath:$filePath")
            covertToLocalFiles.add(File(filePath))
        }
    }

    /**
     * 备份目录可能不存在，先判断一下
     */
    private fun createBackUpDir(backDir: String, targetFolder: String) {
        showLoading()
        val currentDevice = backupDevice
        if (currentDevice != null) {
            Logger.d("备份路径$backDir")
            fileViewModel.setCurrentDir(currentDevice.deviceId)
            //备份目录
            fileViewModel.statFile(backDir, targetFolder)
        }
    }

    /**
     * With no saved setting, auto backup off, or no device, the device and media fields keep
     * whatever values they had.
     */
    private fun getBackupInfo() {
        //读取相册备份设置
        val photoBackupSetting: PhotoBackupSettingBean? = SettingsStore.getPhotoBackupSetting()
        if (photoBackupSetting != null && photoBackupSetting.enableAutoBackup) {
            val deviceBean = photoBackupSetting.deviceBean
            if (deviceBean != null) {
                backupDevice = deviceBean
                remoteMediaBean = PhotoMediaUtils.getAutoBackupMedia()
                shareMediaBean = PhotoMediaUtils.getShareBackupMedia()
            }
        }
    }

    /**
     * 获取远程目录文件
     *
     */
    private fun getRemoteData(sourceType: String, mediaBean: MediaBean) {
        if (backupDevice != null && !backupDevice!!.isOnline) {
            //设备不在线
            return
        }
        val mediaPath = mediaBean.path
        Logger.d("mediaPath: $mediaPath")
        // Setting the base path first lets the adapter resolve entry keys against the media path.
        when (sourceType) {
            from -> {
                photoFromAdapter.setBasePath(mediaPath)
            }

            target -> {
                photoTargetAdapter.setBasePath(mediaPath)
            }
        }
        if (createBackUpDir) {
            createBackUpDir = false
            currentMediaPath = mediaPath
            currentSourceType = sourceType
            createBackUpDir(mediaPath, mediaBean.name)
        } else {
            loadRemoteData(mediaPath, createNew, sourceType)
        }

    }

    /**
     * Creates the mirror on the calling thread, so a failure there is shown as a toast; the sync,
     * listing and thumbnail start then run on an IO coroutine, where failures are only logged.
     */
    private fun loadRemoteData(remotePath: String, createNew: Boolean, sourceType: String) {
        try {
            val userToken = SessionManager.getInstance().user.useUUID
            Logger.d("userToken:$userToken--远程镜像路径:$remotePath")
            val createMirrorPathResult = ZalleLiaManager.getInstance().getZalleLia().createMirrorPath(userToken, remotePath, 6)
            mirrorPath = createMirrorPathResult.mirrorPath
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // 同步远程镜像目录，然后加载文件列表和缩略图
                    val syncMirrorPathResult = ZalleLiaManager.getInstance().getZalleLia().syncMirrorPath(
                        createMirrorPathResult.mirrorPath, 0,
                        createNew
                    ) {}
                    // Listing starts only after syncMirrorPath returns, so it reads the synced
                    // mirror, and thumbnails start after the listing coroutine has been launched.
                    setPhotoFs(createMirrorPathResult.mirrorPath.timeFs().reverseIterator(ZalleLiaManager.getInstance().getZalleLia().snapshot, ""), sourceType)
                    loadThumbnailStatus(sourceType)
                } catch (e: Throwable) {
                    Logger.d(e.message)
                }
            }
        } catch (e: Throwable) {
            ToastUtils2.show(e.message + "：" + getString(R.string.please_check_if_the_device_is_online) + " 333")
        }
    }


    /**
     * Tries PhotoBackupHelper.getAllMedia on an IO coroutine and, if it throws, shows the message
     * and falls back to queryLocalFiles; a null result leaves the list empty. The list is shown on
     * the main thread, and the returned list is filled only after that coroutine runs.
     */
    private fun setLocalPhotoFs(sourceType: String): List<MySection> {
        val mediaList: MutableList<MySection> = ArrayList()
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val files = PhotoBackupHelper.getAllMedia()
                    files?.let {
                        mediaList.addAll(files)
                    }
                } catch (ex: Throwable) {
                    Logger.d("getBackupMedia:${ex.message}")
                    withContext(Dispatchers.Main) {
                        ToastUtils2.show(ex.message)
                    }
                    mediaList.addAll(PhotoMediaUtils.queryLocalFiles())
                }
                withContext(Dispatchers.Main) {
                    showSourcePhotos(sourceType, mediaList)
                }
            }
        } catch (ex: Throwable) {
            ToastUtils2.show(ex.message)
            Logger.d("getBackupMedia:${ex.message}")
            mediaList.addAll(PhotoMediaUtils.queryLocalFiles())
            showSourcePhotos(sourceType, mediaList)
        }
        return mediaList
    }

    /**
     * Walks the iterator on an IO coroutine, skipping directories and turning each file into a
     * RemoteMedia with its name as key, size and modification time. The iterator is closed after
     * the loop, and the sections are then shown on the main thread.
     */
    fun setPhotoFs(sdkSyncFsIterator: SdkSyncFsIterator, sourceType: String): List<MySection> {
        val sections = ArrayList<MySection>()
        CoroutineScope(Dispatchers.IO).launch {
            // 遍历镜像目录中的文件，生成相册列表
            while (sdkSyncFsIterator.next()) {
                val meta = sdkSyncFsIterator.entry()
                if (meta.isDir) {
                    continue
                }
                val media = RemoteMedia()
                media.key = meta.fileName()
                media.fileSize = meta.fileSize()
                media.modTime = meta.modTime()
                sections.add(MySection(media))
            }
            sdkSyncFsIterator.close()
            withContext(Dispatchers.Main) {
                showSourcePhotos(sourceType, sections)
            }
        }
        return sections
    }

    /**
     * 加载缩略图
     */
    fun loadThumbnailStatus(sourceType: String) {
        try {
            syncMirrorThumbnailResult = ZalleLiaManager.getInstance().getZalleLia().syncMirrorThumbnail(
                SessionManager.getInstance().getToken(),
                mirrorPath,
                0,
                false
            ) { n: Long, m: String ->

                Logger.d("缩略图数量：$n  $m")
                activity?.runOnUiThread(Runnable {
                    if (!isAdded) {
                        return@Runnable
                    }
                    when (sourceType) {
                        from -> binding.fromProgress.setVisible()
                        target -> binding.targetProgress.setVisible()
                    }
                    if (!TextUtils.isEmpty(m) && m == "OK") {
                        when (sourceType) {
                            from -> {
                                binding.fromProgress.setGone()
                                photoFromAdapter.setLoadThumbnail(true)
                            }

                            target -> {
                                binding.targetProgress.setGone()
                                photoTargetAdapter.setLoadThumbnail(true)
                            }
                        }
                    }
                })
            }
        } catch (throwable: Throwable) {
            Logger.d(throwable.message)
        }
    }


    //刷新界面
    private fun refreshData() {
        if (!enableAction) return
        setCreateNew(false)
        switchStep(currentStep)
    }

    //保存目标相册数据，然后刷新from界面
    private fun saveBackupMedia(backup: MutableList<MySection>) {
        Logger.d("保存媒体库并通知from刷新界面")
        val backupPhotos = BackupMediaBean(backup)
        SettingsStore.saveBackupMedia(backupPhotos)
        when (currentStep) {
            1 -> {
                setLocalPhotoFs(from)
            }

            2 -> remoteMediaBean?.let { getRemoteData(from, it) }
            3 -> remoteMediaBean?.let { getRemoteData(from, it) }
            4 -> shareMediaBean?.let { getRemoteData(from, it) }
            else -> {
            }
        }
    }

    //显示源相册数据
    fun showSourcePhotos(sourceType: String, photoList: MutableList<MySection>) {
        if (sourceType == from) {
            photoFromAdapter.setNewData(photoList)

            if (fromPhotoType == photoTypeLocal) {
                photoFromAdapter.selectAll()
                if (photoList.size != 0) {
                    backedUpList.clear()
                    for (section in photoList) {
                        val c = section.t.key
                        val temp = c.split("/")
                        val imgName = "${temp[temp.size - 2]}/${temp[temp.size - 1]}"
                        backedUpList.add(imgName)
                    }
                }
            } else {
                photoFromAdapter.clearAllSelection()
            }
            updateSelect()
        } else if (sourceType == target) {
            // Showing the target list triggers the source load through saveBackupMedia, which is
            // why the source grid always fills after the target grid.
            photoTargetAdapter.setNewData(photoList)
            saveBackupMedia(photoList)
        }
    }

    fun setBackingUp(isBackingUp: Boolean) {
        isBackingUpResult.value = isBackingUp
    }

    fun setCreateNew(set: Boolean) {
        createNew = set
    }

    /**
     * Snapshots the selected count as the job total and starts the first poll, whose result
     * arrives in the taskBean observer.
     */
    fun setJobBeans(jobBeans: List<JobBean>) {
        showLoading()
        this.jobBeans = jobBeans
        jobTotalCount = photoFromAdapter.getSelectedCount()
        val did = DeviceManager.getInstance().getCurrentDeviceId()
        disposable = taskViewModel.fetchTasks(did, taskViewModel.extractJobKeys(jobBeans))
    }

    private fun updateSelect() {
        // "showSelect" in errStr marks a selection-count update rather than progress; sent is 0
        // and total is the current selection.
        val json = """{"errStr":"showSelect","sent":0,"targetPath":"","total":${photoFromAdapter.getSelectedCount()}}"""
        LiveEventBus.get<String>("update_photo_backup_upload").post(json)
    }

    private fun updateTask(total: Int, sent: Int, targetPath: String?, errStr: String?) {
        val json = Gson().toJson(mapOf("errStr" to errStr, "sent" to sent, "targetPath" to targetPath, "total" to total))
        LiveEventBus.get<String>("update_photo_backup_upload").post(json)
    }

    /**
     * Rescans the downloaded files so they show up in media listings; a failed rescan is ignored.
     */
    fun downloadCompleted() {
        if (covertToLocalFiles.size != 0) {
            try {
                MediaScanHelper.refreshMedia(activity, covertToLocalFiles)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Cancels the thumbnail sync and any delayed poll so neither calls back into a view that no
     * longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        syncMirrorThumbnailResult?.cancel()
        disposable?.apply {
            if (isDisposed) {
                disposable?.dispose()
            }
        }
        DelayUtils.cancel()
    }

    /**
     * Acts only on video paths. targetPath must match a "folder/name" entry in backedUpList
     * exactly, and -1 from indexOf fails the range check whenever the first visible position is 0
     * or more. The item marked before is relabelled backed_up, the new one gets the not_backed_up
     * label and becomes beforePosition, and rows outside the visible range are skipped. Any error
     * is ignored.
     */
    private fun updateTargetItem(targetPath: String) {
        try {
            if (MediaTypeMatcher.isVideoUrl(targetPath)) {
                val position = backedUpList.indexOf(targetPath)
                Logger.d("备份位置：$position")
                if (firstVisiblePosition <= beforePosition && beforePosition <= lastVisiblePosition) {
                    //更新上一个条目的显示
                    photoFromAdapter.refreshItem(beforePosition, getString(R.string.backed_up))
                }

                if (position <= lastVisiblePosition && firstVisiblePosition <= position) {
                    photoFromAdapter.refreshItem(position, getString(R.string.not_backed_up))
                    beforePosition = position
                }
            }
        } catch (e: Throwable) {

        }
    }

    override fun setListener() {
        binding.fromText.setDebouncedClickListener {
            refreshData()
        }

        binding.targetText.setDebouncedClickListener {
            refreshData()
        }

        // Taps are ignored during a transfer; otherwise the item is toggled and the new count is
        // posted.
        photoFromAdapter.setOnItemClickListener { adapter, view, position ->
            if (!enableAction) return@setOnItemClickListener
            photoFromAdapter.toggleSelection(position)
            Logger.d("选择位置：$position")
            updateSelect()
        }

        // A long press starts drag selection from that position through the first touch listener.
        photoFromAdapter.setOnItemLongClickListener { adapter, view, position ->
            mDragSelectTouchListener1.startDragSelection(position)
            true
        }

        // The processor reads and writes selection only through the adapter's selected positions,
        // so drag selection and tap selection share one set.
        mDragSelectionProcessor1 = DragSelectionProcessor(object : DragSelectionProcessor.SelectionCallback {
            /**
             * @param index 条目位置
             * @return true if position is selected
             */
            override fun isIndexSelected(index: Int): Boolean {
                return photoFromAdapter.getSelectedPositions().contains(index)
            }

            /**
             * update the selection state of all items between `start` and `end`, including given
             * boundaries.
             *
             * @param start      The first position (inclusive) of the range that should be
             * selected/deselected
             * @param end        The last position (inclusive) of the range that should be
             * selected/deselected
             * @param isSelected
             * @param calledFromOnStart
             */
            override fun onSelectRange(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean) {
                if (!enableAction) return
                photoFromAdapter.setRangeSelected(start, end, isSelected)
                Logger.d("选择位置：$start---$end---$isSelected")
                updateSelect()
            }

            override fun getSelection(): HashSet<Int> = photoFromAdapter.getSelectedPositions()
        }).setMode(mMode)
        mDragSelectTouchListener1 = DragSelectTouchListener().setProcessor(mDragSelectionProcessor1)
        binding.fromList.addOnItemTouchListener(mDragSelectTouchListener1)

        //上传点击
        binding.actionStartView.setDebouncedClickListener {
            // Nothing happens unless auto backup reports ready.
            if (!BackupPolicy.isAutoBackupReady()) return@setDebouncedClickListener
            // In steps 2 to 4 a click with nothing selected selects everything and stops, so the
            // next click starts the transfer; step 1 goes on to the empty check below.
            if (currentStep > 1) {
                if (photoFromAdapter.getSelectedCount() == 0) {
                    photoFromAdapter.selectAll()
                    return@setDebouncedClickListener
                }
            }

            val backupVideo = BackupPolicy.isVideoBackupEnabled()
            fileViewModel.clearSelectedSections()
            for (position in photoFromAdapter.getSelectedPositions()) {
                val section = photoFromAdapter.data[position]
                // 不备份视频时过滤掉视频类型
                if (backupVideo) {
                    fileViewModel.addSelectedSection(section)
                } else {
                    val key = section.t.key
                    if (MediaTypeMatcher.isVideoUrl(key)) {
                        continue
                    } else {
                        fileViewModel.addSelectedSection(section)
                    }
                }
            }
            // Local keys are used as they are, while remote and share keys are prefixed with their
            // media path.
            when (fromPhotoType) {
                photoTypeRemote -> FileClipboard.getInstance().setSelectedFilePath(fileViewModel.getPrefixedSectionKeys(remoteMediaBean?.path))
                photoTypeLocal -> FileClipboard.getInstance().setSelectedFilePath(fileViewModel.getCheckedSectionKeys())
                photoTypeShare -> FileClipboard.getInstance().setSelectedFilePath(fileViewModel.getPrefixedSectionKeys(shareMediaBean?.path))
            }

            val selectedPaths = FileClipboard.getInstance().selectedFilePath
            if (selectedPaths == null) {
                ToastUtils2.show(getString(R.string.please_select_a_photo))
                return@setDebouncedClickListener
            } else {
                if (selectedPaths.isEmpty()) {
                    ToastUtils2.show(getString(R.string.please_select_a_photo))
                    return@setDebouncedClickListener
                }
            }

            // The flag is posted before the job starts, so selection and refresh are blocked from
            // this point.
            LiveEventBus.get<Boolean>("photo_backing_up").post(true)
            // Step 1 runs the SDK backup, steps 2 and 4 record local targets and then download,
            // and step 3 copies on the device into the share path.
            when (currentStep) {
                1 -> {
                    backupItem()
                }

                2 -> {
                    covertToLocalFiles(selectedPaths)
                    fileViewModel.uploadMedia(photoTypeRemote, remoteMediaBean)
                }

                3 -> {
                    shareMediaBean?.let {
                        fileViewModel.copyFiles(it.deviceId, selectedPaths, it.path)
                    }
                }

                4 -> {
                    covertToLocalFiles(selectedPaths)
                    fileViewModel.uploadMedia(photoTypeMedia, shareMediaBean)
                }
            }
        }

        //取消点击
        binding.actionStopView.setDebouncedClickListener {
            // Step 1 cancels through the "backup_action" bus so the SDK job is stopped; steps 2 to
            // 4 show loading and clear the backing-up flag.
            when (currentStep) {
                //任务停止
                1 -> LiveEventBus.get<String>("backup_action").post("cancel")
                2 -> {
                    showLoading()
                    LiveEventBus.get<Boolean>("photo_backing_up").post(false)
                }

                3 -> {
                    showLoading()
                    LiveEventBus.get<Boolean>("photo_backing_up").post(false)
                }

                4 -> {
                    showLoading()
                    LiveEventBus.get<Boolean>("photo_backing_up").post(false)
                }
            }
        }

        // Start, pause and cancel act on the SDK job only when a handle exists. Cancel posts the
        // cleared flag and reloads the step even when there is no handle.
        LiveEventBus.get<String>("backup_action", String::class.java).observe(this) {
            if (TextUtils.isEmpty(it)) return@observe
            when (it) {
                "start" -> {
                    if (sdkBackupPath != null) {
                        try {
                            sdkBackupPath!!.flush()
                            ToastUtils2.show(getString(R.string.backup_has_started))
                        } catch (e: Throwable) {
                            ToastUtils2.show(e.message)
                        }
                    }
                }

                "pause" -> {
                    if (sdkBackupPath != null) {
                        try {
                            sdkBackupPath!!.pauseJob()
                            ToastUtils2.show(getString(R.string.backup_paused))
                        } catch (e: Throwable) {
                            ToastUtils2.show(e.message)
                        }
                    }
                }

                "cancel" -> {
                    if (sdkBackupPath != null) {
                        try {
                            sdkBackupPath!!.stopJob()
                            ToastUtils2.show(getString(R.string.backup_canceled))
                            sdkBackupPath = null
                        } catch (e: Throwable) {
                            ToastUtils2.show(e.message)
                        }
                    }
                    LiveEventBus.get<Boolean>("photo_backing_up").post(false)
                    refreshData()
                }
            }
        }

        // Keeps the start and stop buttons and enableAction in step with the transfer state.
        LiveEventBus.get<Boolean>("photo_backing_up", Boolean::class.java).observe(this) {
            Logger.d("相册是否正在备份")
            val isBacking = it as Boolean
            if (isBacking) {
                isBackingUp = true
                enableAction(false)
                binding.actionStartView.setGone()
                binding.actionStopView.setVisible()
            } else {
                isBackingUp = false
                enableAction(true)
                binding.actionStartView.setVisible()
                binding.actionStopView.setGone()
            }
        }

        // A device change only re-reads the settings; the grids reload on the next refresh or
        // switchStep.
        LiveEventBus.get<Boolean>("backup_device_update", Boolean::class.java).observe(this) {
            val isChanged = it as Boolean
            if (isChanged) {
                getBackupInfo()
            }
        }

        // Refresh requests from elsewhere are ignored while a transfer runs.
        LiveEventBus.get<Boolean>("refresh_source", Boolean::class.java).observe(this) {
            //监听其他功能的刷新
            val refresh = it as Boolean
            if (refresh && enableAction) {
                refreshData()
            }
        }

        // If the layout manager is not a GridLayoutManager, the cast throws, the error is caught
        // and the stored range stays as it was.
        binding.fromList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                var lastVisiblePosition: LinearLayoutManager?
                try {
                    lastVisiblePosition = layoutManager as GridLayoutManager?
                } catch (ex: Throwable) {
                    lastVisiblePosition = null
                }
                if (lastVisiblePosition != null) {
                    firstVisiblePosition = lastVisiblePosition.findFirstVisibleItemPosition()
                    this@PhotoDataFragment.lastVisiblePosition = lastVisiblePosition.findLastVisibleItemPosition()
                    Logger.d("Currently visible items: $firstVisiblePosition to ${this@PhotoDataFragment.lastVisiblePosition}")
                }
            }
        })
    }

    /**
     * Re-reads the backup settings first so the device and media fields are current, then sets the
     * labels and types and loads only the target grid; the source grid follows through
     * showSourcePhotos and saveBackupMedia. In step 1 or 3, a missing media bean means neither
     * grid loads.
     */
    fun switchStep(step: Int) {
        //读取相册备份设置
        getBackupInfo()
        currentStep = step
        when (step) {
            1 -> {
                binding.fromText.text = AppIdentity.getInstance(BaseApp.getAppContext()).getAppName() + ":" + BaseApp.getAppContext().getString(R.string.photo)
                binding.targetText.text = backupDevice?.name + ":" + BaseApp.getAppContext().getString(R.string.photo)
                fromPhotoType = photoTypeLocal
                TargetPhotoType = photoTypeRemote
                photoFromAdapter.setPhotoType(fromPhotoType)
                photoTargetAdapter.setPhotoType(TargetPhotoType)

                remoteMediaBean?.let { getRemoteData(target, it) }
            }

            2 -> {
                binding.fromText.text = backupDevice?.name + ":" + BaseApp.getAppContext().getString(R.string.photo)
                binding.targetText.text = AppIdentity.getInstance(BaseApp.getAppContext()).getAppName() + ":" + BaseApp.getAppContext().getString(R.string.photo)
                fromPhotoType = photoTypeRemote
                TargetPhotoType = photoTypeLocal
                photoFromAdapter.setPhotoType(fromPhotoType)
                photoTargetAdapter.setPhotoType(TargetPhotoType)

                setLocalPhotoFs(target)
            }

            3 -> {
                binding.fromText.text = backupDevice?.name + ":" + BaseApp.getAppContext().getString(R.string.photo)
                binding.targetText.text = backupDevice?.name + ":" + BaseApp.getAppContext().getString(R.string.dir_share)
                fromPhotoType = photoTypeRemote
                TargetPhotoType = photoTypeShare
                photoFromAdapter.setPhotoType(fromPhotoType)
                photoTargetAdapter.setPhotoType(TargetPhotoType)

                shareMediaBean?.let { getRemoteData(target, it) }
            }

            4 -> {
                binding.fromText.text = backupDevice?.name + ":" + BaseApp.getAppContext().getString(R.string.dir_share)
                binding.targetText.text = AppIdentity.getInstance(BaseApp.getAppContext()).getAppName() + ":" + BaseApp.getAppContext().getString(R.string.photo)
                fromPhotoType = photoTypeShare
                TargetPhotoType = photoTypeLocal
                photoFromAdapter.setPhotoType(fromPhotoType)
                photoTargetAdapter.setPhotoType(TargetPhotoType)

                setLocalPhotoFs(target)
            }
        }
    }

    /**
     * Builds a new fragment with an empty argument bundle.
     */
    fun newInstance(): PhotoDataFragment {
        val args = Bundle()
        val fragment = PhotoDataFragment()
        fragment.setArguments(args)
        return fragment
    }

    /**
     * Stores the photo type, source type and media bean under the companion keys.
     */
    fun newInstance(photoType: String, sourceType: String, mediaBean: MediaBean?): PhotoDataFragment {
        val args = Bundle()
        args.putString(KEY_PHOTO_TYPE, photoType)
        args.putString(KEY_SOURCE_TYPE, sourceType)
        args.putSerializable(KEY_MEDIA, mediaBean)
        val fragment = PhotoDataFragment()
        fragment.setArguments(args)
        return fragment
    }
}
