package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.media.Type

/**
 * A root chosen for the device's media section opens the folder picker on it, to add a media
 * folder.
 */
class RootSelectedHandler(
    private val device: DeviceBean,
    private val activity: DeviceDetailActivity
) : (RootsBean) -> Unit {

    override fun invoke(root: RootsBean) {
        SelectFolderActivity.start(
            activity,
            Type.IMAGE,
            device.deviceId,
            "/${device.deviceId}/${root.name}/",
            "dir",
            root.display
        )
    }
}
