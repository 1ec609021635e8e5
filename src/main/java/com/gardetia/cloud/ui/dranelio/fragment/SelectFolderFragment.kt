/*
 * Shows a device's folders for picking a destination, with single selection, and opens another
 * folder picker for each tapped entry. A device update records the current device id; a roots
 * update then builds the path from that id and the root name, and reloads the list.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.fragment.FileExplorerFragment
import com.gardetia.cloud.ui.dranelio.activity.SelectFolderActivity

import util.Logger

class SelectFolderFragment : FileExplorerFragment() {

    override fun shouldMultipleCheck(): Boolean = false

    override fun shouldFilter(): Boolean = false

    override fun getFilter(): String {
        return "dir"
    }

    override fun checkRoots(rootsBean: RootsBean, root: String): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Observed with the activity as owner; a null device is skipped, so the previous id stays
        // in use.
        deviceViewModel.getDeviceLiveData().observe(activity) { bean: DeviceBean? ->
            if (bean != null) {
                setCurrentDeviceId(bean.deviceId)
                deviceViewModel.setCurrentDeviceNoSave(bean)
            }
        }
        // Uses whatever device id is current at this moment, e.g. id d1 and root photos give
        // /d1/photos.
        deviceViewModel.getRootsLiveData().observe(activity) { bean: RootsBean ->
            setCurrentPath("/" + getCurrentDeviceId() + "/" + bean.name)
            this.getFileList()
        }
    }

    override fun fileItemClickNavigator(position: Int) {
        Logger.log(mFileList[position].name)
        // rootPath goes right after the id and a slash is appended, e.g. d1 and /a/b give
        // /d1/a/b/.
        val path = "/" + getCurrentDeviceId() + mFileList[position].rootPath + "/"
        val type: Type = getActivity()?.intent?.getSerializableExtra("type") as Type
        SelectFolderActivity.start(getActivity(), type, getCurrentDeviceId(), path, getFilter(), mFileList[position].name)
    }

    companion object {

        fun newInstance(deviceId: String, mPath: String): SelectFolderFragment {
            val fragment = SelectFolderFragment()
            val bundle = Bundle()
            bundle.putString("key_deviceId", deviceId)
            bundle.putString("key_path", mPath)

            fragment.arguments = bundle
            return fragment
        }

    }
}
