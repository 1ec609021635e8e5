/*
 * Shows one device's detail screen. It reads the DeviceBean passed under the "device" extra, then
 * fills the header, storage bar, tag, shortcut row and the folder, media and remote-app cards,
 * choosing which sections appear from deviceType, isOwner, isOnline and isLocalAccess. Local
 * stores (the SettingsStore device and media settings, and the HomeDataUtils tags) are read at
 * once by loadRoots, loadMedia and the tag code. Drives, access networks, remote apps, share
 * status and action results arrive later through the DeviceViewModel and PayViewModel LiveData
 * observers set up in initData. The remoteApps cache and mediaType are state shared between those
 * observers, the media tab listener and the event-bus refreshes, while delete and rename results
 * come back as tagged netFinishData events that post "refresh_main" and close the screen on
 * success.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.ActivityDeviceDetailBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean
import com.gardetia.cloud.storage.bean.HomeMoreBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.activity.CollectionActivity
import com.gardetia.cloud.ui.activity.DeviceInfoActivity
import com.gardetia.cloud.ui.activity.FileListActivity
import com.gardetia.cloud.ui.dranelio.adapter.DeviceDrivesAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeAppAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeDirAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeMediaAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeMoreAdapter
import com.gardetia.cloud.ui.widget.popup.CommonSelectPopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.DeviceMemberManagePopup
import com.gardetia.cloud.ui.widget.sheet.HomeDirSheet.OnlineFirstComparator
import com.gardetia.cloud.ui.widget.popup.RootSelectPopup
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.RemoteAppLauncher
import com.gardetia.cloud.utils.SubscriberDeviceChecker
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initToolbarBack
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setInvisible
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import account.DeviceManager
import account.SettingsStore
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import util.Logger
import util.ToastUtils2
import router.ActivityRouter
import com.gardetia.cloud.ui.dranelio.viewmodel.HomeViewModel
import com.gardetia.cloud.utils.ext.initCloseTitle

class DeviceDetailActivity : XActivity<ActivityDeviceDetailBinding>() {
    /**
     * start stores the bean under the "device" key, the same key uiSetting reads back with
     * getSerializableExtra; a null bean leaves device null, so uiSetting skips all device-specific
     * setup.
     */
    companion object Launcher {
        fun start(
            activity: Activity,
            deviceBean: DeviceBean?,
        ) {
            ActivityRouter
                .from(activity)
                .put("device", deviceBean)
                .to(DeviceDetailActivity::class.java)
                .start()
        }
    }

    /**
     * Set once in uiSetting from the intent; most handlers below wrap their work in device?.let
     * and silently do nothing while it is null.
     */
    private var device: DeviceBean? = null

    /**
     * Each adapter starts with an empty list and is bound to its RecyclerView in
     * setupRecyclerViews; content is later replaced wholesale with setNewData.
     */
    private val dirAdapter by lazy { HomeDirAdapter(arrayListOf()) }
    private val mediaAdapter by lazy { HomeMediaAdapter(arrayListOf()) }
    private val appAdapter by lazy { HomeAppAdapter(arrayListOf()) }
    private val moreAdapter by lazy { HomeMoreAdapter(arrayListOf()) }
    private val driveAdapter by lazy { DeviceDrivesAdapter(arrayListOf()) }
    private val viewModel by viewModels<HomeViewModel>()
    private val deviceViewModel by viewModels<DeviceViewModel>()
    private val payViewModel by viewModels<PayViewModel>()
    /**
     * Created on the first share-status result and kept for reuse, so later results update the
     * same popup instead of stacking new ones.
     */
    private var memberPopup: DeviceMemberManagePopup? = null
    /**
     * Media type of the selected tab; applyDeviceTypeVisibility resets it to IMAGE, the tab
     * listener changes it, and the media-gallery refresh reloads with whatever value it holds.
     */
    internal var mediaType: Type = Type.IMAGE
    /**
     * Unfiltered apps from remoteAppsAllLiveData; filterApps derives the adapter list from it, and
     * while it is still empty filterApps shows the single placeholder item.
     */
    private val remoteApps = ArrayList<RemoteAppBean>()

    /**
     * The ids 0 to 3 are the keys the moreAdapter click handler switches on (0 device info, 1
     * recycle bin, 2 favorites, 3 tasks). The owner of a type-0 device gets all four, a non-owner
     * gets ids 1 to 3, types 1 and 2 get only the task entry, and any other type or a null device
     * yields an empty row.
     */
    private fun loadMoreItems() {
        val list = ArrayList<HomeMoreBean>()
        device?.let { device ->
            when (device.deviceType) {
                0 -> {
                    if (device.isOwner) {
                        list.add(
                            HomeMoreBean(
                                0,
                                getString(R.string.group_sharing),
                                R.drawable.icon_device_group_share,
                            ),
                        )
                        list.add(
                            HomeMoreBean(
                                1,
                                getString(R.string.recycle_bin),
                                R.drawable.icon_device_bin,
                            ),
                        )
                        list.add(
                            HomeMoreBean(
                                2,
                                getString(R.string.favorites),
                                R.drawable.icon_device_collects,
                            ),
                        )
                        list.add(
                            HomeMoreBean(
                                3,
                                getString(R.string.task),
                                R.drawable.icon_device_task,
                            ),
                        )
                    } else {
                        list.add(
                            HomeMoreBean(
                                1,
                                getString(R.string.recycle_bin),
                                R.drawable.icon_device_bin,
                            ),
                        )
                        list.add(
                            HomeMoreBean(
                                2,
                                getString(R.string.favorites),
                                R.drawable.icon_device_collects,
                            ),
                        )
                        list.add(
                            HomeMoreBean(
                                3,
                                getString(R.string.task),
                                R.drawable.icon_device_task,
                            ),
                        )
                    }
                }

                1 -> {
                    list.add(
                        HomeMoreBean(3, getString(R.string.task), R.drawable.icon_device_task),
                    )
                }

                2 -> {
                    list.add(
                        HomeMoreBean(3, getString(R.string.task), R.drawable.icon_device_task),
                    )
                }
            }
        }
        moreAdapter.setNewData(list)
    }

    /**
     * Turns a raw link type into its localized label; a value not listed is shown unchanged, e.g.
     * "relay" is displayed as "relay".
     */
    private fun linkTypeLabel(linkType: String): String =
        when (linkType) {
            "lan" -> getString(R.string.lan)

            "tcp" -> getString(R.string.udp_tcp_tcp4)
            "udp" -> getString(R.string.udp_tcp_udp)
            "tcp4" -> getString(R.string.udp_tcp_tcp4)
            "tcp6" -> getString(R.string.udp_tcp_tcp6)
            "forward1" -> getString(R.string.forward1)
            "forward2" -> getString(R.string.forward2)

            else -> linkType
        }

    /**
     * With an empty cache it shows the placeholder. Otherwise it keeps every app when deviceId is
     * null or empty, or only apps whose relatedDevice.deviceId equals it; e.g. apps on devices A,
     * B, A filtered by A give two items. No match gives an empty adapter list, not the
     * placeholder.
     */
    private fun filterApps(deviceId: String?) {
        if (remoteApps.size == 0) {
            setEmptyRemoteApp()
        } else {
            val list = ArrayList<RemoteAppBean>()
            remoteApps.forEach {
                if (TextUtils.isEmpty(deviceId)) {
                    list.add(it)
                } else if (deviceId == it.relatedDevice.deviceId) {
                    list.add(it)
                }
            }
            appAdapter.setNewData(list)
        }
    }

    /**
     * Called once from uiSetting; sets which sections and shortcut texts are visible for the
     * device type and role, and starts the remote loads whose results arrive through the observers
     * registered in initData.
     */
    private fun applyDeviceTypeVisibility() {
        device?.let { device ->
            when (device.deviceType) {
                0 -> {
                    if (device.isOwner) {
                        // Drives are requested only for an online owner of a type-0 device; the
                        // answer fills the storage bar and driveAdapter through drivesLiveData.
                        if (device.isOnline) {
                            deviceViewModel.loadDrives(device.deviceId)
                        }

                        setVisible(binding.tvGroupShare)
                        setVisible(binding.tvBin)
                        setVisible(binding.tvCollects)
                        setVisible(binding.tvTask)
                    } else {
                        setInvisible(binding.tvGroupShare)
                        setVisible(binding.tvBin)
                        setVisible(binding.tvCollects)
                        setVisible(binding.tvTask)
                        setGone(binding.layoutHomeDir.dirManageText)
                    }
                }

                1 -> {
                    // For type 1 the network label and app card show only with local access;
                    // without it the label text is set to not connected but then hidden together
                    // with the app card.
                    if (device.isLocalAccess) {
                        binding.tvLinkType2.setText(
                            BaseApp.appContext.getString(R.string.network) + "：" +
                                BaseApp.appContext.getString(
                                    R.string.lan,
                                ),
                        )
                        setVisible(binding.tvLinkType2)
                        setVisible(binding.layoutHomeApp.cardView)
                    } else {
                        binding.tvLinkType2.setText(
                            BaseApp.appContext.getString(R.string.network) + "：" +
                                BaseApp.appContext.getString(R.string.not_connected),
                        )
                        setGone(binding.tvLinkType2)
                        setGone(binding.layoutHomeApp.cardView)
                    }

                    setGone(binding.layoutHomeDir.dirManageText)

                    setInvisible(binding.tvGroupShare)
                    setInvisible(binding.tvBin)
                    setInvisible(binding.tvCollects)
                    setVisible(binding.tvTask)
                }

                2 -> {
                    setInvisible(binding.tvGroupShare)
                    setVisible(binding.tvBin)
                    setVisible(binding.tvCollects)
                    setVisible(binding.tvTask)

                    setGone(binding.layoutHomeDir.dirManageText)
                }
            }

            // The media card is only for type 0; mediaType is reset to IMAGE before the first load
            // so the load and later refreshes start from images.
            if (device.deviceType != 0) {
                setGone(binding.layoutHomeMedia.cardView)
            } else {
                setVisible(binding.layoutHomeMedia.cardView)
                mediaType = Type.IMAGE
                loadMedia(mediaType, device.deviceId)
            }

            binding.tvDeviceName.setText(device.name)
            // The version gets a "V" prefix, e.g. "2.1" shows "V2.1"; an empty or null version
            // shows nothing.
            binding.tvDeviceVersion.setText(if (!TextUtils.isEmpty(device.version)) "V" + device.version else "")
            if (device.isLocalAccess) {
                binding.ivDeviceLogo.setImageResource(R.drawable.icon_android)
            } else {
                binding.ivDeviceLogo.setImageResource(device.specProp1Icon)
            }
            // Online devices request access networks and the app list (by device.id, while
            // filtering later uses deviceId); offline devices only filter the apps already cached.
            if (device.isOnline) {
                setVisible(binding.llOnline)
                setGone(binding.llOffline)

                deviceViewModel.loadAccessNetworks()

                deviceViewModel.loadAppsByType(device.id)
            } else {
                setGone(binding.llOnline)
                setVisible(binding.llOffline)

                filterApps(device.deviceId)
            }

            if (device.isOwner) {
                binding.ivShare.setImageResource(R.drawable.icon_owner_tag)
            } else {
                binding.ivShare.setImageResource(R.drawable.icon_member_tag)
            }

            // A device without roots hides the folder card; otherwise loadRoots fills it with this
            // device's roots only.
            if (device.roots != null) {
                loadRoots(device.deviceId)
            } else {
                setGone(binding.layoutHomeDir.cardView)
            }

            if (device.isOnline) {
                binding.rlRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        BaseApp.appContext,
                        R.color.color_DEECFF,
                    ),
                )
                binding.ivTopBg.background =
                    ContextCompat.getDrawable(
                        BaseApp.appContext,
                        R.drawable.icon_device_detail_header_bg,
                    )
            } else {
                binding.rlRoot.setBackgroundColor(Color.TRANSPARENT)
                binding.ivTopBg.background =
                    ContextCompat.getDrawable(
                        BaseApp.appContext,
                        R.drawable.icon_device_detail_header_offline_bg,
                    )
            }
        }
    }

    /**
     * Collects the roots of every stored device that matches deviceId, or of all stored devices
     * when deviceId is empty, and shows them in dirAdapter. When getAllDevices returns null the
     * adapter keeps its previous content. With more than one device the stored list is first
     * sorted in place with OnlineFirstComparator, so matching roots come out with online devices
     * first.
     */
    private fun loadRoots(deviceId: String?) {
        val list = ArrayList<RootsBean>()

        account.SettingsStore.getAllDevices()?.let { settings ->
            if (settings.devices.size > 1) {
                settings.devices.sortWith(OnlineFirstComparator<DeviceBean>())
            }

            val list2 = settings.devices
            for (allDevice in list2) {
                // The infix or evaluates both sides; the test passes when deviceId is empty or
                // equals this device's deviceId.
                if (TextUtils.isEmpty(deviceId) or (deviceId == allDevice.deviceId)) {
                    // fromDevice gets a fresh DeviceBean carrying only id, deviceId, name and
                    // isOnline, and the root beans themselves are modified in place; the folder
                    // click later uses this deviceId to look up the full, current device.
                    val newDevice = DeviceBean()
                    newDevice.id = allDevice.id
                    newDevice.deviceId = allDevice.deviceId
                    newDevice.name = allDevice.name
                    newDevice.isOnline = allDevice.isOnline

                    allDevice.roots?.let { rs1 ->
                        for (bean in rs1) {
                            bean.fromDevice = newDevice
                        }
                        list.addAll(rs1)
                    }
                }
            }

            dirAdapter.setNewData(list)
        }
    }

    /**
     * Nested scrolling is turned off so the grids do not scroll on their own. Folders use a
     * two-column grid, media a horizontal row, and apps a four-column grid with an empty layout.
     * Each card's "all" and "select device" texts are hidden because this screen shows one device
     * only.
     */
    private fun setupRecyclerViews() {
        dirAdapter.setDeviceNameVisible(false)
        binding.layoutHomeDir.dirRecyclerView
            .apply { isNestedScrollingEnabled = false }
            .bindRecyclerView(GridLayoutManager(this, 2), dirAdapter)
        setGone(binding.layoutHomeDir.dirAllText)
        setGone(binding.layoutHomeDir.selectDeviceText)
        setVisible(binding.layoutHomeDir.dirManageText)
        setVisible(binding.layoutHomeDir.placeholderView)

        mediaAdapter.setDeviceNameVisible(false)
        binding.layoutHomeMedia.mediaRecyclerView
            .apply { isNestedScrollingEnabled = false }
            .bindRecyclerView(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), mediaAdapter)
        setGone(binding.layoutHomeMedia.mediaAllText)
        setGone(binding.layoutHomeMedia.selectDeviceText)
        setVisible(binding.layoutHomeMedia.mediaManageText)
        setVisible(binding.layoutHomeMedia.placeholderView)

        appAdapter.setDeviceNameVisible(false)
        binding.layoutHomeApp.appRecyclerView
            .apply { isNestedScrollingEnabled = false }
            .bindRecyclerEmptyNoScroll(GridLayoutManager(this, 4), appAdapter, R.layout.layout_empty_home)
        setGone(binding.layoutHomeApp.appAllText)
        setGone(binding.layoutHomeApp.selectDeviceText)
        setVisible(binding.layoutHomeApp.appManageText)
        setVisible(binding.layoutHomeApp.placeholderView)

        binding.rvMore.bindRecyclerView(GridLayoutManager(this, 4), moreAdapter)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_detail
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pads the root view's bottom by the navigation bar height, and returns the insets
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.rlRoot,
        ) { v: View, windowInsets: WindowInsetsCompat ->
            val navBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(0, 0, 0, navBars.bottom)
            windowInsets
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Replaces the storage figures that showStorageUsage took from the intent bean with the
        // freshly loaded drive totals, using the same scaling and bar update, then fills
        // driveAdapter.
        deviceViewModel.drivesLiveData.observe(this) { wrapper ->
            wrapper?.let {
                binding.tvDeviceStorage.text = String.format("%s/%s", it.diskUsedStr, it.diskTotalStr)
                val total = it.diskTotal
                val used = it.diskUsed
                val stor = DeviceUtils.toScaledStorage(used, total)
                binding.pbStorage.max = stor.first
                binding.pbStorage.progress = stor.second
                DeviceUtils.updateStorageBar(used, total, binding.tvDevicePercent, binding.pbStorage)

                driveAdapter.setNewData(wrapper.drives)
            }
        }

        // Every result first dismisses the loading dialog. The tag must be a String, since any
        // other type makes the cast throw, and tags not listed are ignored after the dismiss.
        deviceViewModel.netFinishData.observe(this) {
            dismissLoading()
            when (it.tag as String) {
                "TAG_CANCEL_SHARED" -> {
                    val msg = if (it.isOk) getString(R.string.delete_successful) else getString(R.string.delete_failed)
                    ToastUtils2.showResult(it.isOk, msg)

                    // A successful unshare reloads the link status for this device.
                    if (it.isOk) device?.let { device ->
                        deviceViewModel.loadLinkStatus(device.deviceId)
                    }
                }

                "TAG_RENAME_DEVICE" -> {
                    val msg = if (it.isOk) {
                        getString(
                            R.string.modification_successful,
                        )
                    } else {
                        getString(R.string.modification_failed)
                    }
                    uiDelegate.showToast(msg)

                    if (it.isOk) {
                        // On success other observers of "refresh_main" are notified before this
                        // screen closes; on failure only the toast is shown and the screen stays
                        // open.
                        LiveEventBus.get<Any>("refresh_main").post("refresh_main")
                        finish()
                    }
                }

                "TAG_DELETE_DEVICE" -> {
                    val msg = if (it.isOk) getString(R.string.delete_successful) else getString(R.string.delete_failed)

                    uiDelegate.showToast(msg)

                    if (it.isOk) {
                        LiveEventBus.get<Any>("refresh_main").post("refresh_main")
                        finish()
                    }
                }
            }
        }

        // An empty list leaves the label as applyDeviceTypeVisibility set it. Each entry is
        // checked in order, so when several entries match this device, the last one decides the
        // label.
        deviceViewModel.accessNetworksLiveData.observe(this) {
            if (it.isNotEmpty()) {
                for (bean in it) {
                    device?.let { d ->
                        if (d.isLocalAccess) {
                            binding.tvLinkType2.setText(
                                BaseApp.appContext.getString(R.string.network) + "：" +
                                    BaseApp.appContext.getString(
                                        R.string.lan,
                                    ),
                            )
                            setVisible(binding.tvLinkType2)
                        } else if (bean.deviceId == d.deviceId) {
                            // A matching entry with an empty link type leaves the label hidden; a
                            // non-empty one is shown through linkTypeLabel, e.g. "tcp6" shows the
                            // network prefix followed by the tcp6 label.
                            if (bean.linkType.isNullOrEmpty()) {
                                if (d.isLocalAccess) {
                                    binding.tvLinkType2.setText(
                                        BaseApp.appContext.getString(R.string.network) + "：" +
                                            BaseApp.appContext.getString(
                                                R.string.lan,
                                            ),
                                    )
                                    setVisible(binding.tvLinkType2)
                                } else {
                                    binding.tvLinkType2.setText(
                                        BaseApp.appContext.getString(R.string.network) + "：" +
                                            BaseApp.appContext.getString(
                                                R.string.not_connected,
                                            ),
                                    )
                                    setGone(binding.tvLinkType2)
                                }
                            } else {
                                binding.tvLinkType2.setText(BaseApp.appContext.getString(R.string.network) + "：" + linkTypeLabel(bean.linkType))
                                setVisible(binding.tvLinkType2)
                            }
                        }
                    }
                }
            }
        }

        // Every non-null share status opens the member popup, or refreshes it if it already
        // exists.
        deviceViewModel.sharedStatusLiveData.observe(this) {
            it?.let {
                showMemberPopup(it.sharedUsers)
            }
        }

        // Replaces the whole cache and re-filters for this device; while device is null the new
        // list is dropped.
        deviceViewModel.remoteAppsAllLiveData.observe(this) {
            device?.let { device ->

                remoteApps.clear()

                remoteApps.addAll(it)

                filterApps(device.deviceId)
            }
        }

        // Any pay result, such as the one that follows authorizeDevice in the folder click, posts
        // subscriber_update with true.
        payViewModel.payLiveData.observe(this) {
            LiveEventBus.get<Any>("subscriber_update").post(true)
        }
    }

    override fun setListener() {
        // An item without relatedDevice acts as the add-app entry and opens AddAppActivity for
        // this device's id; any other item is launched as a remote app.
        appAdapter.setOnItemClickListener { adapter, view, position ->
            if (appAdapter.data[position].relatedDevice == null) {
                device?.let {
                    AddAppActivity.start(this@DeviceDetailActivity, null, it.id)
                }
            } else {
                RemoteAppLauncher
                    .openApp(this@DeviceDetailActivity, appAdapter.data[position])
            }
        }

        dirAdapter.setOnItemClickListener { adapter, view, position ->
            val rootsBean = dirAdapter.data[position] as RootsBean
            val fromDevice = rootsBean.fromDevice
            // fromDevice is only the partial copy made by loadRoots, so the live device is looked
            // up by its deviceId; when no device is found the click does nothing.
            val networkDevice =
                DeviceUtils.findNetworkDevice(
                    fromDevice.deviceId,
                )

            networkDevice?.let { d ->
                if (!d.isOnline) {
                    ToastUtils2.show(
                        BaseApp.appContext.getString(
                            R.string.the_device_is_not_online_and_cannot_be_accessed,
                        ),
                    )
                } else {
                    // An owned type-0 device that the subscriber check rejects, while the Dranelio
                    // feature is on, gets a toast and an authorization request instead of the file
                    // list; the pay result then arrives through payLiveData.
                    if (d.isOwner && FlavorFeatures.isDranelioEnabled() && d.deviceType == 0 &&
                        !SubscriberDeviceChecker.isDeviceAllowedBySubscriber(
                            d,
                        )
                    ) {
                        ToastUtils2.show("正在授权设备访问")
                        payViewModel.authorizeDevice(d.id)
                        return@setOnItemClickListener
                    }

                    // The current device and root are stored in DeviceManager before
                    // FileListActivity starts; the path is "/deviceId/rootName/", e.g. device "d1"
                    // and root "sda1" give "/d1/sda1/".
                    DeviceManager.get().setCurrentDevice(d)
                    DeviceManager.get().currentRoots = rootsBean
                    val path = "/" + d.deviceId + "/" + rootsBean.name + "/"
                    FileListActivity.start(this, rootsBean.display, d.deviceId, path, "")
                }
            }
        }

        mediaAdapter.setOnItemClickListener { adapter, view, position ->
            device?.let {
                if (!it.isOnline) {
                    ToastUtils2.show(BaseApp.appContext.getString(R.string.the_device_is_not_online_tip))
                } else {
                    val bean = mediaAdapter.data[position]
                    // An item with an empty path, such as the placeholder from showEmptyMedia,
                    // opens root selection instead of the gallery.
                    if (TextUtils.isEmpty(bean.path)) {
                        showRootSelect()
                    } else {
                        MediaGalleryActivity.launcher.start(this@DeviceDetailActivity, bean)
                    }
                }
            }
        }

        binding.layoutHomeMedia.mediaTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        device?.let { device ->
                            when (it.position) {
                                0 -> {
                                    mediaType = Type.IMAGE
                                }

                                1 -> {
                                    mediaType = Type.VIDEO
                                }

                                2 -> {
                                    mediaType = Type.MUSIC
                                }

                                else -> {
                                    mediaType = Type.IMAGE
                                }
                            }
                            loadMedia(mediaType, device.deviceId)
                        }
                    }
                }

                // Unselect and reselect do nothing, so tapping the current tab again does not
                // reload.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            },
        )

        // Only re-requests access networks; the label updates through accessNetworksLiveData.
        binding.ivRefresh.setDebouncedClickListener {
            deviceViewModel.loadAccessNetworks()
        }

        binding.cvDeviceInfo.setDebouncedClickListener {
            DeviceDetailMoreActivity.launcher.start(this, device)
        }

        // Dispatches on the ids set in loadMoreItems; ids 1 to 3 need the device to be online,
        // while id 0 opens device info without that check.
        moreAdapter.setOnItemClickListener { adapter, view, position ->
            when (moreAdapter.data[position].id) {
                0 -> {
                    device?.let {
                        DeviceInfoActivity.launch(this@DeviceDetailActivity, it.deviceId, it.id)
                    }
                }

                1 -> {
                    device?.let {
                        if (!it.isOnline) {
                            ToastUtils2.show(
                                getString(
                                    R.string.the_device_is_not_online_tip,
                                ),
                            )
                        } else {
                            RecycleBinActivity.start(this)
                        }
                    }
                }

                2 -> {
                    device?.let {
                        if (!it.isOnline) {
                            ToastUtils2.show(
                                getString(
                                    R.string.the_device_is_not_online_tip,
                                ),
                            )
                        } else {
                            CollectionActivity.start(this)
                        }
                    }
                }

                3 -> {
                    device?.let {
                        if (!it.isOnline) {
                            ToastUtils2.show(
                                getString(
                                    R.string.the_device_is_not_online_tip,
                                ),
                            )
                        } else {
                            DeviceTaskActivity.start(this@DeviceDetailActivity)
                        }
                    }
                }
            }
        }

        // These shortcut texts repeat the moreAdapter actions: group share opens device info like
        // id 0, and the other three need the device to be online.
        binding.tvGroupShare.setDebouncedClickListener {
            device?.let {
                DeviceInfoActivity.launch(this@DeviceDetailActivity, it.deviceId, it.id)
            }
        }

        binding.tvBin.setDebouncedClickListener {
            device?.let {
                if (!it.isOnline) {
                    ToastUtils2.show(getString(R.string.the_device_is_not_online_tip))
                } else {
                    RecycleBinActivity.start(this@DeviceDetailActivity)
                }
            }
        }

        binding.tvCollects.setDebouncedClickListener {
            device?.let {
                if (!it.isOnline) {
                    ToastUtils2.show(getString(R.string.the_device_is_not_online_tip))
                } else {
                    CollectionActivity.start(this@DeviceDetailActivity)
                }
            }
        }

        binding.tvTask.setDebouncedClickListener {
            device?.let {
                if (!it.isOnline) {
                    ToastUtils2.show(
                        getString(
                            R.string.the_device_is_not_online_tip,
                        ),
                    )
                } else {
                    DeviceTaskActivity.start(this@DeviceDetailActivity)
                }
            }
        }

        binding.layoutHomeDir.dirManageText.setDebouncedClickListener {
            device?.let {
                if (!it.isOnline) {
                    ToastUtils2.show(getString(R.string.the_device_is_not_online_tip))
                } else {
                    // The nullable device field is passed here, not the non-null it from the let
                    // block.
                    CloudLocationActivity.start(this@DeviceDetailActivity, device)
                }
            }
        }

        // showRootSelect checks again that the device is online before showing the popup.
        binding.layoutHomeMedia.mediaManageText.setDebouncedClickListener {
            device?.let {
                if (!it.isOnline) {
                    ToastUtils2.show(getString(R.string.the_device_is_not_online_tip))
                } else {
                    showRootSelect()
                }
            }
        }

        // App management opens with this device's id and name and does not check whether the
        // device is online.
        binding.layoutHomeApp.appManageText.setDebouncedClickListener {
            device?.let {
                RemoteAppActivity.launch(this, it.id, it.name)
            }
        }

        // Confirming shows the loading dialog and requests deletion by the device id as text; the
        // outcome arrives as TAG_DELETE_DEVICE in netFinishData.
        binding.btnDeviceDelete.setDebouncedClickListener {
            device?.let {
                val popup =
                    CommonTwoPopup(
                        this,
                        {
                            showLoading()
                            deviceViewModel.deleteDevice(it.id.toString())
                        },
                    )
                XPopup.Builder(BaseApp.appContext)
                    .setPopupCallback(DeleteDevicePopupTask(popup, this, it))
                    .asCustom(popup)
                    .show()
            }
        }

        binding.tvAddTag.setDebouncedClickListener {
            showTagPicker()
        }

        binding.tvTag.setDebouncedClickListener {
            showTagPicker()
        }

        // These bus observers use this activity as lifecycle owner; only a true value reloads
        // media for the tab currently selected.
        LiveEventBus.get("update_photo_media_gallery", Boolean::class.java).observe(this) {
            Logger.log("更新媒体库")
            if (it) {
                device?.let { device ->
                    loadMedia(mediaType, device.deviceId)
                }
            }
        }

        // A true value reloads this device's apps, and the result comes back through
        // remoteAppsAllLiveData.
        LiveEventBus.get("refresh_apps", Boolean::class.java).observe(this) {
            Logger.log("更新App")
            if (it) {
                device?.let { device ->
                    deviceViewModel.loadAppsByType(device.id)
                }
            }
        }
    }

    /**
     * Builds the media row from the stored media settings; a missing setting, an empty list or no
     * matching item all show the single placeholder.
     */
    private fun loadMedia(
        mediaType: Type,
        deviceId: String?,
    ) {
        SettingsStore.getMediaSetting()?.let { settings ->
            if (settings.medias.size == 0) {
                showEmptyMedia()
            } else {
                val list = ArrayList<MediaBean>()
                // The stored list is reversed in place before filtering, and then each item must
                // match mediaType and, when deviceId is not empty, the device.
                settings.medias.reverse()
                settings.medias.forEach {
                    if (it.type == mediaType) {
                        if (TextUtils.isEmpty(deviceId)) {
                            list.add(it)
                        } else {
                            if (deviceId == it.deviceId) {
                                list.add(it)
                            }
                        }
                    }
                }

                if (list.size == 0) {
                    showEmptyMedia()
                } else {
                    mediaAdapter.setNewData(list)
                }
            }
        } ?: let {
            showEmptyMedia()
        }
    }

    /**
     * Recycler views are bound before the device is read, so the loads that follow have adapters
     * to fill. The device is then registered with DeviceManager before storage, visibility,
     * shortcuts, monitor and tag are set up.
     */
    override fun uiSetting() {
        setupRecyclerViews()

        device = intent.getSerializableExtra("device") as DeviceBean?
        device?.let {
            initToolbarBack(binding.includeTitleBar.a, this, "")
            binding.includeTitleBar.a.setBackgroundColor(ContextCompat.getColor(BaseApp.appContext, R.color.translucent))
            DeviceManager.get().setDevice(device)
            showStorageUsage()
            applyDeviceTypeVisibility()
            loadMoreItems()
            showMonitor()

            HomeDataUtils.findDeviceTag(it.deviceId)?.let { tag ->
                binding.tvTag.setText(tag.tagName)
                // The tag equal to the picker's first entry counts as untagged: the add-tag text
                // shows and the tag text hides, as when no tag is found.
                if (tag.tagName == "默认") {
                    setVisible(binding.tvAddTag)
                    setGone(binding.tvTag)
                } else {
                    setGone(binding.tvAddTag)
                    setVisible(binding.tvTag)
                    HomeDataUtils.createRoundedTagDrawable(tag.tagName).applyTo(binding.tvTag)
                    binding.tvTag.setShapeBuilder(
                        HomeDataUtils.createRoundedTagDrawable(tag.tagName),
                    )
                }
            } ?: let {
                setVisible(binding.tvAddTag)
                setGone(binding.tvTag)
            }
        }
    }

    /**
     * Fills the three circular indicators with fixed percentages; any exception thrown while doing
     * so is logged rather than thrown.
     */
    private fun showMonitor() {
        runCatching {
            binding.layoutDeviceMonitor.b.setMax(100)
            binding.layoutDeviceMonitor.b.setProgress(15)
            binding.layoutDeviceMonitor.e.text = "15%"
            DeviceUtils.updateCircularIndicator(15, 100, binding.layoutDeviceMonitor.b)
            binding.layoutDeviceMonitor.c.setMax(100)
            binding.layoutDeviceMonitor.c.setProgress(70)
            binding.layoutDeviceMonitor.f.text = "70%"
            DeviceUtils.updateCircularIndicator(70, 100, binding.layoutDeviceMonitor.c)
            binding.layoutDeviceMonitor.d.setMax(100)
            binding.layoutDeviceMonitor.d.setProgress(10)
            binding.layoutDeviceMonitor.g.text = "10%"
            DeviceUtils.updateCircularIndicator(10, 100, binding.layoutDeviceMonitor.d)
        }.onFailure {
            Logger.log(it.message)
        }
    }

    /**
     * Uses the disk figures carried by the intent bean, so the bar shows a value before
     * drivesLiveData delivers fresher ones.
     */
    private fun showStorageUsage() {
        device?.let { device ->
            binding.tvDeviceStorage.text = String.format("%s/%s", device.diskUsedStr, device.diskTotalStr)
            val total = device.diskTotal
            val used = device.diskUsed
            val stor = DeviceUtils.toScaledStorage(used, total)
            binding.pbStorage.max = stor.first
            binding.pbStorage.progress = stor.second
            DeviceUtils.updateStorageBar(used, total, binding.tvDevicePercent, binding.pbStorage)
        }
    }

    /**
     * One blank MediaBean stands for the empty state; its empty path makes a click open root
     * selection.
     */
    private fun showEmptyMedia() {
        val list = ArrayList<MediaBean>()
        val bean = MediaBean()
        list.add(bean)
        mediaAdapter.setNewData(list)
    }

    /**
     * Opens the root picker over this device's roots when the device is online, and otherwise only
     * shows the offline toast.
     */
    private fun showRootSelect() {
        device?.let {
            if (!it.isOnline) {
                ToastUtils2.show(
                    BaseApp.appContext.getString(
                        R.string.the_device_is_not_online_tip,
                    ),
                )
            } else {
                val rootSelectedHandler =
                    RootSelectedHandler(
                        it,
                        this,
                    )
                XPopup.Builder(BaseApp.appContext)
                    .asCustom(
                        RootSelectPopup(
                            this@DeviceDetailActivity,
                            it.roots,
                            rootSelectedHandler,
                        ),
                    ).show()
            }
        }
    }

    /**
     * Confirming shows the loading dialog and cancels this share; the result comes back as
     * TAG_CANCEL_SHARED.
     */
    private fun showSharePopup(deviceSharedStatusBean: DeviceSharedStatusBean) {
        val popup =
            CommonTwoPopup(this) {
                showLoading()
                cancelShare(deviceSharedStatusBean)
            }

        XPopup.Builder(BaseApp.appContext)
            .setPopupCallback(DeleteMemberPopupTask(popup, this))
            .asCustom(popup)
            .show()
    }

    /**
     * The first entry is the untagged choice. Picking a name updates the tag view the same way
     * uiSetting does, saves the name for this device, then reloads the folders and re-filters the
     * apps.
     */
    private fun showTagPicker() {
        val list = ArrayList<String>()
        list.add("默认")
        list.add("绿色")
        list.add("蓝色")
        list.add("紫色")
        list.add("黄色")
        list.add("橙色")

        val popup =
            CommonSelectPopup(this) { _: Int, s: String ->
                binding.tvTag.text = s
                if (s == "默认") {
                    setVisible(binding.tvAddTag)
                    setGone(binding.tvTag)
                } else {
                    setGone(binding.tvAddTag)
                    setVisible(binding.tvTag)
                    HomeDataUtils.createRoundedTagDrawable(s).applyTo(binding.tvTag)
                    binding.tvTag.setShapeBuilder(
                        HomeDataUtils.createRoundedTagDrawable(s),
                    )
                }
                device?.let {
                    HomeDataUtils.setDeviceTagName(
                        s,
                        it.deviceId,
                    )

                    loadRoots(it.deviceId)

                    filterApps(it.deviceId)
                }
            }
        XPopup.Builder(this)
            .setPopupCallback(SelectPopupTask(popup, list, this))
            .asCustom(popup)
            .show()
    }

    /**
     * Each value is turned into text by concatenation; the second argument is always the text 0,
     * and a null field would be sent as the text null.
     */
    private fun cancelShare(deviceSharedStatusBean: DeviceSharedStatusBean) {
        deviceViewModel.cancelShared(
            "" + deviceSharedStatusBean.deviceSharedId,
            "" + 0,
            "" + deviceSharedStatusBean.fromUserId,
            "" + deviceSharedStatusBean.toUserId,
        )
    }

    /**
     * The first call builds the non-cancelable popup and applies the members in onShow. Later
     * calls show it again if it is hidden and set the members directly; choosing a member opens
     * the removal confirmation.
     */
    private fun showMemberPopup(members: List<DeviceSharedStatusBean>) {
        if (memberPopup == null) {
            memberPopup =
                DeviceMemberManagePopup(this) {
                    showSharePopup(it)
                }
            XPopup.Builder(BaseApp.appContext)
                .setCancelable(false)
                .setPopupCallback(
                    object : XPopupCallback() {
                        override fun onShow() {
                            memberPopup?.setMembers(members)
                        }
                    },
                ).asCustom(memberPopup)
                .show()
        } else {
            if (!memberPopup!!.isShow) {
                memberPopup!!.show()
            }
            memberPopup!!.setMembers(members)
        }
    }

    /**
     * The single placeholder app is the item that the app click handler treats as the add-app
     * entry when its relatedDevice is null.
     */
    private fun setEmptyRemoteApp() {
        val list = ArrayList<RemoteAppBean>()
        list.add(RemoteAppBean())
        appAdapter.setNewData(list)
    }

    /**
     * 点击磁盘后进入该磁盘的目录
     */
    private fun initDrives(bean: DeviceBean) {
        bean.apply {
            driveAdapter.setOnRootClickListener { rootsBean: RootsBean ->
                val name = rootsBean.name
                val display = rootsBean.display
                val targetUrl = "/$deviceId/$name/"
                SelectFolderActivity.start(
                    activity as Activity,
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
        return devices.sortedByDescending { it.isOnline }
    }

    private fun showSelectPopup(list: List<String>) {
        val popup = CommonSelectPopup(this) { _, _ -> }
        XPopup.Builder(this)
            .setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setDataAndSelectWithDeviceTag(list, binding.tvDeviceName.text.toString(), true)
                }
            })
            .asCustom(popup)
            .show()
    }

    private fun showDeleteDevicePopup(bean: DeviceBean) {
        val popup = CommonTwoPopup(this, null)
        XPopup.Builder(this)
            .setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setTitle(getString(R.string.device_delete_title))
                    popup.setTips(getString(R.string.device_delete_msg) + " " + bean.name + "?")
                    popup.setConfirm(getString(R.string.delete))
                }
            })
            .asCustom(popup)
            .show()
    }

    private fun showDeleteMemberPopup() {
        val popup = CommonTwoPopup(this, null)
        XPopup.Builder(this)
            .setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setTitle(getString(R.string.member_delete_title))
                    popup.setTips(getString(R.string.member_delete_msg))
                }
            })
            .asCustom(popup)
            .show()
    }
}
