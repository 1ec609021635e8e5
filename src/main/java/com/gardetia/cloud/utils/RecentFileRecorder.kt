/*
 * Appends a path to the recent-visit list kept in SettingsStore and then signals the file tab to
 * refresh. The call ends early on any failed check for login, the visit setting, path shape,
 * display name or device type. Otherwise it saves an entry holding the path, its parent folder,
 * that folder's display name, the current device and the file.
 */
package com.gardetia.cloud.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.storage.bean.FileBean
import com.gardetia.cloud.storage.bean.LastBean
import com.gardetia.cloud.storage.bean.LastBean.LastItemBean
import account.DeviceManager
import account.SessionManager
import account.SettingsStore
import util.PathUtils

object RecentFileRecorder {
    fun recordRecentFile(path: String, displayName: String, file: FileBean?) {
        if (!SessionManager.getInstance().isLoggedIn()) return
        val s = SettingsStore
        if (!s.isLastVisit) return
        // 路径按 "/" 分割后正好三段时不记录
        if (path.split("/").size == 3) return
        if (displayName.isEmpty()) return
        if (DeviceManager.getInstance().getCurrentDevice().deviceType == 1) return

        if (s.getLastVisit() != null) {
            val last = s.getLastVisit()
            if (last != null) {
                // This is an exact string match, so a path already listed keeps its place and
                // nothing is saved or posted.
                for (item in last.list) {
                    if (path == item.path) {
                        return
                    }
                }

                val newList = mutableListOf<LastItemBean>()
                newList.addAll(last.list)
                val bean = LastItemBean()
                bean.path = path
                val folderPath = PathUtils.getParentPath(path)
                bean.folderPath = folderPath
                // The folder name comes from the display form of the parent path, not from the raw
                // path.
                bean.folderName = PathUtils.getFileName(PhotoBackupHelper.toDisplayPath(folderPath))
                bean.display = displayName
                bean.deviceBean = DeviceManager.getInstance().getCurrentDevice()
                bean.fileBean = file
                last.list.add(bean)
                s.saveLastVisit(last)
            }
        }else{
            // With no stored list, a new LastBean starts with only this item.
            val last = LastBean()
            val bean = LastItemBean()
            bean.path = path
            val folderPath = PathUtils.getParentPath(path)
            bean.folderPath = folderPath
            bean.folderName = PathUtils.getFileName(PhotoBackupHelper.toDisplayPath(folderPath))
            bean.display = displayName
            bean.deviceBean = DeviceManager.getInstance().getCurrentDevice()
            bean.fileBean = file
            last.list.add(bean)
            s.saveLastVisit(last)
        }
        // Every early return above skips this event.
        LiveEventBus.get<Boolean>("refresh_tab_file").post(true)
    }
}
