/*
 * Reads images and videos from the Android MediaStore into lists of MySection entries that wrap
 * RemoteMedia models, turning modification times into milliseconds and putting rows newest first.
 * The diff methods walk a local list and a remote list in step and set each local media's
 * hasRemote flag. They rely on both lists sharing the descending time-then-key order that
 * queryLocalFiles and sortByModTimeGroups produce. Other methods read and write media, backup and
 * local-photo settings through SettingsStore, and announce changes by posting true on named
 * LiveEventBus channels. The rest deletes media rows and files, asks the system scanner to index
 * files named by jobs, and converts units.
 */
package com.gardetia.cloud.photofs.utils

import account.SettingsStore
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.App
import com.gardetia.cloud.photofs.MediaTypeMatcher
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.storage.bean.JobBean
import com.gardetia.cloud.storage.bean.LocalPhotoBean
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.RemoteMedia
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.activity.MainActivity
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import config.ServerConfig
import zallelia.SyncFileInfo
import util.LocalPathProvider
import util.Logger
import util.PathUtils
import util.ToastUtils2
import java.io.File
import java.util.Date

/**
 * Holds no fields of its own; shared state lives in SettingsStore, MediaStore and the file system.
 */
object PhotoMediaUtils {

    /**
     * Returns the first stored media whose type is IMAGE and whose path equals mediaPath. A stored
     * match keeps its own deviceId and name, and the arguments are used only when a new bean is
     * built. With no setting, an empty list or no match, it returns a fresh bean from
     * createImageMedia that is not saved here.
     */
    fun findOrCreateMedia(
        deviceId: String,
        mediaPath: String,
        name: String
    ): MediaBean {
        val config = SettingsStore.getMediaSetting()
        if (config != null) {
            if (config.medias.size == 0) {
                return createImageMedia(deviceId, mediaPath, name)
            }
            for (media in config.medias) {
                // Path comparison is exact string equality, so "/a/b" and "/a/b/" count as
                // different media.
                if (media.type == Type.IMAGE && mediaPath == media.path
                ) {
                    return media
                }
            }
            return createImageMedia(deviceId, mediaPath, name)
        }
        return createImageMedia(deviceId, mediaPath, name)
    }

    /**
     * Builds an IMAGE-typed MediaBean from the three arguments and leaves every other field at the
     * bean's defaults; saving it is up to the caller.
     */
    fun createImageMedia(
        deviceId: String,
        mediaPath: String,
        name: String
    ): MediaBean {
        val model = MediaBean()
        model.deviceId = deviceId
        model.path = mediaPath
        model.name = name
        model.type = Type.IMAGE
        return model
    }

    /**
     * Reads every external image whose file path contains "Screenshots", latest DATE_TAKEN first,
     * and wraps each one as a MySection. The list is empty when the resolver returns null or no
     * row.
     */
    fun queryScreenshots(): MutableList<MySection> {
        val screenshotList = mutableListOf<MySection>()

        // 需要查询的字段
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE
        )

        // 特定的截图路径，可能因手机厂商不同而有所变化，这里只是一个示例
        val selection = "${MediaStore.Images.Media.DATA} like ?"
        // The % wildcards on both sides make this a substring match on the full path, so the word
        // matches in any folder or file name along the path.
        val selectionArgs = arrayOf("%Screenshots%")

