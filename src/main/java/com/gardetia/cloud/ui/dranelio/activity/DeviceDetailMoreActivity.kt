/*
 * Shows the detail and settings screen for one device: it reads a DeviceBean from the launching
 * intent, then shows or hides rows based on the device type, ownership, online state and
 * local-access flag. It also starts view model loads. Observers registered in initData turn each
 * LiveData result into UI updates: the storage bar, drives list, IP rows, product section, upgrade
 * badge, link type and shared-member popup. Rename, delete, cancel-share and tag actions go
 * through XPopup dialogs into view model calls. The outcomes come back on netFinishData, keyed by
 * a tag string, and a successful rename or delete sends the user back to the main screen.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.DeviceManager
import account.SessionManager
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.interfaces.XPopupCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityDeviceDetailMoreBinding
import com.gardetia.cloud.storage.bean.AccessNetworkBean
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.DeviceSharedStatusBean
import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper
import com.gardetia.cloud.storage.bean.KeyBean
import com.gardetia.cloud.storage.bean.PayInfoBean
import com.gardetia.cloud.ui.activity.DeviceInfoActivity
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.activity.ProductFreeActivity
import com.gardetia.cloud.ui.activity.ProductInfoActivity
import com.gardetia.cloud.ui.dranelio.adapter.DeviceDrivesAdapter
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.CommonSelectPopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.DeviceMemberManagePopup
import com.gardetia.cloud.ui.widget.popup.RenamePopup
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.HomeDataUtils
import com.gardetia.cloud.utils.ProductStyleHelper
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.DeviceUtils as StorageBarHelper
import com.gardetia.cloud.utils.StorageUtils
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.visible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean
import com.lxj.xpopup.XPopup
import router.ActivityRouter
import util.Logger
import util.ToastUtils2

class DeviceDetailMoreActivity : XActivity<ActivityDeviceDetailMoreBinding>() {
    /**
     * Puts the bean under the "device" extra key, which uiSetting reads back with
     * getSerializableExtra, so the key must stay identical in both places. A null bean is allowed,
     * and then uiSetting skips every device-specific setup step.
     */
    companion object launcher {
        fun start(activity: Activity, deviceBean: DeviceBean?) {
            ActivityRouter
                .from(activity)
                .putExtra("device", deviceBean)
                .to(DeviceDetailMoreActivity::class.java)
                .launch()
        }
    }

    /**
     * Assigned once in uiSetting from the intent and null when no bean was passed, which is why
     * each click handler and observer below checks it before use.
     */
    private var device: DeviceBean? = null
    private val viewModel: DeviceViewModel by viewModels()
    /**
     * Starts with an empty list and only receives data from drivesLiveData; it is attached to
     * rvDrive only for online, owned devices of type 0.
     */
    private val drivesAdapter by lazy { DeviceDrivesAdapter(arrayListOf()) }
    /**
     * Created on the first shared-status result and reused afterwards, so repeated results refresh
     * one popup instead of stacking new ones.
     */
    private var memberPopup: DeviceMemberManagePopup? = null

    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_detail_more
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A null wrapper is ignored. Otherwise the fresh drive data overwrites the storage text
        // and bar that uiSetting first filled from the intent bean.
        viewModel.drivesLiveData.observe(this) { wrapper ->
            if (wrapper != null) {
                // 处理磁盘容量文本
                val usedStr = wrapper.diskUsedStr
                val totalStr = wrapper.diskTotalStr
                binding.tvDeviceStorage.text = String.format("%s/%s", usedStr, totalStr)
                // 处理进度条
                val originTotal = wrapper.diskTotal
                val originUsed = wrapper.diskUsed
                // 缩放容量
                // 返回值:[scaledMax, scaledProgress]
                val scaled = StorageBarHelper.toScaledStorage(originUsed, originTotal)
                val max = scaled.first
                val progress = scaled.second
                binding.pbStorage.setMax(max.toInt())
                binding.pbStorage.setProgress(progress.toInt())

                // Receives the raw unscaled used and total values together with the percent label
                // and the bar, after max and progress are already set.
                StorageBarHelper.updateStorageBar(originUsed, originTotal, binding.tvDevicePercent, binding.pbStorage)

                // 刷新列表
                drivesAdapter.setNewData(wrapper.drives)
            }
        }
        // Serializes the bean to JSON with Gson and walks its top-level fields. Because Gson skips
        // null fields by default, an IP row only becomes visible when the matching field holds a
        // value.
        viewModel.deviceInfoLiveData.observe(this) { bean ->
            // 使用Gson解析
            val jsonParser = JsonParser()
            val jsonObject: JsonObject = jsonParser.parse(Gson().toJson(bean)).asJsonObject
            val mDeviceDetailInfoList = arrayListOf<KeyBean>()
            for (entry in jsonObject.entrySet()) {
                val key = entry.key
                val value = entry.value
                mDeviceDetailInfoList.add(KeyBean(key, value.toString()))
                if (key == "localIpv4") {
                    binding.viewIntranetIp.visible()
                    binding.viewIntranetIp.setValue(value.toString())
                }
                if (key == "externalIpv4") {
                    binding.viewPublicIp.visible()
                    binding.viewPublicIp.setValue(value.toString())
                }
            }
        }
        // Any loading indicator is dismissed first, then one case is chosen in order: a product
        // shows the paid row; otherwise an active plan or a non-owner hides both rows; only an
        // owner with no product and no active plan sees the free-trial row.
        viewModel.payInfoLiveData.observe(this) { bean ->
            dismissLoading()
            if (bean == null) {
                return@observe
            }
            if (bean.product != null) {
                // 显示产品行
                binding.llProductPaid.visible()
                binding.llProductUnpaid.gone()
                bindProductInfo(bean)
                return@observe
            }
            if (bean.isHasActivePlan) {
                // 隐藏产品行
                binding.llProductPaid.gone()
                binding.llProductUnpaid.gone()
                return@observe
            }
            if (!bean.isOwner) {
                // 隐藏产品行
                binding.llProductPaid.gone()
                binding.llProductUnpaid.gone()
                return@observe
            }
            // 显示免费试用
            binding.llProductPaid.gone()
            binding.llProductUnpaid.visible()
        }
        // Looks for the first versions entry whose specProp1 matches the device, and only if the
        // device reports a non-empty version. Equal versions show the update entry without the red
        // dot. Different versions show both, unless isVersionLower returns true, which hides both.
        // The loop breaks after the first match, and no match leaves the views untouched.
        viewModel.upgradeGlobalLiveData.observe(this) { bean ->
            val dev = device ?: return@observe
            // 比较版本
            for (versionsBean in bean.versions) {
                if (versionsBean.specProp1 == dev.specProp1 && !TextUtils.isEmpty(dev.version)) {
                    if (versionsBean.latestVersion == dev.version) {
                        // 无新版本
                        binding.tvDeviceUpdate.visible()
                        binding.ivRedPoint.gone()
                        return@observe
                    }
                    binding.tvDeviceUpdate.visible()
                    binding.ivRedPoint.visible()
                    // 比较版本大小
                    if (DeviceUtils.isVersionLower(versionsBean.latestVersion, dev.version)) {
                        // 无新版本
                        binding.tvDeviceUpdate.gone()
                        binding.ivRedPoint.gone()
                    }
                    break
                }
            }
        }
        // The tag must be a String, because the unchecked cast would throw otherwise. Tags not
        // listed below fall through the when and only dismiss the loading indicator.
        viewModel.netFinishData.observe(this) { bean: NetFinishBean<*> ->
            dismissLoading()
            val tag = bean.tag as String
            when (tag) {
                "TAG_RENAME_DEVICE" -> {
                    // Both outcomes show a toast, but only success posts refresh_main and leaves
                    // this screen through startPrivacyOrHome.
                    uiDelegate.showToast(if (bean.isOk) getString(R.string.modification_successful) else getString(R.string.modification_failed))
                    // 成功才刷新
                    if (bean.isOk) {
                        LiveEventBus.get<Any>("refresh_main").post("refresh_main")
                        MainActivity.startPrivacyOrHome(this)
                    }
                }

                "TAG_DELETE_DEVICE" -> {
                    // Same pattern as rename: a toast for either outcome, and a main-screen
                    // refresh plus navigation only on success.
                    uiDelegate.showToast(if (bean.isOk) getString(R.string.delete_successful) else getString(R.string.delete_failed))
                    if (bean.isOk) {
                        LiveEventBus.get<Any>("refresh_main").post("refresh_main")
                        MainActivity.startPrivacyOrHome(this)
                    }
                }

                "TAG_CANCEL_SHARED" -> {
                    // On success the screen stays open and loadLinkStatus is requested again for
                    // this device, instead of navigating away.
                    ToastUtils2.showResult(
                        bean.isOk,
                        if (bean.isOk) getString(R.string.delete_successful) else getString(R.string.delete_failed)
                    )
                    // 刷新
                    if (bean.isOk) {
                        device?.let { viewModel.loadLinkStatus(it.deviceId) }
                    }
                }
            }
        }
        // Only entries whose deviceId equals this device's ID update the link-type row, so if
        // several entries match, the last one in the list decides the text.
        viewModel.accessNetworksLiveData.observe(this) { list: List<AccessNetworkBean> ->
            if (list.isNotEmpty()) {
                for (bean in list) {
                    if (device != null && bean.deviceId == device!!.deviceId) {
                        binding.viewDeviceLinkType.setValue(getLinkTypeText(bean.linkType))
                    }
                }
            }
        }
        // Each non-null result opens the member popup or refreshes it with the latest sharedUsers
        // list.
        viewModel.sharedStatusLiveData.observe(this) { dataBean: DeviceSharedStatusWrapper? ->
            if (dataBean == null) {
                return@observe
            }
            val sharedStatusBeanList: List<DeviceSharedStatusBean> = dataBean.sharedUsers
            showMemberPopup(sharedStatusBeanList)
        }
    }

    /**
     * Registers click handlers for every row. Handlers that need the device return early when it
     * is null.
     */
    override fun setListener() {
        // Free-trial entry, reachable only while llProductUnpaid is visible.
        binding.tvBindProduct.setDebouncedClickListener {
            // 去试用
            ProductFreeActivity.launch(this@DeviceDetailMoreActivity)
        }
        // 产品
        binding.llProductPaid.setDebouncedClickListener {
            // 产品详情
            ProductInfoActivity.launch(this@DeviceDetailMoreActivity, viewModel.payInfoLiveData.value)
        }
        // Opens the same product screen with the same payInfo value as the paid row.
        binding.btnProductManage.setDebouncedClickListener {
            // 续费
            ProductInfoActivity.launch(this@DeviceDetailMoreActivity, viewModel.payInfoLiveData.value)
        }

        binding.viewMemberManage.setDebouncedClickListener {
            // 跳转共享
            val dev = device ?: return@setDebouncedClickListener
            // Passes both identifiers, deviceId and id, because the target screen receives them as
            // separate arguments.
            DeviceInfoActivity.startFromManage(
                this@DeviceDetailMoreActivity,
                dev.deviceId,
                dev.id
            )
        }
        // The answer arrives in the accessNetworksLiveData observer, which rewrites the link-type
        // text.
        binding.viewDeviceLinkType.setDebouncedClickListener {
            // 请求网络状况
            viewModel.loadAccessNetworks()
        }
        binding.viewDirSetting.setDebouncedClickListener {
            // 跳转位置更新
            val deviceBean = device ?: return@setDebouncedClickListener
            // Offline devices get a toast instead of the location screen.
            if (!deviceBean.isOnline) {
                // 离线设备不给于编辑
                ToastUtils2.show(getString(R.string.the_device_is_not_online_tip))
                return@setDebouncedClickListener
            }
            CloudLocationActivity.start(this@DeviceDetailMoreActivity, device)
        }
        binding.viewDeviceInfo.setDebouncedClickListener {
            // 跳转设备网络页
            val deviceBean = device ?: return@setDebouncedClickListener
            DeviceNetworkActivity.start(this@DeviceDetailMoreActivity, deviceBean.deviceId)
        }
        binding.viewDeviceLink.setDebouncedClickListener {
            // 节点连接信息
            val deviceBean = device ?: return@setDebouncedClickListener
            DeviceLinkActivity.start(this, deviceBean.deviceId)
        }
        // This view only becomes visible through the upgrade observer, so a tap here implies a
        // version check has already answered.
        binding.tvDeviceUpdate.setDebouncedClickListener {
            // 版本升级
            if (device == null) return@setDebouncedClickListener
            DeviceUpdateActivity.start(this@DeviceDetailMoreActivity, device)
        }
        binding.ivDrives.setDebouncedClickListener {
            // Toggles the drive list, and the arrow icon follows the list's current visibility.
            if (binding.rvDrive.visibility == View.VISIBLE) {
                binding.ivDrives.setImageResource(R.drawable.icon_narrow_down)
                binding.rvDrive.gone()
            } else {
                binding.ivDrives.setImageResource(R.drawable.icon_narrow_up)
                binding.rvDrive.visible()
            }
        }
        binding.viewDeviceName.setDebouncedClickListener {
            // 设备名修改
            val deviceBean = device ?: return@setDebouncedClickListener
            // Renaming is allowed only for devices that are not local-access and that the user
            // owns; every other case returns silently.
            if (deviceBean.isLocalAccess) {
                // 本地设备不让修改
                return@setDebouncedClickListener
            }
            if (!deviceBean.isOwner) {
                return@setDebouncedClickListener
            }
            val renamePopup = RenamePopup(this, object : RenamePopup.RenameListener {
                override fun onRename(newName: String) {
                    showLoading()
                    // Sends the numeric id as text together with the old name and the new name;
                    // the result returns under TAG_RENAME_DEVICE.
                    viewModel.renameDevice(
                        deviceBean.id.toString(),
                        deviceBean.name,
                        newName
                    )
                }
            })
            XPopup
                .Builder(BaseApp.appContext())
                .autoOpenSoftInput(true)
                .setPopupCallback(object : XPopupCallback() {
                    // Prefills the rename field with the current device name each time the popup
                    // is about to show.
                    override fun beforeShow() {
                        renamePopup.setContent(deviceBean.name)
                    }
                })
                .asCustom(renamePopup)
                .show()
        }
        binding.btnDeviceDelete.setDebouncedClickListener {
            // 设备删除
            val deviceBean = device ?: return@setDebouncedClickListener
            // The confirm callback shows loading and requests deletion; the outcome is handled
            // under TAG_DELETE_DEVICE.
            val commonTwoPopup = CommonTwoPopup(this@DeviceDetailMoreActivity) {
                // 做删除操作
                showLoading()
                viewModel.deleteDevice(deviceBean.id.toString())
            }
            XPopup
                .Builder(BaseApp.appContext())
                .setPopupCallback(object : XPopupCallback() {
                    override fun beforeShow() {
                        commonTwoPopup.setTitle(getString(R.string.device_delete_title))
                        // The prompt adds the device name after the delete message and ends it
                        // with a question mark.
                        commonTwoPopup.setTips(getString(R.string.device_delete_msg) + " " + deviceBean.name + "?")
                        commonTwoPopup.setConfirm(getString(R.string.delete))
                    }
                })
                .asCustom(commonTwoPopup)
                .show()
        }
        binding.viewAddTag.setDebouncedClickListener {
            // 标签更改
            showTagSelectPopup()
        }
        // The string payload is only logged; the dialog it triggers always shows fixed texts.
        LiveEventBus
            .get("device_delete_remove_shared_user", String::class.java)
            .observe(this) { s ->
                showRemoveSharedUserDialog(s)
            }
    }

    /**
     * Reads the device once and sets row visibility. Device types other than 0, 1 and 2 keep the
     * layout's default visibility for the member, location, storage and delete rows.
     */
    override fun uiSetting() {
        // 获取传递过来的数据
        @Suppress("DEPRECATION")
        device = intent.getSerializableExtra("device") as DeviceBean?
        if (device != null) {
            initCloseTitle(binding.includeTitle.toolbar, this, device!!.name)
            when (device!!.deviceType) {
                // For type 0, owners get the member and location rows plus an upgrade check;
                // non-owners have both rows hidden.
                0 -> {
                    if (device!!.isOwner) {
                        binding.viewMemberManage.visible()
                        binding.viewDirSetting.visible()
                        // 请求是否有新版本
                        viewModel.checkUpgrade(device!!.deviceId)
                    } else {
                        binding.viewMemberManage.gone()
                        binding.viewDirSetting.gone()
                    }
                    binding.rlStorageVersion.visible()
                }
                1 -> {
                    binding.viewMemberManage.gone()
                    binding.viewDirSetting.gone()
                    binding.rlStorageVersion.gone()
                    // For type 1, the delete button shows only when the device is neither
                    // local-access nor online.
                    if (device!!.isLocalAccess) {
                        // 本地
                        binding.btnDeviceDelete.gone()
                    } else if (device!!.isOnline) {
                        binding.btnDeviceDelete.gone()
                    } else {
                        binding.btnDeviceDelete.visible()
                    }
                }
                2 -> {
                    binding.viewMemberManage.gone()
                    binding.viewDirSetting.gone()
                    binding.rlStorageVersion.gone()
                }
            }
            // 本地,从当前APP里面拿数据
            if (device!!.isLocalAccess) {
                // 获取设备信息
                viewModel.loadDeviceInfo(device!!.deviceId)
                val deviceNameText: String = device!!.name
                binding.viewDeviceName.setValue(deviceNameText)
                // 本地设备ID
                binding.viewDeviceId.setValue(SessionManager.getInstance().getDeviceId())
                binding.tvDeviceStorage.text = StorageUtils.usageText

                val originTotal = StorageUtils.totalSize
                val originUsed = StorageUtils.usedSize

                // 处理进度条
                val scaled = StorageBarHelper.toScaledStorage(originUsed, originTotal)
                val max: Int = scaled.first.toInt()
                val progress: Int = scaled.second.toInt()
                binding.pbStorage.max = max
                binding.pbStorage.progress = progress
                StorageBarHelper.updateStorageBar(originUsed, originTotal, binding.tvDevicePercent, binding.pbStorage)

                // 本地模式隐藏三个操作行
                binding.viewDeviceInfo.gone()
                binding.viewDeviceLink.gone()
                binding.btnDeviceDelete.gone()
                binding.llIp.visible()
            } else {
                // 局域网或者远程
                if (device!!.deviceType == 0) {
                    // 记录设备
                    DeviceManager.getInstance().record(device)
                    if (device!!.isOwner) {
                        // 获取设备是否pro状态
                        viewModel.loadPayInfo(device!!.deviceId, device!!.id)
                        if (device!!.isOnline) {
                            // 加载磁盘和内存的容量占用
                            binding.rvDrive.bindRecyclerView(
                                LinearLayoutManager(this),
                                drivesAdapter
                            )
                            binding.ivDrives.visible()
                            viewModel.loadDrives(device!!.deviceId)
                        }
                    }
                }
                // Device info and network requests go only to online devices, so offline devices
                // keep only the values from the intent bean.
                if (device!!.isOnline) {
                    // 获取设备信息
                    viewModel.loadDeviceInfo(device!!.deviceId)
                    // 请求网络状况
                    viewModel.loadAccessNetworks()
                }
                // 设备ID
                binding.viewDeviceId.setValue(device!!.deviceId)
                //设备IP
                binding.viewPublicIp.setValue(device!!.ip)
                // 显示版本号
                binding.tvDeviceVersion.text = device!!.version
                // 显示设备名
                binding.viewDeviceName.setValue(device!!.name)

                // 显示磁盘容量
                val usedStr = device!!.diskUsedStr
                val totalStr = device!!.diskTotalStr
                binding.tvDeviceStorage.text = String.format("%s/%s", usedStr, totalStr)
                // 显示进度
                val originTotal = device!!.diskTotal
                val originUsed = device!!.diskUsed

                // 处理进度条
                val scaled = StorageBarHelper.toScaledStorage(originUsed, originTotal)
                val max: Int = scaled.first.toInt()
                val progress: Int = scaled.second.toInt()

                binding.pbStorage.setMax(max)
                binding.pbStorage.setProgress(progress)

                StorageBarHelper.updateStorageBar(originUsed, originTotal, binding.tvDevicePercent, binding.pbStorage)
            }
        }

        // The node-link row is hidden for the idisk flavor even if the branches above made it
        // visible.
        if (FlavorFeatures.isIdisk()) {
            // 隐藏节点信息
            binding.viewDeviceLink.gone()
        }
        // The tag row is hidden, but its value and view tag are still set: the cached tag if one
        // exists, otherwise the first entry of the tag list used by showTagSelectPopup.
        if (FlavorFeatures.isDranelioEnabled()) {
            // 更改群分享名字
            binding.viewMemberManage.setTitle(getString(R.string.group_sharing))
            // 标签选择默认隐藏
            binding.viewAddTag.gone()
            device?.let {
                val cached = HomeDataUtils.findDeviceTag(it.deviceId)
                if (cached != null) {
                    binding.viewAddTag.setValue(cached.tagName)
                    binding.viewAddTag.tag = cached.tagName
                } else {
                    binding.viewAddTag.setValue("默认")
                    binding.viewAddTag.tag = "默认"
                }
            }
        }
    }

    // 连接类型转为展示文本
    private fun getLinkTypeText(linkType: String): String {
        // Both "tcp" and "tcp4" map to the same label, and unknown link types are shown as their
        // raw string.
        return when (linkType) {
            "lan" -> getString(R.string.lan)
            "tcp" -> getString(R.string.udp_tcp_tcp4)
            "udp" -> getString(R.string.udp_tcp_udp)
            "tcp4" -> getString(R.string.udp_tcp_tcp4)
            "tcp6" -> getString(R.string.udp_tcp_tcp6)
            "forward1" -> getString(R.string.forward1)
            "forward2" -> getString(R.string.forward2)
            else -> linkType
        }
    }

    /**
     * Confirming shows loading and cancels the share; the result comes back under
     * TAG_CANCEL_SHARED in netFinishData.
     */
    private fun showCancelShareDialog(bean: DeviceSharedStatusBean) {
        val popup = CommonTwoPopup(this) {
            showLoading()
            cancelSharedUser(bean)
        }
        XPopup
            .Builder(BaseApp.appContext())
            .setPopupCallback(object : XPopupCallback() {
                override fun beforeShow() {
                    popup.setTitle(getString(R.string.member_delete_title))
                    popup.setTips(getString(R.string.member_delete_msg))
                }
            })
            .asCustom(popup)
            .show()
    }

    /**
     * Converts each ID to a string; the second argument is always "0".
     */
    private fun cancelSharedUser(deviceSharedStatusBean: DeviceSharedStatusBean) {
        viewModel.cancelShared(
            deviceSharedStatusBean.deviceSharedId.toString(),
            "0",
            deviceSharedStatusBean.fromUserId.toString(),
            deviceSharedStatusBean.toUserId.toString()
        )
    }

    /**
     * Choosing a tag updates the row's value and view tag right away, but it is saved through
     * HomeDataUtils only when a device is present.
     */
    private fun showTagSelectPopup() {
        // 可选标签
        val tags = arrayListOf<String>("默认", "绿色", "蓝色", "紫色", "黄色", "橙色")
        val popup = CommonSelectPopup(this) { _, value ->
            binding.viewAddTag.setValue(value)
            binding.viewAddTag.tag = value
            // 保存到本地
            val dev = device ?: return@CommonSelectPopup
            HomeDataUtils.setDeviceTagName(value, dev.deviceId)
        }
        XPopup
            .Builder(this)
            .setPopupCallback(object : XPopupCallback() {
                // Reads the row's current value each time before showing, so the popup preselects
                // the last chosen or cached tag.
                override fun beforeShow() {
                    // 已选标签，用于单选展示
                    val current = binding.viewAddTag.getValue()
                    popup.setDataAndSelectWithDeviceTag(tags, current, true)
                }
            })
            .asCustom(popup)
            .show()
    }

    /**
     * Called only when product is non-null, which the payInfo observer checks first. The icon and
     * background use style types 0 and 1 of the same helper.
     */
    private fun bindProductInfo(product: PayInfoBean) {
        // 显示产品描述和到期时间
        binding.tvProductName.text = product.product.productDescription
        binding.tvProductDueDate.text = product.longestPlanDueDateLocal

        // 使用 ProductStyleHelper 应用样式
        binding.ivProductIcon.setImageResource(ProductStyleHelper.getIconResByType(product, 0))

        binding.ivProductBg.setImageResource(ProductStyleHelper.getIconResByType(product, 1))

        // 直接设置主题色
        binding.tvProductName.setTextColor(ProductStyleHelper.getThemeColor(product))

        // 应用布局样式
        ProductStyleHelper.applyLayoutStyle(product, binding.llProductPaid)
        // 应用按钮样式
        ProductStyleHelper.applyButtonStyle(product, binding.btnProductManage)

        binding.tvProductDueTitle.setTextColor(ProductStyleHelper.getDescColor(product))
        binding.tvProductDueDate.setTextColor(ProductStyleHelper.getDescColor(product))
        binding.btnProductManage.setTextColor(ProductStyleHelper.getTextColor(product))

        // 如果过期，到期时间显示红色
        if (ProductStyleHelper.isExpired(product.longestPlanDueDateLocal)) {
            binding.tvProductDueDate.setTextColor(
                ContextCompat.getColor(
                    BaseApp.appContext(), R.color.color_red
                )
            )
            binding.tvProductDueDate.text = product.longestPlanDueDateLocal + "（" + getString(R.string.expired) + "）"
        }
    }

    private fun showMemberPopup(list: List<DeviceSharedStatusBean>) {
        // On the first call, the popup is built and its members are set in beforeShow. Later calls
        // either refresh an open popup directly, or reopen it and then apply the new list.
        if (memberPopup == null) {
            memberPopup = DeviceMemberManagePopup(this) { showCancelShareDialog(it) }
            XPopup
                .Builder(BaseApp.appContext())
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : XPopupCallback() {
                    override fun beforeShow() {
                        memberPopup?.setMembers(list)
                    }
                })
                .asCustom(memberPopup)
                .show()
        } else {
            if (memberPopup!!.isShow()) {
                // 已开启时直接更新
                memberPopup!!.setMembers(list)
            } else {
                // 打开之后再刷新数据
                memberPopup!!.show()
                memberPopup!!.setMembers(list)
            }
        }
    }

    /**
     * Closes any loading indicator before showing the notice; confirming it opens the device's
     * member management for this device, if one is present.
     */
    private fun showRemoveSharedUserDialog(title: String) {
        Logger.debug(title)
        dismissLoading()
        val popup = CommonOnePopup(this) {
            device?.let { DeviceInfoActivity.startFromManage(this, it.deviceId, it.id) }
        }
        XPopup
            .Builder(BaseApp.appContext())
            .setPopupCallback(object : XPopupCallback() {
                override fun beforeShow() {
                    popup.setTitle(getString(R.string.unable_to_delete_device))
                    popup.setCommonTips(getString(R.string.device_share_delete_msg))
                    popup.setConfirmText(getString(R.string.got_it))
                }
            })
            .asCustom(popup)
            .show()
    }
}
