/*
 * Shows a four-column photo grid for the phone's media, the backup folder or a device's media
 * folder, and starts backups from it. lazyLoadData clears photoList and picks a loader. loadLocal
 * compares the phone's files with the stored backup listing, loadCleanup takes the shared
 * PhotoStateHolder groups, and loadRemote mirrors a remote path and hands it to
 * MirrorSyncCoroutine. Whatever fills photoList, updateVision applies the type and backup filters,
 * inserts date headers and hands the result to the adapter. LiveEventBus connects the page to the
 * rest of the app: "loading_photo" marks loading, two events trigger reloads, and backup progress
 * goes out as JSON.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import account.SessionManager
import account.SettingsStore
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XFragment
import com.gardetia.cloud.databinding.FragmentPhotoFsBinding
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.photofs.OpenPhotoPreviewAction
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.photofs.PlayVideoAction
import com.gardetia.cloud.photofs.utils.PhotoBackupHelper as PhotoBackupUtils
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.BackupMediaBean
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.adapter.PhotoFsAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.PhotoFsFilter2Popup
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setVisible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import opener.FileOpener
import util.Logger
import util.ToastUtils2
import zallelia.SdkBackupPath
import zallelia.SdkMirrorPath
import zallelia.SdkSyncFsIterator

/**
 * Photo grid of one source: "local" (this phone's media), "remote" (the backup folder on the
 * backup device) or "media" (a media folder of a device, from the hosting screen's "media"
 * extra). Remote sources are mirrored through the SDK and read back as a time-ordered file system.
 */
class PhotoFsFragment : XFragment<FragmentPhotoFsBinding>() {

    private val photoAdapter by lazy { PhotoFsAdapter(mutableListOf()) }

    /**
     * Read from the arguments in uiSetting. It chooses the loader in lazyLoadData and the
     * backed-up rule in updateVision.
     */
    var photoType: String = "local"

    /** File-type filter of the grid, as PhotoFsFilter2Popup gives it: "all", "pic" or "video". */
    var filterType: String = "all"

    /** Grouping of the grid: "default" (no headers), "day", "month" or "year". */
    var visionType: String = "default"

    /** Backup state filter: "all", "backed_up" or "not_backed_up". */
    var filterStatus: String = "all"

    /** Every entry of the source, newest first. */
    val photoList: MutableList<MySection> = ArrayList()

    var mirrorPath: SdkMirrorPath? = null
    /**
     * The backup job that "backup_action" events act on. A cancel clears it, and later actions are
     * then ignored until a new job is set.
     */
    var sdkBackupPath: SdkBackupPath? = null
    var localTotalCount: Int = 0

    /** Opened for clean-up: shows PhotoStateHolder.groupSections, all ticked, with a delete bar. */
    private var cleanup = false

    /**
     * Sets the arguments on this same instance and returns it. It must be called before the
     * fragment is attached, since arguments are read in uiSetting.
     */
    fun newInstance(photoType: String): PhotoFsFragment {
        val bundle = Bundle()
        bundle.putString("photoType", photoType)
        arguments = bundle
        return this
    }

    override fun getLayoutId(): Int = R.layout.fragment_photo_fs

    override fun setViewModel() {
    }

    override fun uiSetting() {
        photoType = arguments?.getString("photoType") ?: "local"
        photoAdapter.setPhotoType(photoType)
        // The flag comes from the hosting activity's intent, not from the fragment arguments.
        // Clean-up mode also turns on multi-check and shows the bottom bar.
        cleanup = activity.intent.getBooleanExtra("cleanup", false)
        photoAdapter.setLocalCleanup(cleanup)
        photoAdapter.setMultiCheck(cleanup)
        if (cleanup) binding.rlBottomAction.setVisible()
        binding.rvLayout.bindRecyclerView(GridLayoutManager(activity, 4), photoAdapter)
    }

