/*
 * Ends a remote photo listing. It closes the iterator and sorts and appends the last buffered
 * group of photos. For the "from" source it filters the list against backup records. It logs the
 * timing and passes the list to the fragment.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import account.SettingsStore
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.storage.bean.MySection
import zallelia.SdkSyncFsIterator
import kotlin.jvm.internal.Ref
import util.Logger

fun finishLoadingPhotosCoroutine(
    sdkSyncFsIterator: SdkSyncFsIterator,
    tmpFiles: MutableList<MySection>,
    photoList: MutableList<MySection>,
    sourceType:String,
    first:Long,
    totalCount:Ref.IntRef,
    fragment:PhotoDataFragment,
    backupCount:Ref.IntRef
) {

    sdkSyncFsIterator.close()
    if (tmpFiles.size > 0) {
        if (tmpFiles.size > 1) {
            // This final group uses MediaKeyComparator, while groups flushed inside the loop use
            // MySectionKeyComparator. A group of one item is appended without sorting.
            tmpFiles.sortWith(MediaKeyComparator<MySection>())
        }
        photoList.addAll(tmpFiles)
    }
    // Only the "from" source is compared with backup records, and only when records exist; every
    // other source is shown as loaded.
    if (sourceType == "from") {
        val backupMedia = SettingsStore.getBackupMedia()
        if (backupMedia != null && backupMedia.medias.isNotEmpty()) {
            Logger.log("medias文件数量：${backupMedia.medias.size}")
            // 用备份记录处理列表，并统计备份数量
            val filterList = PhotoMediaUtils.diffWithProgress(photoList, backupMedia.medias, RemoteBackupCountUpdater(backupCount))
            // The list is refilled in place, so holders of photoList see the diff result;
            // backupCount is updated through the updater during the diff.
            photoList.clear()
            photoList.addAll(filterList)
        }
    }

    Logger.log("加载时长：${System.currentTimeMillis() - first}")
    Logger.log("远程文件数量：${totalCount.element}")

    fragment.showSourcePhotos(sourceType, photoList)
}