        // 查询截图数据
        val cursor = App.getInstance().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        )
        // A null cursor skips the block and leaves the list empty.
        cursor?.let {
            if (it.moveToFirst()) {
                do {
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val data = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    Logger.log("屏幕截图：$data")
                    val name =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    val dataModified =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED))
                    val size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )

                    //截图
                    val model =
                        RemoteMedia(name, data, size, false, data, dataModified * 1000, 0, id = id)
                    // The model takes the path as both filePath and key, and DATE_MODIFIED seconds
                    // times 1000 as modTime (1700 s becomes 1700000 ms); dir is false and mode is
                    // 0.
                    screenshotList.add(MySection(model))
                } while (it.moveToNext())
            }
            it.close()
        }
        return screenshotList
    }

    /**
     * 查询本地系统存储手机的照片与视频，并且按照时间降序分组排序
     */
    fun queryRecentFiles(limitCount: Int): MutableList<MySection> {
        // Runs the same query and grouping as queryLocalFiles but stops once limitCount named rows
        // have been kept. The break comes after the row is placed in rankList, so the last partial
        // run is still sorted and flushed below. A limitCount of zero or less is never equalled,
        // because i is already 1 when first checked, so every row is read.
        val list = mutableListOf<MySection>()
        val contentResolver = App.getInstance().contentResolver
        // The Files collection on the external volume covers all media types; the selection below
        // narrows it to images and videos.
        val contentUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE
        )
        // The two placeholders are bound to MEDIA_TYPE_IMAGE and MEDIA_TYPE_VIDEO, in that order.
        val selection =
            "${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        // The grouping loop depends on this descending order. It compares each row's time only
        // with the previous kept row's time, so rows sharing a time must arrive next to each
        // other.
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        val cursor =
            contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
        cursor?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val displayNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val dateModifiedColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val mimeTypeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

            // i counts kept rows for the limit; dateTime holds the previous kept row's time in
            // milliseconds, where -1 means no row has been kept yet.
            var i = 0
            var dateTime = -1L
            // rankList gathers the current run of rows sharing one modification time until the run
            // is sorted and moved into list.
            val rankList = mutableListOf<MySection>()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val data = cursor.getString(dataColumn)
                val displayName = cursor.getString(displayNameColumn)
                val dataModified = cursor.getLong(dateModifiedColumn)
                val mimeType = cursor.getString(mimeTypeColumn)
                val size = cursor.getLong(sizeColumn)
                val uri = ContentUris.withAppendedId(contentUri, id)

                val dataMilliseconds = dataModified * 1000
                val date = Date(dataMilliseconds)

                // Rows without a display name are dropped and change neither dateTime, i nor the
                // current run.
                if (!TextUtils.isEmpty(displayName)) {
                    val model =
                        RemoteMedia(
                            displayName,
                            data,
                            size,
                            false,
                            data,
                            dataMilliseconds,
                            0,
                            id = id
                        )
                    i++
                    if (dateTime == -1L) {
                        rankList.add(MySection(model))
                    } else {
                        // Worked run with times 5000, 5000 and 4000 ms: the first row starts
                        // rankList and the second matches dateTime and joins it. The third
                        // differs, so the two-item run is sorted and flushed into list, and the
                        // 4000 row starts a new run.
                        if (dateTime == dataMilliseconds) {
                            rankList.add(MySection(model))
                        } else {
                            // A one-item run needs no sort. The comparator passes o2 before o1,
                            // which gives descending order of the last two path segments, so
                            // "Camera/b.jpg" comes before "Camera/a.jpg".
                            if (rankList.size > 1) {
                                rankList.sortWith(
                                    object :
                                        Comparator<MySection> {
                                        override fun compare(
                                            o1: MySection,
                                            o2: MySection
                                        ): Int {
                                            return compareValuesBy(
                                                o2.t!!.key().tailPath(),
                                                o1.t!!.key().tailPath()
                                            ) {
                                                it
                                            }
                                        }
                                    }
                                )
                            }
                            list.addAll(rankList)
                            // Cleared only after addAll has copied its items into list, so the new
                            // run starts empty before this row is added.
                            rankList.clear()
                            rankList.add(MySection(model))
                        }
                    }
                    dateTime = dataMilliseconds
                    // Checked after dateTime is updated, so the row that reaches the limit already
                    // sits in rankList for the flush below.
                    if (i == limitCount) {
                        break
                    }
                }
            }
            cursor.close()
            // The last run never meets a different time inside the loop, so it is sorted and
            // flushed here; with no named rows rankList is empty and nothing is added.
            if (rankList.size > 0) {
                if (rankList.size > 1) {
                    rankList.sortWith(
                        object :
                            Comparator<MySection> {
                            override fun compare(
                                o1: MySection,
                                o2: MySection
                            ): Int {
                                return compareValuesBy(
                                    o2.t!!.key().tailPath(),
                                    o1.t!!.key().tailPath()
                                ) { it }
                            }
                        }
                    )
                }
                list.addAll(rankList)
            }
        }
        Logger.log("文件数量：${list.size}")
        return list
    }

    /**
     * 查询本地系统存储手机的照片与视频，并且按照时间降序分组排序
     */
    fun queryLocalFiles(): MutableList<MySection> {
        // Returns every named image and video row, newest modification first, with rows of equal
        // time in descending order of their last two path segments. That is the order
        // compareByTimeThenKey expects on the local side, so this list can go straight into
        // diffLocalRemote, collectUnsynced or diffWithProgress.
        val list = mutableListOf<MySection>()
        val contentResolver = App.getInstance().contentResolver
        val contentUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE
        )
        val selection =
            "${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        val cursor =
            contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
        cursor?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val localPathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val fileNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val dateModifiedColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val mimeTypeColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

            var dateTime = -1L
            val rankList = mutableListOf<MySection>()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val data = cursor.getString(localPathColumn)
                val displayName = cursor.getString(fileNameColumn)
                val dataModified = cursor.getLong(dateModifiedColumn)
                val mimeType = cursor.getString(mimeTypeColumn)
                val size = cursor.getLong(sizeColumn)
                val uri = ContentUris.withAppendedId(contentUri, id)

                // Whole seconds times 1000 give values with zero milliseconds (42 s becomes 42000
                // ms), which can equal remote times after those are rounded by milliseconds().
                val dataMilliseconds = dataModified * 1000
                val date = Date(dataMilliseconds)

                if (!TextUtils.isEmpty(displayName)) {
                    val model =
                        RemoteMedia(
                            displayName,
                            data,
                            size,
                            false,
                            data,
                            dataMilliseconds,
                            0,
                            id = id
                        )
                    // A dateTime of -1 means no named row has been seen yet; after that, each row
                    // either joins the current run or closes it.
                    if (dateTime == -1L) {
                        rankList.add(MySection(model))
                    } else {
                        if (dateTime == dataMilliseconds) {
                            rankList.add(MySection(model))
                        } else {
                            // Inside a run, rows go in the same descending tailPath order as in
                            // queryRecentFiles.
                            if (rankList.size > 1) {
                                rankList.sortWith(
                                    object :
                                        Comparator<MySection> {
                                        override fun compare(
                                            o1: MySection,
                                            o2: MySection
                                        ): Int {
                                            return compareValuesBy(
                                                o2.t!!.key().tailPath(),
                                                o1.t!!.key().tailPath()
                                            ) {
                                                it
                                            }
                                        }
                                    }
                                )
                            }
                            list.addAll(rankList)
                            rankList.clear()
                            rankList.add(MySection(model))
                        }
                    }
                    dateTime = dataMilliseconds
                }
            }
            cursor.close()
            // Flushes the final run, which the loop itself never closes.
            if (rankList.size > 0) {
                if (rankList.size > 1) {
                    rankList.sortWith(
                        object :
                            Comparator<MySection> {
                            override fun compare(
                                o1: MySection,
                                o2: MySection
                            ): Int {
                                return compareValuesBy(
                                    o2.t!!.key().tailPath(),
                                    o1.t!!.key().tailPath()
                                ) { it }
                            }
                        }
                    )
                }
                list.addAll(rankList)
            }
        }
        Logger.log("本地文件数量：${list.size}")
        return list
    }

    /**
     * 获取文件名（从文件路径中提取）
     */
    fun getFileName(filePath: String): String {
        // Returns the last path segment only for an existing regular file; a directory or a
        // missing path gives an empty name.
        val file = File(filePath)
        return if (file.exists() && file.isFile) file.name else ""
    }

    /**
     * 获取文件大小（从文件路径中提取）
     */
    fun getFileSize(filePath: String): Long {
        val file = File(filePath)
        // A directory or a missing path gives 0 rather than whatever File.length would report for
        // it.
        return if (file.exists() && file.isFile) file.length() else 0L
    }

    /**
     * 获取文件修改时间（从文件路径中提取）
     */
    fun getFileModifiedDate(filePath: String): Long {
        val file = File(filePath)
        // lastModified is in milliseconds; a directory or a missing path gives 0.
        return if (file.exists() && file.isFile) file.lastModified() else 0L
    }

    /**
     * Returns at most four keys, in list order, of non-header entries that MediaTypeMatcher
     * accepts as images. Because isHeader is tested first, t is read only for non-header entries.
     */
    fun collectPaths(photoList: MutableList<MySection>): MutableList<String> {
        var list = mutableListOf<String>()
        var i = 0
        for (item in photoList) {
            if (!item.isHeader && MediaTypeMatcher.isImageUrl(item.t!!.key)) {
                list.add(item.t!!.key)
                i++
            }
            // i rises only for kept keys, so the loop ends after the fourth image, not after the
            // fourth entry.
            if (i == 4) {
                break
            }
        }
        return list
    }

    fun collectCoverUrls(
        photoList: MutableList<MySection>,
        remotePath: String
    ): MutableList<String> {
        var list = mutableListOf<String>()
        var i = 0
        // ServerConfig is read once per call, so every URL in one result uses the same host and
        // port part.
        val host = "http://" + ServerConfig.host + ServerConfig.portPart
        for (item in photoList) {
            if (!item.isHeader) {
                val key = item.t!!.key
                if (MediaTypeMatcher.isImageUrl(key)) {
                    list.add(host + "/fileserve" + remotePath + key)
                    i++
                }
            }
            if (i == 4) {
                break
            }
        }
        return list
    }

    /**
     * Returns the image media for the remote backup folder of the device chosen in the photo
     * backup setting, as found or built by findOrCreateMedia. A missing setting or disabled auto
     * backup shows a toast and returns null; an enabled setting with no device returns null
     * without a toast.
     */
    fun getAutoBackupMedia(): MediaBean? {
        // Read before the checks, so it is computed even when the call ends in null.
        val remoteBackupDir = PhotoBackupHelper.getRemoteBackupDir()
        val photoBackup = SettingsStore.getPhotoBackupSetting()
        if (photoBackup != null) {
            if (photoBackup.enableAutoBackup) {
                val device = photoBackup.deviceBean
                if (device != null) {
                    // The R.string.menu_photo label is used only when a new bean is built; a
                    // stored match keeps its own name.
                    return findOrCreateMedia(
                        device.deviceId,
                        remoteBackupDir,
                        BaseApp.getAppContext().getString(R.string.menu_photo)
                    )
                }
            } else {
                ToastUtils2.show(
                    BaseApp.getAppContext().getString(R.string.please_enable_album_backup_first)
                )
            }
        } else {
            ToastUtils2.show(
                BaseApp.getAppContext().getString(R.string.please_select_the_backup_path_first)
            )
        }
        return null
    }

    /**
     * Looks through the backup device's roots for the first one named "share" and returns its
     * media at "/" + deviceId + "/" + root name + "/", such as "/d1/share/" for device "d1",
     * labelled with the root's displayName. A missing or disabled setting shows the same toasts as
     * getAutoBackupMedia. A missing device or share root returns null without a toast.
     */
    fun getShareBackupMedia(): MediaBean? {
        var photoBackup = SettingsStore.getPhotoBackupSetting()
        if (photoBackup != null) {
            if (photoBackup.enableAutoBackup) {
                val device = photoBackup.deviceBean
                if (device != null) {
                    val rootPath = "/"
                    for (root in device.roots) {
                        if (root.name == "share") {
                            return findOrCreateMedia(
                                device.deviceId,
                                "$rootPath${device.deviceId}/${root.name}/",
                                root.displayName
                            )
                        }
                    }
                }
            } else {
                ToastUtils2.show(
                    BaseApp.getAppContext().getString(R.string.please_enable_album_backup_first)
                )
            }
        } else {
            ToastUtils2.show(
                BaseApp.getAppContext().getString(R.string.please_select_the_backup_path_first)
            )
        }
        return null
    }

    /**
     * Stores photoList.size as backupCount, counting header entries too, and replaces the covers
     * with up to four URLs under the remote backup folder. It then saves and posts true on
     * "update_backup_photo_info" so listeners can reload. With no backup setting, nothing is saved
     * or posted.
     */
    fun updateBackupInfo(photoList: MutableList<MySection>) {
        val photoBackup = SettingsStore.getPhotoBackupSetting()
        if (photoBackup != null) {
            photoBackup.backupCount = photoList.size
            // Clearing before addAll keeps covers from an earlier call from piling up.
            photoBackup.coverPaths.clear()
            photoBackup.coverPaths.addAll(
                PhotoMediaUtils.collectCoverUrls(
                    photoList,
                    PhotoBackupHelper.getRemoteBackupDir()
                )
            )
            SettingsStore.savePhotoBackupSetting(photoBackup)
            LiveEventBus.get<Boolean>("update_backup_photo_info").post(true)
        }
    }

    /**
     * Refreshes the covers of every stored IMAGE media whose path equals SettingsStore's media
     * path, using that path as the URL prefix. The setting is saved only when at least one media
     * exists, but "update_photo_media_gallery" is posted in every case, including a null setting.
     */
    fun updatePhotoMediaCovers(
        photoList: MutableList<MySection>
    ) {
        var mediaPath = SettingsStore.getMediaPath()
        ServerConfig.host
        ServerConfig.host
        var mediaSetting = SettingsStore.getMediaSetting()
        if (mediaSetting != null) {
            var medias = mediaSetting.medias
            if (medias.size != 0) {
                for ((index, item) in medias.withIndex()) {
                    if (item.type == Type.IMAGE && mediaPath == item.path) {
                        item.coverPaths.clear()
                        item.coverPaths.addAll(
                            PhotoMediaUtils.collectCoverUrls(
                                photoList,
                                mediaPath
                            )
                        )
                        medias[index] = item
                    }
                }
                SettingsStore.saveMediaSetting(mediaSetting)
            }
        }
        LiveEventBus.get<Boolean>("update_photo_media_gallery").post(true)
    }

    /**
     * An empty photoList returns before anything is built, so the stored local info and its
     * listeners keep their previous state. Otherwise a new LocalPhotoBean replaces the stored one
     * with the given counts and up to four local image keys as covers, and then
     * "update_local_photo_info" is posted.
     */
    fun saveLocalPhotoInfo(
        photoList: MutableList<MySection>,
        backupCount: Int,
        totalCount: Int
    ) {
        if (photoList.size == 0) {
            return
        }
        var localPhoto = LocalPhotoBean()
        localPhoto.localCount = totalCount
        localPhoto.backupCount = backupCount
        localPhoto.coverPaths = PhotoMediaUtils.collectPaths(photoList)
        SettingsStore.saveLocalPhotoInfo(localPhoto)
        LiveEventBus.get<Boolean>("update_local_photo_info").post(true)
    }

    /**
     * For each job whose file name maps to an image or video MIME type, sends a scan broadcast for
     * the local root directory plus a slash plus the name PathUtils derives from the job key. Jobs
     * of other types are only logged.
     */
    fun notifyMediaScanner(context: Context, jobs: List<JobBean>) {
        jobs.forEach { job ->
            val fileName = PathUtils.fileNameFromJobKey(job.jobKey)
            val mimeType = getMimeType(fileName)
            Logger.log(mimeType)
            // An extension with no known type never starts with either prefix, so such jobs send
            // no broadcast.
            if (mimeType.startsWith("image/") || mimeType.startsWith("video/")) {
                val localFilePath = LocalPathProvider.getRootDir() + "/" + fileName
                Logger.log("本地文件路径：$localFilePath")

                val file = File(localFilePath)
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
                context.sendBroadcast(intent)
            }
        }
        // Runs once after all jobs, including for an empty list or when no broadcast was sent.
        SettingsStore.saveFileAction("")
    }

    /**
     * 获取 mimeType
     */
    private fun getMimeType(filePath: String): String {
        // The lookup result is placed in a string template, so an unknown extension gives the text
        // form of null instead of a null reference, and callers can use startsWith without a null
        // check.
        val extension = PathUtils.getExtension(filePath)
        return "${
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }"
    }

    /**
     * 将timestamp（毫秒为单位）的毫秒部分舍去，只保留整秒。
     * 也就是说，将小到千分之一秒的时间戳数值改为0。
     */
    fun Long.milliseconds(): Long {
        val thousand = 1000L
        // Integer division drops the last three digits before multiplying back, so 12345 becomes
        // 12 and then 12000; negative values move toward zero, so -1500 becomes -1000.
        return this / thousand * thousand
    }

    /**
     * A plain-function form of the member extension, which outside this object can be called only
     * with PhotoMediaUtils in scope.
     */
    fun roundToSeconds(time: Long): Long = time.milliseconds()

    /**
     * 取路径的最后两段，如 "a/b/c" 得到 "b/c"
     */
    private fun String.tailPath(): String {
        // split keeps empty segments, so "/a" gives ["", "a"] and is returned whole, while
        // "/x/y/z.jpg" gives "y/z.jpg".
        var list = split("/")
        if (list.size > 2) {
            return list[list.size - 2] + "/" + list[list.size - 1]
        }
        return this
    }

    /**
     * Deletes the Files row with this id and then the file at localPath. The row is deleted only
     * inside the block that runs when openFileDescriptor in write mode returns a descriptor. If
     * opening throws, the catch shows the message as a toast and the disk file is also kept, since
     * its deletion comes later in the same try.
     */
    fun deleteLocalMedia(
        id: Long,
        localPath: String
    ) {
        try {
            // This array is passed as the selection argument bound to the _id placeholder below.
            val projection: Array<String?> = arrayOf(id.toString())

            val contentResolver = BaseApp.getAppContext().contentResolver
            val imagesUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
            val selection = "_id = ?"
            contentResolver.openFileDescriptor(imagesUri, "w")
                ?.use { pfd ->
                    val rowsDeleted =
                        contentResolver.delete(imagesUri, selection, projection)
                    Logger.log("deleteImageCollection() called : $rowsDeleted")
                }
            // An empty localPath skips the disk step, and so does a path with no existing file.
            if (!TextUtils.isEmpty(localPath)) {
                val file = File(localPath)
                if (file.exists()) {
                    file.delete()
                }
            }
        } catch (e: Throwable) {
            ToastUtils2.show(e.message)
        }
    }

    /**
     * Removes Images rows whose DATA equals localPath exactly, and deletes the file directly only
     * when no row was removed; when a row was removed this method does not touch the file. Video
     * rows are not searched, because only the Images URI is queried.
     */
    fun deleteImageFromMediaStore(localPath: String) {
        if (!TextUtils.isEmpty(localPath)) {
            //这里就根据你的是视频还是图片可以换成相应图片的uri
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentResolver: ContentResolver =
                BaseApp.getAppContext().getContentResolver()
            val resultDel = contentResolver.delete(
                uri,
                "${MediaStore.Images.Media.DATA}=?",
                arrayOf(localPath)
            )
            if (resultDel == 0) {
                val file = File(localPath)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }

    /**
     * 文件目录转换成数据模型
     */
    fun toRemoteMedia(
        syncFileInfo: SyncFileInfo,
        pos: Long
    ): RemoteMedia {
        // Copies each SyncFileInfo accessor into the matching RemoteMedia field and uses pos as
        // the id. modTime is kept exactly as returned; rounding to seconds happens only when
        // remote items are compared or grouped.
        return RemoteMedia(
            fileName = syncFileInfo.fileName(),
            filePath = syncFileInfo.filePath(),
            fileSize = syncFileInfo.fileSize(),
            dir = syncFileInfo.isDir(),
            key = syncFileInfo.key(),
            modTime = syncFileInfo.modTime(),
            mode = syncFileInfo.mode(),
            id = pos,
        )
    }

    /**
     * Walks two lists that must both be in descending time-then-key order as compareByTimeThenKey
     * sees it. Each step advances one or both indexes, so the walk takes at most local.size +
     * remote.size steps, and the result is (synced, unsynced). On -1 the remote item ranks above
     * the current local one, so no later local item can match it and it is skipped. On 1 the local
     * item ranks above everything left in remote, so it has no copy.
     */
    fun diffLocalRemote(local: MutableList<MySection>, remote: MutableList<MySection>): Pair<MutableList<MySection>, MutableList<MySection>>{
        var localIndex = 0
        var remoteIndex = 0
        val syncedFiles = mutableListOf<MySection>()
        val unsyncFiles = mutableListOf<MySection>()
        // Example with local times 9000 and 5000 against remote 7000: 9000 vs 7000 gives 1, so
        // 9000 is unsynced; 5000 vs 7000 gives -1 and remote ends. The tail loop then adds 5000,
        // leaving 0 synced and 2 unsynced.
        while (localIndex < local.size && remoteIndex < remote.size) {
            when (local[localIndex].compareByTimeThenKey(remote[remoteIndex])) {
                -1 -> {
                    remoteIndex++
                }

                1 -> {
                    local[localIndex].t!!.hasRemote = false
                    // The new section wraps the same media object, so the hasRemote value set here
                    // is also seen through the caller's local list.
                    unsyncFiles.add(MySection(local[localIndex].t!!))
                    localIndex++
                }

                else -> {
                    // Equal time and key count as backed up, and both indexes advance, so each
                    // remote item matches at most one local item.
                    local[localIndex].t!!.hasRemote = true
                    syncedFiles.add(MySection(local[localIndex].t!!))
                    localIndex++
                    remoteIndex++
                }
            }
        }
        // Once remote is used up, the remaining locals have no match; they are added as the
        // original section objects, and their hasRemote is left unchanged.
        while (localIndex < local.size) {
            unsyncFiles.add(local[localIndex])
            localIndex++
        }
        Logger.log("未备份：${unsyncFiles.size}-----已备份：${syncedFiles.size}")
        return Pair(syncedFiles, unsyncFiles)
    }

    // 获取未备份的文件
    fun collectUnsynced(local: MutableList<MySection>, remote: MutableList<MySection>): MutableList<MySection> {
        // Runs the same walk as diffLocalRemote but returns only the locals with no remote match;
        // matched ones just get hasRemote set to true. Both lists need the same descending order.
        Logger.log("备份文件数量：local：${local.size}---remote：${remote.size}")
        var localIndex = 0
        var remoteIndex = 0
        val unsyncFiles = mutableListOf<MySection>()
        while (localIndex < local.size && remoteIndex < remote.size) {
            when (local[localIndex].compareByTimeThenKey(remote[remoteIndex])) {
                -1 -> {
                    remoteIndex++
                }
                1 -> {
                    local[localIndex].t!!.hasRemote = false
                    unsyncFiles.add(MySection(local[localIndex].t!!))
                    localIndex++
                }
                else -> {
                    local[localIndex].t!!.hasRemote = true
                    localIndex++
                    remoteIndex++
                }
            }
        }
        // 添加本地列表中剩余的文件
        while (localIndex < local.size) {
            unsyncFiles.add(local[localIndex])
            localIndex++
        }
        Logger.log("总数量：${unsyncFiles.size}")
        return unsyncFiles
    }

    // 标记已备份的文件并返回全部本地文件，通过回调给出已备份数量
    fun diffWithProgress(local: MutableList<MySection>, remote: MutableList<MySection>, action: (current: Int) -> Unit): MutableList<MySection>{
        // Runs the same walk, but every local item goes into the result in local order, matched or
        // not, so the result's size always equals local.size; hasRemote is set only for items
        // reached inside the loop.
        var localIndex = 0
        var remoteIndex = 0
        var syncedFiles = mutableListOf<MySection>()
        var currentCheck = 0
        while (localIndex < local.size && remoteIndex < remote.size) {
            when (local[localIndex].compareByTimeThenKey(remote[remoteIndex])) {
                -1 -> {
                    remoteIndex++
                }
                1 -> {
                    local[localIndex].t!!.hasRemote = false
                    syncedFiles.add(MySection(local[localIndex].t!!))
                    localIndex++
                }
                else -> {
                    local[localIndex].t!!.hasRemote = true
                    syncedFiles.add(MySection(local[localIndex].t!!))
                    currentCheck++
                    localIndex++
                    remoteIndex++
                }
            }
        }
        // Called exactly once, after the walk and before the leftover locals are appended, with
        // the number of equal pairs; an empty list on either side reports 0.
        action.invoke(currentCheck)
        // 添加本地列表中剩余的文件
        while (localIndex < local.size) {
            syncedFiles.add(local[localIndex])
            localIndex++
        }
        Logger.log("总数量：${syncedFiles.size}")
        return syncedFiles
    }

    // 先按修改时间（对方取整到秒）比较，时间相同时再按 key 比较
    private fun MySection.compareByTimeThenKey(other: MySection): Int {
        // Only the argument's time is rounded to seconds, and only the receiver's key is cut to
        // its last two segments, so keys line up only when the receiver is the local item and the
        // argument the remote one. Example: local modTime 12000 with path "/root/Camera/a.jpg"
        // against remote modTime 12345 and key "Camera/a.jpg" gives 12000 vs 12000, then equal
        // keys, so the result is 0.
        var thisModifiedTime = this.t!!.modTime()
        var otherModifiedTime = other.t!!.modTime().milliseconds()
        var thisSortKey = this.t!!.key().tailPath()
        var otherSortKey = other.t!!.key()
        // Returns exactly -1, 0 or 1, because the callers' when branches match those literal
        // values.
        return when {
            thisModifiedTime < otherModifiedTime -> -1
            thisModifiedTime > otherModifiedTime -> 1
            else -> {
                // String comparison is lexicographic by UTF-16 code unit, so an upper-case "B"
                // sorts before a lower-case "a".
                if (thisSortKey < otherSortKey) {
                    -1
                }
                else if (thisSortKey > otherSortKey) {
                    1
                }
                else {
                    0
                }
            }
        }
    }

    /**
     * Reorders items only inside runs of adjacent items whose modTime rounds to the same second,
     * sorting each run by full key in descending order; runs keep their positions. The input must
     * already be in time order for equal times to sit together. Every t must be a RemoteMedia, or
     * the cast throws ClassCastException.
     */
    fun sortByModTimeGroups(local: MutableList<MySection>): MutableList<MySection> {
        var dateTime = -1L
        val rankList = mutableListOf<MySection>()
        val sortedList = mutableListOf<MySection>()
        local.forEach { file ->
            val itemModel = file.t as RemoteMedia
            val time = itemModel.modTime().milliseconds()
            // Example: times 12100, 12900 and 11000 round to 12000, 12000 and 11000. The first two
            // form one run that is sorted by key, and the third starts a new run.
            if (dateTime == -1L) {
                rankList.add(file)
            } else {
                if (dateTime == time) {
                    rankList.add(file)
                } else {
                    if (rankList.size > 1) {
                        rankList.sortWith(
                            object :
                                Comparator<MySection> {
                                override fun compare(
                                    o1: MySection,
                                    o2: MySection
                                ): Int {
                                    // Unlike the local queries, this compares the full key rather
                                    // than its last two segments.
                                    return compareValuesBy(o2.t!!.key(), o1.t!!.key()) { it }
                                }
                            }
                        )
                    }
                    sortedList.addAll(rankList)
                    rankList.clear()
                    rankList.add(file)
                }
            }
            dateTime = time
        }
        if (rankList.size > 0) {
            if (rankList.size > 1) {
                rankList.sortWith(
                    object :
                        Comparator<MySection> {
                        override fun compare(
                            o1: MySection,
                            o2: MySection
                        ): Int {
                            return compareValuesBy(o2.t!!.key(), o1.t!!.key()) { it }
                        }
                    }
                )
            }
            sortedList.addAll(rankList)
        }

        return sortedList

    }

    /**
     * dp转px
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncation rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.0, which is 28 px.
        val scale = context.applicationContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 查询媒体相册里的某个文件夹下的图片与视频文件
     */
    fun queryFolderMedia(folderPath: String): MutableList<MySection> {
        // Queries images and videos separately, each newest modification first, and appends all
        // image matches before any video, so the result is not one time-ordered list. The LIKE
        // pattern also matches deeper folders and sibling names that share the prefix, so rows are
        // kept only when PathUtils.parentPath of the path equals folderPath exactly.
        var list = mutableListOf<MySection>()

        // 需要查询的字段
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        val videoProjection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        // 指定查询条件为特定文件夹（桶），这里以 "选定的目录" 文件夹为例
        val selection = "${MediaStore.Images.Media.DATA} like ?"
        // A % or _ inside folderPath acts as a LIKE wildcard and widens the match; the equality
        // check below still filters the rows.
        val selectionArgs = arrayOf("$folderPath%")

        // 查询媒体相册中的图片
        val imageCursor = BaseApp.getAppContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        )

        // 查询媒体相册中的视频
        val videoCursor = BaseApp.getAppContext().contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            videoProjection,
            selection,
            selectionArgs,
            "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        )
        // A null cursor, or one with no rows, adds nothing.
        imageCursor?.let {
            if (it.moveToFirst()) {
                do {
                    val id = it.getLong(it.getColumnIndex(MediaStore.Images.Media._ID))
                    val name = it.getString(it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
                    val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                    val mime = it.getString(it.getColumnIndex(MediaStore.Images.Media.MIME_TYPE))
                    val size = it.getLong(it.getColumnIndex(MediaStore.Images.Media.SIZE))
                    val dateTaken = it.getLong(it.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))
                    val dateModified = it.getLong(it.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                    val bucketName = it.getString(it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    // As in the other queries, the path serves as both filePath and key, and
                    // DATE_MODIFIED seconds are multiplied by 1000.
                    val objectItemModel = RemoteMedia(name, path, size, false, path, dateModified * 1000, 0, id = id)
                    if (folderPath == PathUtils.parentPath(path)) {
                        Logger.log("$folderPath-image:" + path + "---" + bucketName)
                        list.add(MySection(objectItemModel))
                    }
                } while (it.moveToNext())
                it.close()
            }
        }

        if (videoCursor != null) {
            if (videoCursor.moveToFirst()) {
                do {
                    val id = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media._ID))
                    val name = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                    val path = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    val mime = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE))
                    val size = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                    val dateTaken = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN))
                    val dateModified = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                    val bucketName = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))

                    val objectItemModel =RemoteMedia(name, path, size, false, path, dateModified * 1000, 0, id = id)
                    if (folderPath == PathUtils.parentPath(path)) {
                        Logger.log("$folderPath-video:" + path + "---" + bucketName)
                        list.add(MySection(objectItemModel))
                    }
                } while (videoCursor.moveToNext())
                videoCursor.close()
            }
        }
        return list
    }

    /**
     * Adds a media entry for mediaPath unless a stored entry already has that path. An empty name,
     * path or device id returns at once, with no toast or event. On an actual addition it saves
     * the setting, shows a toast when showTip is true, posts "update_photo_media_gallery" and then
     * calls MainActivity.startPrivacyOrHome with the activity.
     */
    fun addMediaToGallery(
        context: Activity,
        mediaName: String,
        mediaType: Type,
        mediaPath: String,
        deviceId: String,
        showTip: Boolean
    ) {
        Logger.log("mediaName:$mediaName--mediaType:$mediaType--mediaPath:$mediaPath--")
        if (TextUtils.isEmpty(mediaName)) {
            return
        }
        if (TextUtils.isEmpty(mediaPath)) {
            return
        }
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        val mediaSetting = SettingsStore.getMediaSetting()
        if (mediaSetting != null) {
            // An empty list is replaced by a fresh setting that holds only the new entry; nothing
            // else from the stored setting object is copied into the saved one.
            if (mediaSetting.medias.size == 0) {
                val newMediaSetting = com.gardetia.cloud.storage.media.MediaSettingBean()
                val newMedia = com.gardetia.cloud.storage.media.MediaBean()
                newMedia.deviceId = deviceId
                newMedia.path = mediaPath
                newMedia.name = mediaName
                newMedia.type = mediaType
                newMediaSetting.medias.add(newMedia)
                SettingsStore.saveMediaSetting(newMediaSetting)
            } else {
                for (media in mediaSetting.medias) {
                    // Only the path is compared, not type or device, so one path cannot be added
                    // twice under different types; this return skips the save, the event and the
                    // MainActivity call.
                    if (media.path == mediaPath) {
                        if (showTip) {
                            ToastUtils2.show(
                                BaseApp.getAppContext().getString(R.string.media_added_tip)
                            )
                        }
                        return
                    }
                }
                val newMedia = com.gardetia.cloud.storage.media.MediaBean()
                newMedia.deviceId = deviceId
                newMedia.path = mediaPath
                newMedia.name = mediaName
                newMedia.type = mediaType
                mediaSetting.medias.add(newMedia)
                SettingsStore.saveMediaSetting(mediaSetting)
            }
        } else {
            // With no stored setting, a new one is created holding this single entry.
            val newMediaSetting = com.gardetia.cloud.storage.media.MediaSettingBean()
            val newMedia = com.gardetia.cloud.storage.media.MediaBean()
            newMedia.deviceId = deviceId
            newMedia.path = mediaPath
            newMedia.name = mediaName
            newMedia.type = mediaType
            newMediaSetting.medias.add(newMedia)
            SettingsStore.saveMediaSetting(newMediaSetting)
        }
        if (showTip) {
            ToastUtils2.show(
                BaseApp.getAppContext().getString(R.string.added_successfully)
            )
        }
        LiveEventBus.get<Boolean>("update_photo_media_gallery").post(true)
        // Reached only on the paths that added an entry, after the gallery event has been posted.
        MainActivity.startPrivacyOrHome(context)
    }
}
