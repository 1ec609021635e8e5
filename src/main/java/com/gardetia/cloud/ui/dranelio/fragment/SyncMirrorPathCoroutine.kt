/*
 * Syncs the fragment's mirrorPath with the server, then on the main thread builds a photo file
 * system from the mirror result. When createNew is true, the sync runs only if the result reports
 * a new mirror; when it is false, the sync always runs. runCatching catches a sync failure and
 * shows it as a toast, and the main-thread step still follows. That step opens a snapshot, passes
 * a reverse iterator over the mirror's timeFs to setPhotoFs, then closes the snapshot.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.utils.ZalleLiaManager
import com.dranelio.easyexplorer.R
import zallelia.CreateMirrorPathResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.Logger
import com.dranelio.easyexplorer.common.utils.ToastUtils

internal suspend fun PhotoDataFragment.syncMirrorPathCoroutine(
    createNew: Boolean, createMirrorPathResult: CreateMirrorPathResult?, sourceType: String
) {
    if (createNew) {
        // When createNew is true, a null result skips the sync.
        if (createMirrorPathResult?.createNew() == true) {
            val syncResult = runCatching {
                ZalleLiaManager.instance.zalleLia.syncMirrorPath(
                    mirrorPath,
                    0,
                    true
                ) { progress -> Logger.log("服务器数据数量：$progress") }
            }
            syncResult.onFailure {
                withContext(Dispatchers.Main) {
                    // isAdded guards getString, which needs the fragment to be attached to its
                    // host.
                    if (isAdded) {
                        ToastUtils.show(
                            "${it.message}：${
                                getString(
                                    R.string.please_check_if_the_device_is_online
                                )
                            }" + " 111"
                        )
                    }
                }
            }
        }
    } else {
        val syncResult = runCatching {
            ZalleLiaManager.instance.zalleLia.syncMirrorPath(
                mirrorPath,
                0,
                true
            ) { progress -> Logger.log("服务器数据数量：$progress") }
        }
        syncResult.onFailure {
            withContext(Dispatchers.Main) {
                if (isAdded) {
                    ToastUtils.show(
                        "${it.message}：${
                            getString(
                                R.string.please_check_if_the_device_is_online
                            )
                        }" + " 222"
                    )
                }
            }
        }
    }
    withContext(Dispatchers.Main) {
        Logger.log("Dispatchers.Main")
        createMirrorPathResult?.let { result ->
            val fs = result.mirrorPath.timeFs()
            val snapshot = ZalleLiaManager.instance.zalleLia.snapshot
            val iterator = fs.reverseIterator(snapshot, "")
            setPhotoFs(
                iterator, sourceType
            )
            snapshot.close()
        }
        // Thumbnail status loads only when createNew is true, after the file system has been set.
        if (createNew) {
            loadThumbnailStatus(sourceType)
        }
    }
}
