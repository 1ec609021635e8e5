/*
 * Reads a photo iterator to its end and groups consecutive entries that share a modification
 * second into sections. Each group is flushed into the fragment's photo list when the second
 * changes. Position, last date, counts and the pending group are references owned by the caller,
 * so their values carry across the call. The loop runs on the caller's dispatcher, and only the
 * final flush, the iterator close and the UI updates switch to the main thread.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.text.TextUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.RemoteMedia

import zallelia.SdkSyncFsIterator

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.Logger

internal class LoadPhotoFsCoroutine (private val sdkSyncFsIterator: SdkSyncFsIterator, private val pos: Ref.LongRef, private val lastDate: Ref.LongRef, private val tmpFiles: MutableList<MySection>, private val fragment: PhotoFsFragment, private val totalCount: Ref.IntRef, private val first: Long, private val backupCount: Ref.IntRef) {
    suspend operator fun invoke() {
        // entries of one date are collected, each finished group is sorted by key (descending) before it is added
        while (sdkSyncFsIterator.next()) {
            val entry = sdkSyncFsIterator.entry()
            // Entries with an empty key are skipped without advancing pos or either count.
            if (TextUtils.isEmpty(entry.key())) continue
            val remoteMedia = PhotoMediaUtils.toRemoteMedia(entry, pos.element)
            val date = PhotoMediaUtils.roundToSeconds(entry.modTime())

            // A value of -1 means no entry has been seen yet, so the first entry starts the first
            // group.
            if (lastDate.element == -1L) {
                lastDate.element = date
                val section = MySection(remoteMedia)
                tmpFiles.add(section)
            } else if (lastDate.element == date) {
                val section = MySection(remoteMedia)
                tmpFiles.add(section)
            } else {

                if (tmpFiles.size > 1) { // sorted
                    tmpFiles.sortWith { a, b -> compareValues(b.t.key(), a.t.key()) }
                }
                // Groups reach the list in iteration order, and the new entry then starts a fresh
                // group for its own second.
                fragment.photoList.addAll(tmpFiles)
                tmpFiles.clear()
                lastDate.element = date
                val section = MySection(remoteMedia)
                tmpFiles.add(section)
            }
            totalCount.element++
            // Everything the mirror lists is on the device, so all of it counts as backed up.
            backupCount.element++
            pos.element++
        }

        // The last group is never flushed inside the loop, so it is added here; entries at seconds
        // 5, 5, 3 flush [5, 5] in the loop and [3] here.
        withContext(Dispatchers.Main) {
            sdkSyncFsIterator.close()
            if (tmpFiles.size > 0) {
                // sorted
                if (tmpFiles.size > 1) {
                    tmpFiles.sortWith { a, b -> compareValues(b.t.key(), a.t.key()) }
                }

                fragment.photoList.addAll(tmpFiles)
            }
            val second = System.currentTimeMillis()
            Logger.log("加载时长：" + (second - first))
            Logger.log(totalCount.element.toString())
            fragment.updateVision(fragment.visionType, fragment.filterType, fragment.filterStatus)
            LiveEventBus.get<Boolean>("loading_photo").post(false)
            fragment.binding.refreshLayout.finishRefresh()
            fragment.showCount(backupCount.element, totalCount.element)
            // Only the remote photo type saves the loaded list as backup media.
            if (fragment.photoType == "remote") {
                fragment.saveBackupMedia(fragment.photoList)
            }
        }
    }
}
