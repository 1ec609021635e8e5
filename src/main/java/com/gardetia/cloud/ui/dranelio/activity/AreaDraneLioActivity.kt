/*
 * Lists devices found on the local network that are not yet bound, and lets the user pick one to
 * bind or set up. The devices come from the wrapper passed in the launching intent, or from
 * DeviceViewModel.loadNeighborDevices, whose result arrives on neighborLiveData and is filtered to
 * unbound devices before it reaches the adapter. Tapping a device asks the view model for its
 * pre-status, through a reverse-proxy URL when the device has a reverse local IP. handlePreStatus
 * then shows a tip, starts a QR-code bind whose result comes back on netFinishData, or opens a
 * setup screen. The empty view switches between a scanning state and a not-found state, except in
 * the idisk flavor.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityAreaDraneLioBinding
import com.gardetia.cloud.storage.bean.NeighborDeviceBean
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper
import com.gardetia.cloud.storage.bean.PreStatusBean
import com.gardetia.cloud.ui.activity.DeviceInitSettingActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.dranelio.adapter.AreaDraneLioAdapter
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.UrlHelper
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.initRightTextClick
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import zallelia.SdkLanReverse
import com.lxj.xpopup.XPopup
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupCallback
import util.Logger
import util.ToastUtils2
import router.ActivityRouter
import account.SessionManager

class AreaDraneLioActivity : XActivity<ActivityAreaDraneLioBinding>() {
    /**
     * Assigned only in uiSetting, so setListener and every empty-view helper need uiSetting to
     * have run first; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var areaDraneLioAdapter: AreaDraneLioAdapter
    /**
     * Set on each item click and read later by handlePreStatus and openSetup, so a pre-status
     * reply is applied to whichever device was tapped last.
     */
    private var selectedDevice: NeighborDeviceBean? = null
    /**
     * Holds the serial code from the latest pre-status, used to build the QR-bind path.
     */
    private var serialCode: String? = null
    private val deviceViewModel: DeviceViewModel by viewModels()

    override fun initViews() {}
    override fun getLayoutId(): Int = R.layout.activity_area_link_ease

    override fun initData(savedInstanceState: Bundle?) {
        deviceViewModel.neighborLiveData.observe(this) { wrapper ->
            handleNeighborDevices(wrapper)
        }
        deviceViewModel.preStatusLiveData.observe(this) { bean ->
            handlePreStatus(bean)
        }
        // The bind started in handlePreStatus ends here, as on the check-device screen.
        deviceViewModel.netFinishData.observe(this) { finish ->
            if (finish.tag == "TAG_QR_SCAN") {
                dismissLoading()
                ToastUtils2.show(getString(if (finish.isOk) R.string.success else R.string.fail))
            }
        }
    }

    override fun setListener() {
        with(binding) {
            tvViaIp.setDebouncedClickListener {
                DeviceInitViaIpActivity.start(this@AreaDraneLioActivity)
            }
        }
        areaDraneLioAdapter.setOnItemClickListener { adapter, _, position ->
            onDeviceItemClick(adapter, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun uiSetting() {
        val toolbar = binding.includeTitle.toolbar
        // The right-hand toolbar text triggers a rescan. In the idisk flavor, showScanningState
        // calls showLoading a second time.
        toolbar.initRightTextClick(
            this,
            getString(R.string.discovered_device),
            getString(R.string.rescan)
        ) {
            showLoading()
            showScanningState()
        }

        // Starts with null data; rows are filled by setNewData from the intent extras or from scan
        // results.
        areaDraneLioAdapter = AreaDraneLioAdapter(null)
        // The empty layout depends on the flavor, and the later findViewById calls expect the ids
        // of whichever layout was chosen here.
        binding.rvLayout.bindRecyclerEmptyNoScroll(
            LinearLayoutManager(this),
            areaDraneLioAdapter,
            if (FlavorFeatures.instance.isIdisk()) R.layout.layout_empty_area_device else R.layout.layout_empty_lan_device
        )
        areaDraneLioAdapter.emptyView.let { emptyView ->
            emptyView.findViewById<View>(R.id.tv_next).setDebouncedClickListener {
                showScanningState()
            }
            // The via-IP entry inside the empty view is wired only for non-idisk flavors.
            if (!FlavorFeatures.instance.isIdisk()) {
                emptyView.findViewById<View>(R.id.tv_via_ip).setDebouncedClickListener {
                    DeviceInitViaIpActivity.start(this@AreaDraneLioActivity)
                }
            }
        }
        val bundle = intent?.extras
        // The key must match the one used by start in the companion object.
        val neighborDevice = bundle?.getSerializable("neighborDevice") as NeighborDeviceWrapper?
        if (neighborDevice == null) {
            // With no wrapper, a scan is requested and the rlIp visibility set below is skipped.
            showScanningState()
            return
        }
        // 只显示未被绑定的设备
        val devices = neighborDevice.devices
        val filteredDevices = if (devices.isNullOrEmpty()) {
            emptyList()
        } else {
            // setNewData is called only when the list is non-empty, so an empty or null list
            // leaves the adapter with its initial data.
            devices.filter { !it.isBind }.toMutableList().also { areaDraneLioAdapter.setNewData(it) }
        }
        // Example: an intent carrying three devices, all bound, gives an empty filtered list. A
        // scan is requested here, and the check below then hides rlIp and calls showNotFoundEmpty
        // while the scan result is still pending.
        if (filteredDevices.isEmpty()) {
            showScanningState()
        }
        if (areaDraneLioAdapter.data.isNotEmpty()) {
            binding.rlIp.setVisible()
        } else {
            binding.rlIp.setGone()
            showNotFoundEmpty()
        }
    }

    @SuppressLint("CheckResult")
    private fun showNotFoundEmpty() {
        // The idisk flavor keeps its own empty layout untouched.
        if (FlavorFeatures.instance.isIdisk()) return
        areaDraneLioAdapter.emptyView.let { emptyView ->
            emptyView.findViewById<ImageView>(R.id.img_empty).setImageResource(R.drawable.icon_blank)
            emptyView.findViewById<TextView>(R.id.tv_title).text = "未找到设备"
            emptyView.findViewById<TextView>(R.id.tv_sub_title).text = "设备开机30分钟内可被发现，若超时\n或者未找到可尝试重启设备"
            emptyView.findViewById<View>(R.id.tv_next).setVisible()
            emptyView.findViewById<View>(R.id.ll_via_ip).setVisible() // 内网环境下可指定IP搜索设备入口
        }
    }

    /**
     * Dismisses loading before the null check, so a spinner started by a rescan also ends on a
     * null result.
     */
    private fun handleNeighborDevices(wrapper: NeighborDeviceWrapper?) {
        dismissLoading()
        wrapper ?: return
        val devices = wrapper.devices
        // An empty scan result keeps the rows already shown; only the rlIp visibility and the
        // empty state are updated.
        if (devices.isNullOrEmpty()) {
            if (areaDraneLioAdapter.data.isNotEmpty()) {
                binding.rlIp.setVisible()
            } else {
                binding.rlIp.setGone()
                showNotFoundEmpty()
            }
            return
        }
        // Bound devices are dropped. For example, five discovered devices with two bound give
        // three rows.
        val filtered = devices.filter { !it.isBind }.toMutableList()
        areaDraneLioAdapter.setNewData(filtered)

        // 若发现设备，界面底部显示内网环境下指定IP发现设备入口
        if (areaDraneLioAdapter.data.isNotEmpty()) {
            binding.rlIp.setVisible()
        } else {
            binding.rlIp.setGone()
            // 未发现设备，显示空界面
            showNotFoundEmpty()
        }
    }

    private fun showScanningState() {
        // The idisk flavor signals scanning with the loading spinner; other flavors change the
        // empty view texts instead.
        if (FlavorFeatures.instance.isIdisk()) showLoading()
        // The result arrives asynchronously on neighborLiveData and is handled by
        // handleNeighborDevices.
        deviceViewModel.loadNeighborDevices()
        // 正在扫描中
        if (!FlavorFeatures.instance.isIdisk()) {
            areaDraneLioAdapter.emptyView.let { emptyView ->
                Glide.with(this)
                    .asDrawable()
                    .load(R.drawable.icon_lan_search)
                    .into(emptyView.findViewById<ImageView>(R.id.img_empty))
                emptyView.findViewById<TextView>(R.id.tv_title).text = "正在扫描当前局域网…"
                emptyView.findViewById<TextView>(R.id.tv_sub_title).text = "请确保设备已联网并和手机\n处于同一网络下"
                emptyView.findViewById<View>(R.id.tv_next).setGone()
                emptyView.findViewById<View>(R.id.ll_via_ip).setGone() // 内网环境下可指定IP搜索设备入口
            }
        }
    }

    private fun onDeviceItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        showLoading()
        // The clicked row becomes the current device; its pre-status reply arrives later through
        // preStatusLiveData.
        selectedDevice = adapter.data[position] as NeighborDeviceBean?
        selectedDevice?.let { device ->
            if (!TextUtils.isEmpty(device.reverseLocalIP)) {
                // For reverse access, the location without its port, the session token and the
                // reverse local and public IPs are combined by getWebReverseUrl into the URL that
                // replaces location.
                var path = UrlHelper.stripPort(device.location)
                val token: String = SessionManager.getInstance().getToken()
                val reverse = SdkLanReverse()
                reverse.localIP = device.reverseLocalIP
                reverse.publicIPv4 = device.reversePublicIP
                val reverseProxyUrl = ZalleLiaManager.getInstance().getZalleLia().getWebReverseUrl(device.deviceId, token, path, reverse)
                // Only the device ID is logged, not the built URL.
                Logger.debug("reversProxyUrl built for " + device.deviceId)
                deviceViewModel.loadPreStatus(reverseProxyUrl, device.deviceId)
            }
            else{
                // Without a reverse local IP, the device's LAN location is queried directly.
                deviceViewModel.loadPreStatus(device.location,device.deviceId)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    private fun handlePreStatus(bean: PreStatusBean?) {
        dismissLoading()
        bean?.let {
            // Branches are tried in order. For example, with a disk found and isNeedInitial true,
            // the last branch opens setup. With no disk, isUseSetup true and isNeedInitial false,
            // a QR bind starts. With no disk and isUseSetup false, the disk-empty tip is shown.
            when {
                it.isBind -> ToastUtils2.show(getString(R.string.device_bound_tip))
                !it.isDiskFound && selectedDevice?.isUseSetup == true && !it.isNeedInitial -> {
                    showLoading()
                    serialCode = it.serialCode
                    // The bind result is delivered on netFinishData and handled in initData.
                    deviceViewModel.bindByQrCode("/device/qrbind?qrCode=$serialCode")
                }

                !it.isDiskFound && selectedDevice?.isUseSetup == true && it.isNeedInitial -> openSetup()
                !it.isDiskFound -> ToastUtils2.show(getString(R.string.disk_empty_tip))
                !it.isNeedInitial -> {
                    showLoading()
                    serialCode = it.serialCode
                    deviceViewModel.bindByQrCode("/device/qrbind?qrCode=$serialCode")
                }

                else -> openSetup()
            }
        } ?: run {
            // A null pre-status opens a popup that an outside touch cannot dismiss, and the popup
            // shows the selected device's location once it is created.
            val popup = CommonOnePopup(this)
            // The popup builder is given the application context rather than this activity.
            val builder = XPopup.Builder(BaseApp.getAppContext())
            builder.setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setTips(selectedDevice?.location)
                }
            }).dismissOnTouchOutside(false).asCustom(popup).show()
        }
    }

    private fun openSetup() {
        selectedDevice?.let { device ->
            if (!FlavorFeatures.instance.isDranelio()) {
                DeviceInitSettingActivity.launchWithNeighbor(this, device)
            }
            else{
                if (device.isUseSetup) {
                    val hostName = UrlHelper.extractIp(device.location)
                    // Host and port are both taken from the device location, and the port is
                    // converted to Long for the setup-URL calls.
                    val port = UrlHelper.extractPort(device.location).toLong()
                    val token: String = SessionManager.getInstance().getToken()
                    // A reverse local IP selects the reverse setup URL, built with the device ID
                    // and both reverse IPs; otherwise the direct setup URL is used.
                    if (!TextUtils.isEmpty(device.reverseLocalIP)) {
                        val reverse = SdkLanReverse()
                        reverse.localIP = device.reverseLocalIP
                        reverse.publicIPv4 = device.reversePublicIP
                        val url = ZalleLiaManager.getInstance().getZalleLia().getReverseIstoreSetupUrl(device.deviceId, token, hostName, 80L, port, reverse)
                        WebActivity.startWithProxy(this, url, true)
                    } else {
                        val reverseProxyUrl = ZalleLiaManager.getInstance().getZalleLia().getIstoreSetupUrl(token, hostName, 80L, port)
                        WebActivity.startWithProxy(this, reverseProxyUrl, true)
                    }
                }
                else {
                    DeviceInitSettingActivity.launchWithNeighbor(this, device)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the wrapper under the key that uiSetting reads. A null wrapper makes the new
         * screen start a scan.
         */
        fun start(activity: Activity, bundle: NeighborDeviceWrapper?) {
            ActivityRouter.with(activity).putSerializable("neighborDevice", bundle).target(AreaDraneLioActivity::class.java).navigate()
        }
    }
}
