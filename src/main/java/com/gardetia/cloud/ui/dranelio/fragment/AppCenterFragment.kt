/*
 * Builds the home page from five cards: devices, folders, remote apps, media and frequent folders.
 * It keeps them in step with DeviceViewModel, SettingsStore and LiveEventBus events. The device
 * and folder cards are rebuilt from the devices stored in SettingsStore whenever devicesLiveData
 * emits. The app card filters a cached copy of every remote app, and the media and frequent-folder
 * cards read stored settings and HomeDataUtils. The per-card device ids are public vars, and the
 * device-select handler classes are given this fragment. initData first fills every card from
 * storage, then starts the network loads whose results arrive through the observers.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.FragmentAppCenterBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.activity.AddDeviceActivity
import com.gardetia.cloud.ui.dranelio.activity.DeviceDetailActivity
import com.gardetia.cloud.ui.dranelio.activity.LastVisitActivity
import com.gardetia.cloud.ui.dranelio.activity.MediaGalleryActivity
import com.gardetia.cloud.ui.dranelio.adapter.HomeAppAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeCommonAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeDeviceAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeDirAdapter
import com.gardetia.cloud.ui.dranelio.adapter.HomeMediaAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.CurrentDeviceSelectPopup
import com.gardetia.cloud.ui.widget.popup.DeviceSelectPopup
import com.gardetia.cloud.ui.widget.popup.NaviDeviceListPopup
import com.gardetia.cloud.ui.widget.sheet.HomeDeviceSheet
import com.gardetia.cloud.ui.widget.sheet.HomeDirSheet
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.PermissionHelper
import com.gardetia.cloud.utils.RemoteAppLauncher
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.initTitleWithIcon
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import account.SessionManager
import account.SettingsStore
import com.lxj.xpopup.interfaces.XPopupCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * The new home: the bound devices, their folders, remote apps, media and the frequent folders.
 * Each section can be narrowed to one device (appDeviceId, dirDeviceId, mediaDeviceId; empty
 * means all devices).
 */
class AppCenterFragment : XFragment<FragmentAppCenterBinding>() {

    private lateinit var deviceViewModel: DeviceViewModel

    /**
     * Each card has its own adapter, built on first access. uiSetting attaches it to its
     * RecyclerView before any listener or data call touches it.
     */
    private val deviceAdapter by lazy { HomeDeviceAdapterCreator() }
    private val dirAdapter by lazy { HomeDirAdapterCreator() }
    private val appAdapter by lazy { HomeAppAdapterCreator() }
    private val mediaAdapter by lazy { HomeMediaAdapterCreator() }
    private val commonAdapter by lazy { HomeCommonAdapterCreator() }

    /** Every remote app of the account; the app section shows those of appDeviceId. */
    private var remoteApps: List<RemoteAppBean> = ArrayList()

    /**
     * An empty string means all devices. Matching uses DeviceBean.deviceId strings, not the
     * numeric id, and the same holds for the dir and media ids below.
     */
    var appDeviceId: String = ""
    var dirDeviceId: String = ""
    var mediaDeviceId: String = ""
    /**
     * Starts as IMAGE. The media card's tab row is hidden in uiSetting, so the page itself offers
     * no way to switch the type.
     */
    var mediaType: Type = Type.IMAGE

    override fun getLayoutId() = R.layout.fragment_app_center

    override fun setViewModel() {
        // Activity-scoped, so devices and apps loaded here are also delivered to other fragments
        // of the same activity.
        deviceViewModel = ViewModelProvider(requireActivity())[DeviceViewModel::class.java]
    }

