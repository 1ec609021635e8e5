package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.gardetia.cloud.databinding.ActivityDeviceDetailBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.dranelio.adapter.DeviceDrivesAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeAppAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeDirAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeMediaAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeMoreAdapter
import com.gardetia.cloud.ui.dranelio.viewmodel.DeviceViewModel
import com.gardetia.cloud.ui.dranelio.viewmodel.HomeViewModel
import com.gardetia.cloud.ui.widget.popup.CommonSelectPopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import callback.PopupCallback

class DeviceDetailActivity : XActivity<ActivityDeviceDetailBinding>() {

    private val viewModel by viewModels<HomeViewModel>()
    private val deviceViewModel by viewModels<DeviceViewModel>()
    private val appAdapter: HomeAppAdapter by lazy {
        HomeAppAdapter(ArrayList())
    }
    private val dirAdapter: HomeDirAdapter by lazy {
        HomeDirAdapter(ArrayList())
    }
    private val mediaAdapter: HomeMediaAdapter by lazy {
        HomeMediaAdapter(ArrayList())
    }
    private val moreAdapter: HomeMoreAdapter by lazy {
        HomeMoreAdapter(ArrayList())
    }
    private val driveAdapter: DeviceDrivesAdapter by lazy {
        DeviceDrivesAdapter(ArrayList())
    }

    /**
     * Defaults to 0, and nothing shown here assigns it.
     */
    private var mediaType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_device_detail
    }

    override fun initViews() {
        initCloseTitle(binding.includeTitle.toolbar, this, "")
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setListener() {}

    override fun uiSetting() {}

    /**
     * 点击磁盘后进入该磁盘的目录
     */
    private fun initDrives(bean: DeviceBean) {
        bean.apply {
            // Inside apply, deviceId comes from the DeviceBean passed in. The listener captures
            // it, so every root click opens a path on that one device.
            driveAdapter.setOnRootClickListener { rootsBean: RootsBean ->
                val name = rootsBean.name
                val display = rootsBean.display
                // The path is built as "/deviceId/rootName/", with a leading and a trailing slash,
                // and it is handed to SelectFolderActivity as the directory to open.
                val targetUrl = "/$deviceId/$name/"
                // mediaType is read at click time, not when the listener is set, so later changes
                // to it still reach the folder screen.
                SelectFolderActivity.start(
                    mActivity as Activity,
                    mediaType,
                    deviceId,
                    targetUrl,
                    "dir",
                    display
                )
            }
        }
    }

    // 在线设备排在前面
    private fun sortDevices(devices: List<DeviceBean>): List<DeviceBean> {
        // Sorting descending on the boolean puts true first, so online devices lead;
        // sortedByDescending is stable, so devices with the same status keep their incoming order.
        return devices.sortedByDescending { it.isOnline }
    }

    private fun showSelectPopup(list: List<String>) {
        val popup = CommonSelectPopup(this)
        XPopup.Builder(this)
            .setPopupCallback(object : PopupCallback() {
                override fun onCreated() {
                    // The data is set in onCreated because the popup's views exist only after
                    // XPopup builds them. The current tvName text is passed so that entry shows as
                    // chosen.
                    popup.setData(list, binding.tvName.text.toString(), true)
                }
            })
            .asCustom(popup)
            .show()
    }

    private fun showDeleteDevicePopup(bean: DeviceBean) {
        val popup = CommonTwoPopup(this)
        XPopup.Builder(this)
            .setPopupCallback(object : PopupCallback() {
                override fun onCreated() {
                    popup.setTitle(getString(R.string.device_delete_title))
                    // The device name is joined onto the localized message with a space and a
                    // trailing question mark, for example "Delete device MyNAS?".
                    popup.setTips(getString(R.string.device_delete_msg) + " " + bean.name + "?")
                    popup.setConfirm(getString(R.string.delete))
                }
            })
            .asCustom(popup)
            .show()
    }

    private fun showDeleteMemberPopup() {
        val popup = CommonTwoPopup(this)
        XPopup.Builder(this)
            .setPopupCallback(object : PopupCallback() {
                override fun onCreated() {
                    popup.setTitle(getString(R.string.member_delete_title))
                    popup.setTips(getString(R.string.member_delete_msg))
                }
            })
            .asCustom(popup)
            .show()
    }
}
