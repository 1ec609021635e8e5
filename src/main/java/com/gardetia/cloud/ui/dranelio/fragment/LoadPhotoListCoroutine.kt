/*
 * Fills photoList with local photos, then switches to Dispatchers.Main to record the total and
 * show the list. For the "from" source with a stored backup record that has media, only the items
 * returned by diffing local files against that record are added, and the diff's progress is
 * written into backupCount. In every other case all local files are added. totalCount is set from
 * the final list size before showSourcePhotos runs.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import account.SettingsStore
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.storage.bean.MySection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.Logger
import util.PathUtils

internal suspend fun PhotoDataFragment.loadPhotoListCoroutine(
    sourceType: String,
    photoList: MutableList<MySection>,
    backupCount: Ref.IntRef,
    totalCount: Ref.IntRef
) {
    if (sourceType == "from") {
        val localBackupMedia = SettingsStore.getBackupMedia()
        if (localBackupMedia != null && localBackupMedia.medias.isNotEmpty()) {
            // Reads the second local item, only when at least two local files exist.
            if (PhotoMediaUtils.queryLocalFiles().size > 1) Logger.log("找出备份的照片:${PhotoMediaUtils.queryLocalFiles().get(1).t.key}${PhotoMediaUtils.queryLocalFiles().get(1).t.modTime}--${PathUtils.convert(PhotoMediaUtils.queryLocalFiles().get(1).t.key)}")
            Logger.log("找出备份的照片:${localBackupMedia.medias.get(0).t.key}${localBackupMedia.medias.get(0).t.modTime}--${PathUtils.convert(localBackupMedia.medias.get(0).t.key)}")
            // Each progress callback overwrites backupCount, so it ends holding the last count the
            // diff reported.
            val diffList = PhotoMediaUtils.diffWithProgress(
                PhotoMediaUtils.queryLocalFiles(),
                localBackupMedia.medias
            ) { progressCount ->
                backupCount.element = progressCount
                Logger.log("本地已备份数量：${backupCount.element}")
            }
            photoList.addAll(diffList)
        } else {
            photoList.addAll(PhotoMediaUtils.queryLocalFiles())
        }

    } else {
        photoList.addAll(PhotoMediaUtils.queryLocalFiles())
    }

    // The list is appended to and never cleared, so totalCount also counts any entries photoList
    // held before this call.
    withContext(Dispatchers.Main) {
        totalCount.element = photoList.size
        Logger.log("localTotalCount and backupCount：${totalCount.element}-${backupCount.element}")
        showSourcePhotos(sourceType, photoList)
    }
}