    override fun setListener() {
        LiveEventBus.get("refresh_photo_finish", Boolean::class.java).observe(this) {
            if (it) lazyLoadData()
        }
        // The phone's page counts again once the backup page has stored what the backup holds.
        LiveEventBus.get("update_backup_media", Boolean::class.java).observe(this) {
            // saveBackupMedia posts this event. Only the phone's page, outside clean-up, reloads
            // on it, so a remote page does not reload from its own post.
            if (it && photoType == "local" && !cleanup) lazyLoadData()
        }
        // The tab panel's Pause, Start and Cancel act on this grid's own backup too, as they do on the album backup.
        LiveEventBus.get("backup_action", String::class.java).observe(this) { action ->
            val job = sdkBackupPath ?: return@observe
            runCatching {
                when (action) {
                    "pause" -> { job.pauseJob(); ToastUtils2.show(getString(R.string.backup_paused)) }
                    "start" -> { job.flush(); ToastUtils2.show(getString(R.string.backup_has_started)) }
                    "cancel" -> { job.stopJob(); ToastUtils2.show(getString(R.string.backup_canceled)); sdkBackupPath = null }
                }
            }.onFailure { ToastUtils2.show(it.message) }
        }
        // A tap on a photo opens it: videos in the player, pictures in the preview with the grid's others.
        photoAdapter.setOnItemClickListener { _, _, position ->
            val section = photoAdapter.data[position]
            // Header rows carry no photo and do not open anything.
            if (section.isHeader) return@setOnItemClickListener
            // The player or preview is chosen from the key's type as MediaTypeMatcher reads it,
            // not from the extension set used by updateVision.
            if (MediaTypeMatcher.isVideoUrl(section.t.key())) {
                FileOpener.getInstance().execute(PlayVideoAction(activity, photoType, section))
            } else {
                FileOpener.getInstance().execute(OpenPhotoPreviewAction(activity, photoType, photoAdapter.data, section))
            }
        }
        photoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.view_select && photoAdapter.isMultiCheck()) {
                val section = photoAdapter.data[position]
                section.isCheck = !section.isCheck
                photoAdapter.notifyItemChanged(position)
                showCheckedCount()
            }
            // A phone photo's badge backs it up; a header's Backup, the photos of its run not on the NAS yet.
            if (view.id == R.id.iv_backup_status) backup(listOf(photoAdapter.data[position]), SdkBackupPathSetter(this))
            if (view.id == R.id.tv_backup && !cleanup) {
                // The run is the entries after the header up to the next header. For example, with
                // data [H1, a, b, H2, c] and position 0, drop gives [a, b, H2, c] and takeWhile
                // keeps [a, b].
                val run = photoAdapter.data.drop(position + 1).takeWhile { !it.isHeader }
                backup(run.filter { !it.t.hasRemote() }, SdkBackupPathUpdater(this))
            }
        }
        // The filter opens below its control with the grid's current choice ticked; a pick regroups the grid.
        binding.tabActionFilter.setDebouncedClickListener {
            // FilterChangeHandler gets the user's choice and this fragment.
            // PhotoFsFilterPopupAction sets up the popup when it is created.
            val popup = PhotoFsFilter2Popup(activity, FilterChangeHandler(this))
            XPopup.Builder(activity).atView(binding.tabActionFilter)
                .setPopupCallback(PhotoFsFilterPopupAction(popup, this)).asCustom(popup).show()
        }
        binding.rlActionDelete.setDebouncedClickListener {
            // With nothing ticked, no confirmation opens.
            if (photoList.none { it.isCheck }) return@setDebouncedClickListener
            val popup = CommonTwoPopup(activity) { deleteChecked() }
            XPopup.Builder(activity).setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setTitle(getString(R.string.photo_delete_title))
                    popup.setTips(getString(R.string.photo_delete_local_msg))
                }
            }).asCustom(popup).show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        photoList.clear()
        // Loading is announced before the loader starts. Each path must later post false, as the
        // media branch does straight away when the intent has no MediaBean.
        LiveEventBus.get<Boolean>("loading_photo").post(true)
        when (photoType) {
            "local" -> if (cleanup) loadCleanup() else loadLocal()
            "media" -> {
                val media = activity.intent.getSerializableExtra("media") as? MediaBean
                media?.let { loadRemote(it.path) } ?: LiveEventBus.get<Boolean>("loading_photo").post(false)
            }
            else -> loadRemote(PhotoBackupHelper.getRemoteBackupDir())
        }
    }

    private fun loadLocal() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher. backupCount is filled through diffWithProgress's
            // callback, and the count is then shown on the main thread.
            val local = PhotoMediaUtils.queryLocalFiles()
            val totalCount = Ref.IntRef()
            val backupCount = Ref.IntRef()
            val remote = SettingsStore.getBackupMedia()?.medias ?: mutableListOf()
            photoList.addAll(PhotoMediaUtils.diffWithProgress(local, remote) { backupCount.element = it })
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                RefreshCountCoroutine(totalCount, this@PhotoFsFragment, backupCount).refreshCount()
            }
        }
    }

    private fun loadCleanup() {
        // This ticks the shared PhotoStateHolder entries themselves, so other holders of those
        // sections see the ticks too.
        PhotoStateHolder.instance.groupSections.forEach { it.isCheck = true }
        photoList.addAll(PhotoStateHolder.instance.groupSections)
        val checked = Ref.IntRef()
        // Every entry starts ticked, so the backed-up count passed on equals the list size.
        // showCheckedCount then replaces it with the actual tick count.
        checked.element = photoList.size
        lifecycleScope.launch {
            RefreshCountCoroutine(Ref.IntRef(), this@PhotoFsFragment, checked).refreshCount()
            showCheckedCount()
        }
    }

    private fun showCheckedCount() {
        val checked = photoList.count { it.isCheck }
        showCount(checked, photoList.size)
        // The button label repeats the ticked count, for example "Delete (3)".
        binding.tvActionDelete.text = getString(R.string.delete) + " ($checked)"
    }

    /**
     * Removes the ticked photos from the phone, as the photo grid's local delete does, and tells
     * the clean-up screen to count again.
     */
    private fun deleteChecked() {
        val checked = photoList.filter { it.isCheck }
        // Each file is removed by its id and key. It is then dropped from photoList and from the
        // shared groupSections, and the grid is redrawn with the current grouping and filters.
        checked.forEach { PhotoMediaUtils.deleteLocalMedia(it.t.id, it.t.key()) }
        photoList.removeAll(checked)
        PhotoStateHolder.instance.groupSections.removeAll(checked)
        updateVision(visionType, filterType, filterStatus)
        showCheckedCount()
        ToastUtils2.showSuccess(getString(R.string.delete_successful))
        LiveEventBus.get<Any>("refresh_gallery_update").post(true)
    }

    /**
     * Mirrors the remote path (content type 6: photos and videos), syncing it on first creation,
     * then reads it back.
     */
    private fun loadRemote(remotePath: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                // The current session's useUUID is the token the SDK's createMirrorPath is called
                // with.
                val userToken = SessionManager.getInstance().currentSession.useUUID
                val result = ZalleLiaManager.getInstance().getZalleLia().createMirrorPath(userToken, remotePath, 6)
                mirrorPath = result.mirrorPath
                // The mirror is stored before syncing, so later code can reach it through the
                // mirrorPath field.
                MirrorSyncCoroutine(true, result, this@PhotoFsFragment).invoke()
            }.onFailure {
                kotlinx.coroutines.withContext(Dispatchers.Main) {
                    LiveEventBus.get<Boolean>("loading_photo").post(false)
                    // getString needs an attached fragment, so the toast is skipped if the
                    // fragment was removed while the mirror call ran. The loading flag is cleared
                    // either way.
                    if (isAdded) ToastUtils2.show(it.message + "：" + getString(R.string.please_check_if_the_device_is_online))
                }
            }
        }
    }

    /**
     * Reads the mirrored file system into photoList, newest first, grouped by second.
     */
    fun setPhotoFs(iterator: SdkSyncFsIterator) {
        photoList.clear()
        val pos = Ref.LongRef()
        val lastDate = Ref.LongRef()
        lastDate.element = -1L
        val totalCount = Ref.IntRef()
        val backupCount = Ref.IntRef()
        val first = System.currentTimeMillis()
        lifecycleScope.launch(Dispatchers.IO) {
            // The Ref holders and the empty list are shared with LoadPhotoFsCoroutine on the IO
            // dispatcher. It keeps its position, last date and counts in them, and lastDate starts
            // at -1. first is the start time in milliseconds.
            LoadPhotoFsCoroutine(iterator, pos, lastDate, ArrayList<MySection>(), this@PhotoFsFragment, totalCount, first, backupCount).invoke()
        }
    }

    /**
     * Shows the grid with the given grouping, type filter and backup filter.
     */
    fun updateVision(visionType: String, filterType: String, filterStatus: String) {
        this.visionType = visionType
        this.filterType = filterType
        // The choices are stored so deleteChecked can redraw the grid with the same grouping and
        // filters.
        this.filterStatus = filterStatus
        val list = photoList.filter { section ->
            val video = section.t?.key()?.substringAfterLast('.', "")?.lowercase() in VIDEO_EXTENSIONS
            val typeOk = when (filterType) {
                "pic" -> !video
                "video" -> video
                else -> true
            }
            // Remote entries are backed up by definition; local ones carry the flag.
            val backedUp = photoType != "local" || section.t?.hasRemote() == true
            val statusOk = when (filterStatus) {
                "backed_up" -> backedUp
                "not_backed_up" -> !backedUp
                else -> true
            }
            typeOk && statusOk
        }
        // Day, month or year heads each run of photos with its date as the adapter's bubble shows it (yyyy/MM/dd).
        val length = when (visionType) { "day" -> 10; "month" -> 7; "year" -> 4; else -> 0 }
        val grid = ArrayList<MySection>()
        list.forEach { section ->
            val header = CommonUtils.DateFormatter.formatSlashDay(section.t.modTime()).take(length)
            // A header is added whenever an entry's prefix differs from the last header in the
            // grid. photoList is newest first, so each change in prefix starts a new group.
            if (length > 0 && grid.lastOrNull { it.isHeader }?.header != header) grid.add(MySection(true, header, false))
            grid.add(section)
        }
        photoAdapter.setNewData(grid)
    }

    /**
     * Backs the photos up to the backup path, their progress posted to the tab's panel as its other backups post theirs;
     * signed out, the sign-in prompt shows instead.
     */
    private fun backup(sections: List<MySection>, job: (SdkBackupPath) -> Unit) {
        // When signed out, a sign-in prompt is shown and nothing is backed up.
        if (!SessionManager.getInstance().isLogin()) {
            val popup = CommonTwoPopup(activity) { LoginActivity.start3(activity) }
            XPopup.Builder(activity).setPopupCallback(NeedLoginPopupAction(popup, this)).asCustom(popup).show()
            return
        }
        // Without a chosen backup folder there is no target, so only a toast is shown.
        if (TextUtils.isEmpty(PhotoBackupHelper.getRemoteBackupDir())) {
            ToastUtils2.show(getString(R.string.please_select_the_backup_path_first))
            return
        }
        LiveEventBus.get<Boolean>("photo_backing_up").post(true)
        runCatching {
            PhotoBackupUtils.backupPaths(sections.map { it.t.key() }, { total, sent, targetPath, errStr ->
                val json = Gson().toJson(mapOf("errStr" to errStr, "sent" to sent, "targetPath" to targetPath, "total" to total))
                LiveEventBus.get<String>("update_photo_backup_upload").post(json)
            }, job)
        }.onFailure { ToastUtils2.show(it.message) }
    }

    fun showCount(backupCount: Int, totalCount: Int) {
        Logger.log("backup $backupCount / $totalCount")
        // Shown as "backed/total", for example "12/40".
        binding.tvLocalCountText.text = String.format("%d/%d", backupCount, totalCount)
    }

    /**
     * Asks the adapter to show thumbnails once the mirror has them.
     */
    fun loadThumbnailStatus() {
        photoAdapter.setLoadThumbnail(true)
        // Every cell is rebound so the adapter's thumbnail flag reaches all visible cells.
        photoAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps the remote listing so the local grid can tell which photos are backed up.
     */
    fun saveBackupMedia(list: MutableList<MySection>) {
        // The stored bean gets its own copy of the list, so a later photoList.clear() does not
        // empty it.
        SettingsStore.saveBackupMedia(BackupMediaBean(ArrayList(list)))
        LiveEventBus.get<Boolean>("update_backup_media").post(true)
    }

    companion object {
        /**
         * Lowercase entries only. updateVision lowercases the extension before looking it up.
         */
        private val VIDEO_EXTENSIONS = setOf("mp4", "mov", "mkv", "avi", "3gp", "webm", "m4v")
    }
}
