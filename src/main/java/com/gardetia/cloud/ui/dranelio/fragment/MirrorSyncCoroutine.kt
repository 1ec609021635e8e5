/*
 * Syncs the fragment's mirror path in the background and reports a failure as a toast. Then, on
 * the main thread, it hands the fragment a reverse iterator over the mirror's time view. With
 * createNew true, the sync runs only if the creation result also reports a new path, and loading
 * the thumbnail status follows; otherwise the sync always runs.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.utils.ZalleLiaManager
import com.dranelio.easyexplorer.R

import zallelia.CreateMirrorPathResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.Logger
import util.ToastUtils2

internal class MirrorSyncCoroutine(private val createNew: Boolean, private val createMirrorPathResult: CreateMirrorPathResult?, private val fragment: PhotoFsFragment) {
    private fun logServerDataCount(ip: Long) {
        Logger.log(("服务器数据数量：" + ip))
    }

    private fun logServerDataTotal(ip: Long) {
        Logger.log(("服务器数据数量：" + ip))
    }
    suspend operator fun invoke() {
        if (createNew) {
            // When createNew is true the result must be non-null, since the non-null assertion
            // throws otherwise.
            if (createMirrorPathResult!!.createNew()) {
                val isSuccess = runCatching { ZalleLiaManager.getInstance().zalleLia.syncMirrorPath(this.fragment.mirrorPath, 0, true) { ip -> logServerDataCount(ip) } }
                if (isSuccess.exceptionOrNull() != null) {
                    // The toast is skipped once the fragment is detached, because getString needs
                    // an attached fragment.
                    withContext(Dispatchers.Main) { if (fragment.isAdded) ToastUtils2.show((isSuccess.exceptionOrNull()!!.message + "：" + fragment.getString(R.string.please_check_if_the_device_is_online))) }
                }
            }
        } else {
            val isSuccess = runCatching { ZalleLiaManager.getInstance().zalleLia.syncMirrorPath(fragment.mirrorPath, 0, true) { ip -> logServerDataTotal(ip) } }
            if (isSuccess.exceptionOrNull() != null) {
                withContext(Dispatchers.Main) { if (fragment.isAdded) ToastUtils2.show((isSuccess.exceptionOrNull()!!.message + "：" + fragment.getString(R.string.please_check_if_the_device_is_online))) }
            }
        }

        withContext(Dispatchers.Main) {
            Logger.log("Dispatchers.Main")
            // With a null result no iterator is set, though the thumbnail status can still load
            // when createNew is true.
            createMirrorPathResult?.let { result ->
                val fs = result.mirrorPath.timeFs()
                val snapshot = ZalleLiaManager.getInstance().zalleLia.snapshot
                val iterator = fs.reverseIterator(snapshot, "")
                fragment.setPhotoFs(iterator)
                snapshot.close()
            }

            if (createNew) fragment.loadThumbnailStatus()
        }
    }
}
