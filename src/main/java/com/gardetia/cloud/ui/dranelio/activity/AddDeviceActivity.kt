/*
 * Presents an add-device screen with three buttons that each open another screen and three
 * two-column grids for device guides, storage protocols and network discs. uiSetting fills each
 * lazily created adapter from a getter that builds a fresh list, then binds the adapter to its
 * RecyclerView; setListener attaches the click handlers. The device grid switches between a short
 * list and a full list by swapping adapter data, and its other entries open a guide page in
 * WebActivity. Each action except the network-disc toast and the grid toggle first checks the
 * session and shows a login prompt when logged out.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.gardetia.cloud.databinding.ActivityAddDeviceBinding
import com.gardetia.cloud.ui.activity.AcceptDeviceActivity
import com.gardetia.cloud.ui.activity.AddS3Activity
import com.gardetia.cloud.ui.activity.AddSftpActivity
import com.gardetia.cloud.ui.activity.AddWebDacActivity
import com.gardetia.cloud.ui.activity.SambaBindActivity
import com.gardetia.cloud.ui.activity.SyncListActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.dranelio.adapter.AddDeviceAdapter
import com.gardetia.cloud.utils.LoginAgreementHelper
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import account.SessionManager
import util.ToastUtils2
import router.ActivityRouter

class AddDeviceActivity : XActivity<ActivityAddDeviceBinding>() {

    /**
     * Each adapter starts empty and is created on first access; uiSetting replaces its data, and
     * the click handlers read the same instance.
     */
    private val deviceAdapter by lazy { AddDeviceAdapter(ArrayList()) }
    private val protocolAdapter by lazy { AddDeviceAdapter(ArrayList()) }
    private val netDiscAdapter by lazy { AddDeviceAdapter(ArrayList()) }

    override fun getLayoutId(): Int = R.layout.activity_add_device

    override fun initViews() {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setListener() {
        // All three buttons repeat the same login guard: with no logged-in session they show the
        // prompt and return, so the target screen is never opened.
        binding.tvDeviceFind.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginAgreementHelper.instance.showLoginPrompt(this)
                return@setDebouncedClickListener
            }
            AreaDraneLioActivity.start(this, null)
        }

        binding.tvDeviceAccept.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginAgreementHelper.instance.showLoginPrompt(this)
                return@setDebouncedClickListener
            }
            AcceptDeviceActivity.start(this)
        }

        binding.tvDeviceIp.setDebouncedClickListener {
            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginAgreementHelper.instance.showLoginPrompt(this)
                return@setDebouncedClickListener
            }
            DeviceInitViaIpActivity.start(this)
        }

        // Dispatches on the tapped label rather than its position, because the list changes
        // between the short and full versions; a label with no branch below does nothing.
        deviceAdapter.setOnItemClickListener { adapter, _, position ->
            val str = deviceAdapter.data[position] as String?

            if (str == "更多") {
                deviceAdapter.setNewData(allDeviceList)
                return@setOnItemClickListener
            }

            if (str == "收起") {
                deviceAdapter.setNewData(deviceList)
                return@setOnItemClickListener
            }

            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginAgreementHelper.instance.showLoginPrompt(this) // 未登录，弹出登录窗口
                return@setOnItemClickListener
            }

            // Labels must match the allDeviceList entries exactly; renaming an entry there without
            // renaming its branch here silently drops its guide page.
            when (str) {
                "收起" -> deviceAdapter.setNewData(deviceList)
                "更多" -> deviceAdapter.setNewData(allDeviceList)
                "华硕NAS" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/asus_nas.html")
                "华硕路由器" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/koolcenter_merlin.html")
                "群晖" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/synology.html")
                "威联通" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/qnap.html")
                "绿联" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/docker.html")
                "极空间" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/zspace.html")
                "海纳思NAS" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/histb.html")
                "Windows" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/windows.html")
                "macOS" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/mac.html")
                "Docker" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/docker.html")
                "铁威马" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/terra_master.html")
                "iStoreOS" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/istoreos.html")
                "Unraid" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/unraid.html")
                "OpenWrt" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/openwrt.html")
                "爱快" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/ikuai.html")
                "Linux/Ubuntu/Centeros/Debian/Casaos" -> WebActivity.start(this, "https://docs.storage.example/zh/guide/client/install/device/linux.html")
            }
        }

        // Dispatches by position, so branches 0 to 3 rely on protocolList keeping Samba, WebDAV,
        // S3 and SFTP in that order; every one of those screens is passed 1.
        protocolAdapter.setOnItemClickListener { adapter, _, position ->
            if (!SessionManager.getInstance().isLoggedIn()) {
                LoginAgreementHelper.instance.showLoginPrompt(this) // 未登录，弹出登录窗口
                return@setOnItemClickListener
            }

            when (position) {
                0 -> SambaBindActivity.startWithType(this, 1)
                1 -> AddWebDacActivity.start(this, 1)
                2 -> AddS3Activity.start(this, 1)
                3 -> AddSftpActivity.start(this, 1)
                4 -> SyncListActivity.start(this)
            }
        }

        // Every network-disc entry shows the same toast, with no login check.
        netDiscAdapter.setOnItemClickListener { adapter, view, position ->
            ToastUtils2.show("敬请期待...")
        }
    }

    override fun uiSetting() {
        binding.includeTitle.toolbar.initCloseTitle(this, getString(R.string.add_device))

        // Starts with the short device list, so the grid first shows five devices plus the expand
        // entry.
        deviceAdapter.setNewData(deviceList)
        binding.rvDevice.isNestedScrollingEnabled = false
        binding.rvDevice.bindRecyclerView(GridLayoutManager(this, 2), deviceAdapter)

        protocolAdapter.setNewData(protocolList)
        binding.rvProtocol.isNestedScrollingEnabled = false
        binding.rvProtocol.bindRecyclerView(GridLayoutManager(this, 2), protocolAdapter)

        netDiscAdapter.setNewData(netDiscList)
        binding.rvNetDisc.isNestedScrollingEnabled = false
        binding.rvNetDisc.bindRecyclerView(GridLayoutManager(this, 2), netDiscAdapter)
    }

    // 默认显示的部分设备列表，末尾为“更多”
    val deviceList: List<String>
        get() {
            // A new list is built on every read, so each setNewData call receives its own list.
            val list = mutableListOf<String>()
            list.add("Windows")
            list.add("macOS")
            list.add("iStoreOS")
            list.add("华硕路由器")
            list.add("群晖")
            // Must stay last and match the expand branch in the click handler by exact text.
            list.add("更多")
            return list
        }

    // 所有设备列表
    val allDeviceList: List<String>
        get() {
            // The first five entries repeat deviceList in the same order, so expanding keeps them
            // in place and only appends the rest before the collapse entry.
            val list = mutableListOf<String>()
            list.add("Windows")
            list.add("macOS")
            list.add("iStoreOS")
            list.add("华硕路由器")
            list.add("群晖")
            list.add("威联通")
            list.add("华硕NAS")
            list.add("OpenWrt")
            list.add("Linux/Ubuntu/Centeros/Debian/Casaos")
            list.add("Docker")
            list.add("Unraid")
            list.add("爱快")
            list.add("铁威马")
            list.add("绿联")
            list.add("极空间")
            list.add("海纳思NAS")
            list.add("收起")
            return list
        }

    // 网络盘列表
    val netDiscList: List<String>
        get() {
            val list = mutableListOf<String>()
            list.add("阿里云盘")
            return list
        }

    // 协议列表
    val protocolList: List<String>
        get() {
            // The protocol click handler reads this order by position, so adding or moving entries
            // changes which screen each cell opens.
            val list = mutableListOf<String>()
            list.add("Samba")
            list.add("WebDAV")
            list.add("S3")
            list.add("SFTP")
            return list
        }

    companion object launcher {
        /**
         * Opens this screen through ActivityRouter with no extras.
         */
        fun start(context: Activity) {
            ActivityRouter.newIntent(context).to(AddDeviceActivity::class.java).launch()
        }
    }
}