    override fun uiSetting() {
        binding.titleCustomRightLayout.titleBar.initTitleWithIcon(activity, getString(R.string.menu_home), R.drawable.nav_scan) {
            // Scanning needs a session: signed out, the sign-in prompt shows instead
            if (!SessionManager.getInstance().isLogin) {
                login()
            } else {
                PermissionHelper.requestCameraPermission(requireActivity(), ScanQrCodeAction(this))
            }
        }
        binding.homeAppLayout.appManageText.text = getString(R.string.add_app)
        binding.homeMediaLayout.mediaManageText.text = getString(R.string.add)
        // The media card has no type tabs on this page. It uses mediaType instead.
        binding.homeMediaLayout.mediaTabLayout.gone()
        binding.homeDeviceLayout.deviceRecyclerView
            .bindRecyclerView(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false), deviceAdapter)
        // Nested scrolling is turned off for the lists inside the page, so dragging them scrolls
        // the page rather than the list itself.
        binding.homeDirLayout.dirRecyclerView
            .apply { isNestedScrollingEnabled = false }
            .bindRecyclerView(GridLayoutManager(activity, 2), dirAdapter)
        binding.homeAppLayout.appRecyclerView
            .apply { isNestedScrollingEnabled = false }
            .bindRecyclerView(GridLayoutManager(activity, 4), appAdapter)
        binding.homeMediaLayout.mediaRecyclerView
            .apply { isNestedScrollingEnabled = false }
            .bindRecyclerView(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false), mediaAdapter)
        binding.homeCommonLayout.commonRecyclerView
            .apply { isNestedScrollingEnabled = false }
            .bindRecyclerView(LinearLayoutManager(activity), commonAdapter)
    }

    override fun setListener() {
        deviceAdapter.setOnItemClickListener { _, _, position ->
            DeviceDetailActivity.start(requireActivity(), deviceAdapter.data[position])
        }
        dirAdapter.setOnItemClickListener { _, _, position ->
            val rootsBean = dirAdapter.data[position] as RootsBean
            rootsBean.fromDevice?.let { OpenFileListAction(this, rootsBean, it).invoke() }
        }
        appAdapter.setOnItemClickListener { _, _, position ->
            RemoteAppLauncher.openApp(requireActivity(), appAdapter.data[position])
        }
        mediaAdapter.setOnItemClickListener { _, _, position ->
            val bean = mediaAdapter.data[position]
            // A media entry with no path is not opened.
            if (!TextUtils.isEmpty(bean.path)) {
                MediaGalleryActivity.launcher.start(requireActivity(), bean)
            }
        }
        binding.homeDeviceLayout.addDeviceText.setDebouncedClickListener {
            AddDeviceActivity.start(requireActivity())
        }
        binding.homeDeviceLayout.deviceAllText.setDebouncedClickListener {
            HomeDeviceSheet().show(childFragmentManager, HomeDeviceSheet.TAG)
        }
        binding.homeDirLayout.dirAllText.setDebouncedClickListener {
            HomeDirSheet().show(childFragmentManager, HomeDirSheet.TAG)
        }
        // Each card is narrowed to the device picked (or All) and remembers it
        binding.homeDirLayout.selectDeviceText.setDebouncedClickListener { selectDevice(DirDeviceSelectedHandler(this)) }
        binding.homeAppLayout.selectDeviceText.setDebouncedClickListener { selectDevice(AppDeviceSelectedHandler(this)) }
        binding.homeMediaLayout.selectDeviceText.setDebouncedClickListener { selectDevice(MediaDeviceSelectedHandler(this)) }
        binding.homeAppLayout.appManageText.setDebouncedClickListener {
            // The popup lists devices, and AddAppClickHandler, given this fragment, handles the
            // one picked.
            XPopup.Builder(BaseApp.getAppContext()).asCustom(NaviDeviceListPopup(requireActivity(), AddAppClickHandler(this))).show()
        }
        binding.homeMediaLayout.mediaManageText.setDebouncedClickListener {
            // The folder picked becomes a library of the card's media type
            val popup = DeviceSelectPopup(requireActivity()) { _, _ -> }
            // The popup's own pick callback does nothing. The pick is handled by
            // MediaTypePopupTask, which gets both the popup and this fragment.
            XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(MediaTypePopupTask(popup, this)).asCustom(popup).show()
        }
        binding.homeCommonLayout.commonAllText.setDebouncedClickListener {
            LastVisitActivity.start(requireActivity())
        }
        binding.tvLastClear.setDebouncedClickListener {
            // Confirmed, the frequent folders' records are cleared
            val popup = CommonTwoPopup(activity) {
                HomeDataUtils.clearFrequentFoldersData()
                // The card is emptied directly instead of being read back from HomeDataUtils.
                commonAdapter.setNewData(ArrayList())
            }
            XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(ClearCacheDialogTask(popup, this)).asCustom(popup).show()
        }
        binding.srlLayout.setOnRefreshListener {
            // finishRefresh is only called in the devicesLiveData observer, so the refresh spinner
            // stops when the device list arrives, not when apps or folders do.
            deviceViewModel.loadDevices(false)
            deviceViewModel.loadAllRemoteApps()
            CommonFoldersRefreshAction(this).invoke()
        }
    }

    /**
     * Every card shares this picker. The handler passed in receives the chosen DeviceBean and
     * decides which card it narrows.
     */
    private fun selectDevice(handler: (DeviceBean) -> Unit) {
        XPopup.Builder(BaseApp.getAppContext()).asCustom(CurrentDeviceSelectPopup(requireActivity(), handler)).show()
    }

    // 弹出登录框
    private fun login() {
        CommonTwoPopup(activity) {
            LoginActivity.start3(activity)
        }.let {
            // Title and tips are set in onCreated, after the popup has built its views, so the
            // texts land on views that exist.
            XPopup.Builder(BaseApp.getAppContext()).setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    it.setTitle(getString(R.string.warm_reminder))
                    it.setTips(getString(R.string.need_login_tip))
                }
            }).asCustom(it).show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The emitted value itself is ignored. The emission is a signal: the default device is
        // chosen first, then devices and folders are rebuilt from SettingsStore, with folders
        // narrowed by the current dirDeviceId.
        deviceViewModel.devicesLiveData.observe(this) {
            binding.srlLayout.finishRefresh()
            deviceViewModel.selectDefaultDevice()
            initDevices()
            initDir(dirDeviceId)
        }
        deviceViewModel.remoteAppsAllLiveData.observe(this) {
            // A null emission becomes an empty list, so initApp never iterates over null.
            remoteApps = it ?: ArrayList()
            initApp(appDeviceId)
        }
        LiveEventBus.get("refresh_apps", Boolean::class.java).observe(this) {
            deviceViewModel.loadAllRemoteApps()
        }
        LiveEventBus.get("update_photo_media_gallery", Boolean::class.java).observe(this) {
            // Re-reads the stored media setting with the current type and device. This is what
            // refreshes the card after media folders change.
            initMedia(mediaType, mediaDeviceId)
        }
        LiveEventBus.get("update_home_common", Boolean::class.java).observe(this) {
            CommonFoldersRefreshAction(this).invoke()
        }
        // Shows the stored devices at once, before loadDevices below returns.
        initDevices()
        // Each card starts narrowed to the device saved for it, else All
        val filter = SettingsStore.getHomeDeviceFilter()
        // With no saved filter, each handler gets a new empty DeviceBean, the All choice. The
        // order puts folders before apps and media.
        DirDeviceSelectedHandler(this).invoke(filter?.homeDirDevice ?: DeviceBean())
        AppDeviceSelectedHandler(this).invoke(filter?.homeAppDevice ?: DeviceBean())
        MediaDeviceSelectedHandler(this).invoke(filter?.homeMediaDevice ?: DeviceBean())
        CommonFoldersInitAction(this).invoke()
        // Started after the cards are filled from storage. Their results come back through the
        // observers registered above, which rebuild the cards.
        deviceViewModel.loadDevices(false)
        deviceViewModel.loadAllRemoteApps()
    }

    private fun initDevices() {
        // If SettingsStore has no device list, the card keeps what it already shows.
        SettingsStore.getAllDevices()?.let { deviceAdapter.setNewData(it.devices) }
    }

    /**
     * Remote apps of the given device, or of every device when the id is empty.
     */
    fun initApp(deviceId: String?) {
        // For example, an empty deviceId keeps every cached app. A deviceId of "d1" keeps only
        // apps whose relatedDevice.deviceId is "d1", and apps with a null relatedDevice are then
        // dropped.
        val list = ArrayList<RemoteAppBean>()
        remoteApps.forEach {
            if (TextUtils.isEmpty(deviceId) || deviceId == it.relatedDevice?.deviceId) {
                list.add(it)
            }
        }
        appAdapter.setNewData(list)
    }

    /**
     * Folders (roots) of the stored devices, each tagged with the device it comes from.
     */
    fun initDir(deviceId: String?) {
        val list = ArrayList<RootsBean>()
        SettingsStore.getAllDevices()?.let { settings ->
            for (device in settings.devices) {
                if (TextUtils.isEmpty(deviceId) || deviceId == device.deviceId) {
                    // fromDevice gets a separate DeviceBean holding only id, deviceId, name and
                    // online state, without the device's roots list.
                    val from = DeviceBean()
                    from.id = device.id
                    from.deviceId = device.deviceId
                    from.name = device.name
                    from.isOnline = device.isOnline
                    device.roots?.forEach { root ->
                        root.fromDevice = from
                        list.add(root)
                    }
                }
            }
        }
        dirAdapter.setNewData(list)
    }

    /**
     * Media folders of the given type from the stored media setting.
     */
    fun initMedia(type: Type, deviceId: String?) {
        val list = ArrayList<MediaBean>()
        // An entry must match both the type and, unless deviceId is empty, the device. A null
        // media setting leaves the card empty.
        SettingsStore.getMediaSetting()?.medias?.forEach {
            if (it.type == type && (TextUtils.isEmpty(deviceId) || deviceId == it.deviceId)) {
                list.add(it)
            }
        }
        mediaAdapter.setNewData(list)
    }

    fun initCommonFolders() {
        // If there are no frequent folders, the card keeps its previous rows.
        HomeDataUtils.getFrequentFolders()?.let { commonAdapter.setNewData(it) }
    }
}
