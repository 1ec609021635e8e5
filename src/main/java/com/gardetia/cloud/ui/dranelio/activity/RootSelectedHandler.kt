/*
 * Builds the picker's directory from the device id and the root name: device "d1" with root
 * "music" gives "/d1/music/". It passes "dir" as the filter mode and the root's display text as
 * the label shown in the picker's path bar.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean

/**
 * A root chosen for the device's media section opens the folder picker on it, to add a media
 * folder of the tab chosen (read at click time).
 */
class RootSelectedHandler(
    private val device: DeviceBean,
    private val activity: DeviceDetailActivity
) : (RootsBean) -> Unit {

    override fun invoke(root: RootsBean) {
        SelectFolderActivity.start(
            activity,
            activity.mediaType,
            device.deviceId,
            "/${device.deviceId}/${root.name}/",
            "dir",
            root.display
        )
    }
}
