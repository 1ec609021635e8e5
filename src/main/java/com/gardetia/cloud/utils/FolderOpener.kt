/*
 * Opens the file list screen for a home-page folder after checking its device. A folder without a
 * device returns silently, and an offline device only shows a toast. Otherwise the device and
 * roots are stored in DeviceManager before FileListActivity starts with the folder's name, device
 * id and path.
 */
package com.gardetia.cloud.utils

import account.DeviceManager
import androidx.fragment.app.FragmentActivity
import com.gardetia.cloud.storage.bean.HomeCommonBean
import com.gardetia.cloud.ui.activity.FileListActivity
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import util.ToastUtils2

/**
 * 文件夹打开工具类
 * 统一处理打开文件夹列表的逻辑
 */
object FolderOpener {

    /**
     * 打开常用文件夹列表
     * 文件夹所在设备不在线时只提示，不跳转
     *
     * @param context FragmentActivity上下文
     * @param folder 要打开的文件夹
     */
    fun openFolder(context: FragmentActivity, folder: HomeCommonBean.Folder) {
        val device = folder.deviceBean ?: return

        if (!device.isOnline) {
            ToastUtils2.show(BaseApp.getAppContext().getString(R.string.the_device_is_not_online_and_cannot_be_accessed))
            return
        }
        DeviceManager.get().setDevice(folder.deviceBean)
        DeviceManager.get().setRoots(folder.rootsBean)
        FileListActivity.start(context, folder.folderName, device.deviceId, folder.folderPath, "")
    }

}
