/*
 * Reads remote entries into photoList, grouped by modification time rounded to seconds. Each group
 * is sorted by descending key before it is appended. The current group waits in tmpFiles, and
 * lastDate holds its second, with -1 meaning no group yet. These values and the counters are Ref
 * holders that finishLoadingPhotosCoroutine also uses; it receives the last group.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.text.TextUtils
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.storage.bean.MySection
import zallelia.SdkSyncFsIterator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRemotePhotosCoroutine(
    sdkSyncFsIterator: SdkSyncFsIterator,
    pos: Ref.LongRef,
    lastDate: Ref.LongRef,
    tmpFiles: MutableList<MySection>,
    photoList: MutableList<MySection>,
    totalCount: Ref.IntRef,
    sourceType:String,
    first:Long,
    fragment:PhotoDataFragment,
    backupCount:Ref.IntRef
) {
    while (sdkSyncFsIterator.next()) {
        val entry = sdkSyncFsIterator.entry()
        // An entry with an empty key is skipped without being counted or given a position.
        if(TextUtils.isEmpty(entry.key())) {
            continue
        }
        val media = PhotoMediaUtils.toRemoteMedia(entry, pos.element)
        val date = PhotoMediaUtils.roundToSeconds(entry.modTime())
        // Example: entries at seconds 10, 10 and 12 give a group [a, b], which is flushed when 12
        // arrives and leaves [c] buffered for the finishing step.
        if (lastDate.element == -1L) {
            lastDate.element = date
            tmpFiles.add(MySection(media))
        } else {

            if (lastDate.element == date) {
                tmpFiles.add(MySection(media))
            } else {
                // A group is flushed only when the second changes, so entries with the same second
                // that are not adjacent form separate groups.
                if (tmpFiles.size > 1) {
                    // 按key倒序
                    tmpFiles.sortWith(MySectionKeyComparator())
                }
                photoList.addAll(tmpFiles)
                tmpFiles.clear()
                lastDate.element = date
                tmpFiles.add(MySection(media))
            }
        }
        totalCount.element++
        pos.element++
    }

    // The iteration runs on the caller's dispatcher; only the finishing step, which updates the
    // fragment, switches to Main.
    withContext(Dispatchers.Main) {
        finishLoadingPhotosCoroutine(
            sdkSyncFsIterator,
            tmpFiles,
            photoList,
            sourceType,
            first,
            totalCount,
            fragment,
            backupCount
        )
    }
}
