/*
 * Opens the file list for one root of a device, from the fragment's activity.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.activity.FileListActivity

internal class OpenFileListAction(
    private val fragment: AppCenterFragment,
    private val rootsBean: RootsBean,
    private val deviceBean: DeviceBean
) : Function0<Unit> {

    public override fun invoke() {
        val activity = fragment.requireActivity()
        val display = rootsBean.display
        val deviceId = deviceBean.deviceId
        val name = rootsBean.name
        // The path is built as /deviceId/rootName/. For example, device "d1" and root "Photos"
        // give "/d1/Photos/". The last argument is an empty string.
        FileListActivity.start(activity, display, deviceId, "/${deviceBean.deviceId}/${name}/", "")
    }
}
