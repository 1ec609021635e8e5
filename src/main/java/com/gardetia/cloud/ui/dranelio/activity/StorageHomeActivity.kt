/*
 * Shows the home screen of the current storage device: a title bar, a five-column grid of app
 * shortcuts, and a pager with main-directory, collection and recycle-bin tabs. initViews reads the
 * device from DeviceManager and builds the lists, initData observes file and payment LiveData and
 * requests payment info, and setListener wires the clicks. setListener needs initViews to have run
 * first, because appAdapter is lateinit. Tapping the Jellyfin or router shortcut probes a proxy
 * URL on a worker thread, then opens a web screen or a tip popup. Long-pressing either one edits
 * the proxy config that is stored per device.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import account.SessionManager
import account.DeviceManager
import com.gardetia.cloud.databinding.ActivityStorageHomeBinding
import com.gardetia.cloud.storage.bean.DeviceAppBean
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.PayInfoBean
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.ui.activity.DeviceInfoActivity
import com.gardetia.cloud.ui.activity.DeviceStorageActivity
import com.gardetia.cloud.ui.activity.DirectorySettingActivity
import com.gardetia.cloud.ui.activity.ProductFreeActivity
import com.gardetia.cloud.ui.activity.ProductInfoActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.fragment.CollectionFragment
import com.gardetia.cloud.ui.dranelio.adapter.DeviceAppAdapter
import com.gardetia.cloud.ui.dranelio.fragment.MainDirFragment
import com.gardetia.cloud.ui.dranelio.fragment.RecycleBinFragment
import com.gardetia.cloud.ui.widget.popup.CommonListPopup
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.JellyfinPopup
import com.gardetia.cloud.ui.widget.popup.JellyfinTipPopup
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.ext.hide
import com.gardetia.cloud.utils.ext.setClick
import com.gardetia.cloud.utils.ext.setupMagicIndicator
import com.gardetia.cloud.utils.ext.setupRecyclerView
import com.gardetia.cloud.utils.ext.setupTitleBar
import com.gardetia.cloud.utils.ext.setupViewPager
import com.gardetia.cloud.utils.ext.show
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.LogUtils
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.dranelio.easyexplorer.common.utils.launcher.ActivityLauncher
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar

import okhttp3.OkHttpClient
import okhttp3.Request

class StorageHomeActivity : XActivity<ActivityStorageHomeBinding>() {
    /**
     * Looked up with findViewById on every access rather than through binding, so it only works
     * once the layout is set.
     */
    private val toolbar: CommonTitleBar get() = findViewById(R.id.toolbar)
    companion object {
        // Takes no extras because the device is read from DeviceManager in initViews.
        fun start(activity: Activity) {
            val builder = ActivityLauncher.with(activity)
            builder.target(StorageHomeActivity::class.java)
            builder.launch()
        }
    }

    /**
     * Current device captured in initViews; when it is null the app grid stays empty, the title
     * stays blank and the more-menu keeps all its items.
     */
    private var device: DeviceBean? = null

    /**
     * Pager pages, index-aligned with titles; index 2 is the recycle bin, which the indicator
     * callback relies on.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    private var titles: ArrayList<String> = ArrayList()

    /**
     * Backing list for the app grid; the click handlers dispatch on each entry's name, so the
     * labels added here and those matched there must agree.
     */
    private val appList: MutableList<DeviceAppBean> = mutableListOf()

    private lateinit var appAdapter: DeviceAppAdapter

    private val fileViewModel by viewModels<FileViewModel>()
    private val deviceViewModel by viewModels<DeviceViewModel>()

    override fun uiSetting() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_storage_home
    }

    override fun initViews() {
        // The field keeps this device for the screen's lifetime, while openProxy and the
        // long-press editors read DeviceManager's current device again.
        device = DeviceManager.getInstance().getCurrentDevice()
        var deviceName = ""

        // With a null device the title stays empty and no shortcuts are added.
        device?.run {
            deviceName = name
            appList.add(DeviceAppBean("远程下载", R.drawable.icon_remote_download))
            appList.add(DeviceAppBean("Jellyfin", R.drawable.icon_jellyfin))
            appList.add(DeviceAppBean("远程路由", R.drawable.icon_router))
        }

        // The left icon opens the device task list; the right icon's button anchors the more-menu,
        // which is rebuilt on each tap.
        toolbar.setupTitleBar(this, deviceName, R.drawable.nav_file_status, R.drawable.nav_more, {
            DeviceTaskActivity.start(this)
        }) {v ->
            buildMoreMenu(v.rightImageButton)
        }

        appAdapter = DeviceAppAdapter(appList)
        // Five columns, so the three shortcuts fill part of one row.
        binding.rvLayout.setupRecyclerView(GridLayoutManager(this, 5), appAdapter)
        // The fragments and titles lists are handed over while still empty and are filled below.
        binding.viewPager.setupViewPager(this, fragments)

        // On each tab change any top dialog is told to close, and the clear button shows only on
        // the third tab: position 2 shows it, while 0 or 1 hide it.
        binding.magicIndicator.setupMagicIndicator(binding.viewPager, titles) { position ->
            LiveEventBus.get<Any>("show_top_dialog").post(false)

            if (position == 2) {
                binding.tvClearRecycleBin.show();
            } else {
                binding.tvClearRecycleBin.hide();
            }
        }

        // This order must stay matched with fragments and with the position check above.
        titles.add("主目录")
        titles.add("收藏")
        titles.add("回收站")

        fragments.add(MainDirFragment())
        fragments.add(CollectionFragment())
        fragments.add(RecycleBinFragment())

        // Both were set up before the lists were filled, so each is told to reload its data.
        binding.magicIndicator.navigator.notifyDataSetChanged()
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loading is dismissed for every finished operation, but only results tagged
        // tag_recycle_clear are acted on here.
        fileViewModel.finishLiveData().observe(this) {
            dismissLoading()

            // The tag is cast to String, so every result delivered here must carry a String tag.
            val result = it.tag as String

            if (result == "tag_recycle_clear") {
                // Closes any top dialog and asks the recycle-bin tab to reload so that it shows
                // the emptied list.
                LiveEventBus.get<Any>("show_top_dialog").post(false)
                LiveEventBus.get<Any>("refresh_recycle").post(true)

                // isOk selects both the toast style and the success or failure message.
                ToastUtils.showResult(it.isOk, if (it.isOk) "清空成功" else "清空失败")
            }
        }

        DeviceManager.getInstance().saveDevice(device)

        device?.run {
            // Requested only for a non-null device, using both its deviceId and its id.
            deviceViewModel.loadPayInfo(deviceId, id)
        }

        // Registered after the request; LiveData hands a new observer its latest value, so a
        // result that arrives early is still shown.
        deviceViewModel.payInfoLiveData.observe(this) {
            dismissLoading()

            // A null result only dismisses loading and leaves both plan panels as they were.
            if (it == null) {
                return@observe
            }

            // Four cases: an active plan with a product shows the paid panel; an active plan
            // without a product hides both panels; no plan but the owner shows the unpaid panel;
            // anyone else sees neither.
            if (it.product != null && it.isHasActivePlan) {
                binding.llProductPaid.show()
                binding.llProductUnpaid.hide()

                // Reached only when product is non-null, which updatePlanIcon depends on.
                updatePlanIcon(it)
            } else if (it.isHasActivePlan) {
                binding.llProductPaid.hide()
                binding.llProductUnpaid.hide()
            } else if (it.isOwner) {
                binding.llProductPaid.hide()
                binding.llProductUnpaid.show()
            } else {
                binding.llProductPaid.hide()
                binding.llProductUnpaid.hide()
            }
        }
    }

    override fun setListener() {
        binding.tvClearRecycleBin.setClick {
            // The lambda runs on confirm: it shows loading and starts the clear, whose result
            // reaches the finishLiveData observer in initData.
            val popup = CommonTwoPopup(this@StorageHomeActivity) {
                showLoading()
                fileViewModel.clearRecycleBin()
            }

            // asCustom attaches the builder settings, including the callback that fills the title
            // and prompt on creation, before popup.show() displays it.
            XPopup.Builder(this@StorageHomeActivity)
                    .setPopupCallback(RecycleClearTipCallback(popup))
                    .asCustom(popup)

            popup.show()
        }

        // Dispatch uses the tapped entry's display name rather than its position in the grid.
        appAdapter.setOnItemClickListener { _, _, position ->
            when (appAdapter.data[position].name) {
                "远程路由" -> {
                    // The router and jellyfin keys are also the prefixes of the per-device config
                    // keys used by the long-press editors and by openProxy.
                    openProxy("router")
                }
                "Jellyfin" -> {
                    openProxy("jellyfin")
                }
                "备份相册" -> {
                    // Each device-bound branch returns silently when no device is current and
                    // shows a toast when the device is offline.
                    val device = this.device ?: return@setOnItemClickListener

                    if (!device.isOnline) {
                        ToastUtils.show("设备不在线，请选择其他设备")
                        return@setOnItemClickListener
                    }

                    val data = mutableListOf(
                        "开始备份",
                    )

                    // Index 0, the only entry in the list, opens the gallery backup screen.
                    val popup = CommonListPopup(this@StorageHomeActivity) {
                        if (it == 0) {
                            BackupGalleryActivity.launch(this@StorageHomeActivity)
                        }
                    }

                    // Built with the application context; the callback sets the tip text and the
                    // one-item list when the popup is created.
                    XPopup.Builder(BaseApp.getAppContext())
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onCreated() {
                                popup.setTip("监测到本机已在其他设备里开启相册备份，我们仅支持一台设备，确定将相册备份从设备 {deviceNameOld} （数据保留）切换到设备 {deviceNameNew}？")
                                popup.setData(data)
                            }
                        })
                        .asCustom(popup)

                    popup.show()
                }
                "媒体图库" -> {
                    val device = this.device ?: return@setOnItemClickListener

                    if (!device.isOnline) {
                        ToastUtils.show("设备不在线，请选择其他设备")
                        return@setOnItemClickListener
                    }

                    // Opens the gallery with a new, empty MediaBean.
                    MediaGalleryActivity.start(this@StorageHomeActivity, MediaBean())
                }
                "远程下载" -> {
                    val device = this.device ?: return@setOnItemClickListener
                }
            }
        }
        // A long press edits the proxy config for router or Jellyfin, stored under key-deviceId,
        // such as jellyfin- followed by the deviceId; returning true consumes the event.
        appAdapter.setOnItemLongClickListener { _, _, position ->
            when (appAdapter.data[position].name) {
                "远程路由" -> {
                    val key = "router"

                    // The deviceId comes from DeviceManager's current device rather than from the
                    // device field.
                    val deviceId = DeviceManager.getInstance().getCurrentDevice().deviceId

                    // The lambda receives the edited text and saves it under the same key that
                    // openProxy later reads.
                    val popup = JellyfinPopup(this@StorageHomeActivity, {
                        DeviceManager.getInstance().saveJellyfinConfig("$key-$deviceId", it)
                    })

                    XPopup.Builder(this@StorageHomeActivity)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onCreated() {
                                    popup.setTitle("远程路由")
                                    // Prefills the editor with the value stored for this key.
                                    val value = DeviceManager.getInstance().getJellyfinConfig("$key-$deviceId")
                                    popup.setContent(value)
                                }
                            })
                            .asCustom(popup)

                    popup.show()
                }
                "Jellyfin" -> {
                    // Same flow as the router branch, differing only in the key and the title.
                    val key = "jellyfin"

                    val deviceId = DeviceManager.getInstance().getCurrentDevice().deviceId

                    val popup = JellyfinPopup(this@StorageHomeActivity, {
                        DeviceManager.getInstance().saveJellyfinConfig("$key-$deviceId", it)
                    })

                    XPopup.Builder(this@StorageHomeActivity)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onCreated() {
                                    popup.setTitle("Jellyfin配置")
                                    val value = DeviceManager.getInstance().getJellyfinConfig("$key-$deviceId")
                                    popup.setContent(value)
                                }
                            })
                            .asCustom(popup)

                    popup.show()
                }
            }

            return@setOnItemLongClickListener true
        }

        binding.tvBindProduct.setClick {
            ProductFreeActivity.launch(this@StorageHomeActivity)
        }

        binding.llProductPaid.setClick {
            // Passes whatever pay info the LiveData holds now; the paid panel only becomes visible
            // after a value with a product has arrived.
            ProductInfoActivity.start(this@StorageHomeActivity, deviceViewModel.payInfoLiveData.value)
        }
    }

    private fun buildMoreMenu(iv: View) {
        // Anchored at the right title-bar button and aligned to its end edge.
        val popupMenu = PopupMenu(this, iv, Gravity.END)
        popupMenu.menuInflater.inflate(R.menu.menu_device, popupMenu.menu)

        val device = this.device

        // With no device every item stays; otherwise member management and directory settings
        // remain only for an owner whose deviceType is 0, so an owner of type 2, or any non-owner,
        // loses both.
        if (device != null) {
            if (device.isOwner) {
                when (device.deviceType) {
                    0 -> {
                    }
                    1 -> {
                        popupMenu.menu.removeItem(R.id.menu_member_manage)
                        popupMenu.menu.removeItem(R.id.menu_directory_setting)
                    }
                    2 -> {
                        popupMenu.menu.removeItem(R.id.menu_member_manage)
                        popupMenu.menu.removeItem(R.id.menu_directory_setting)
                    }
                    else -> {
                        popupMenu.menu.removeItem(R.id.menu_member_manage)
                        popupMenu.menu.removeItem(R.id.menu_directory_setting)
                    }
                }
            } else {
                popupMenu.menu.removeItem(R.id.menu_member_manage)
                popupMenu.menu.removeItem(R.id.menu_directory_setting)
            }
        }

        // Every path returns false, so the click is reported as not handled.
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menu_device_storage -> {
                    // Storage opens even for a null or offline device, unlike the two items below.
                    DeviceStorageActivity.start(this, this.device)
                }
                R.id.menu_directory_setting -> {
                    // Requires a device that is online; an offline device gets a toast and an
                    // early return.
                    val device = this.device ?: return@setOnMenuItemClickListener false

                    if (!device.isOnline) {
                        ToastUtils.show("设备不在线，请选择其他设备")
                        return@setOnMenuItemClickListener false
                    }

                    DirectorySettingActivity.start(this, device)
                }
                R.id.menu_member_manage -> {
                    val device = this.device ?: return@setOnMenuItemClickListener false

                    if (!device.isOnline) {
                        ToastUtils.show("设备不在线，请选择其他设备")
                        return@setOnMenuItemClickListener false
                    }

                    // Passes both deviceId and id to the device info screen.
                    DeviceInfoActivity.start(this, device.deviceId, device.id)
                }
            }
            false
        }

        popupMenu.setOnDismissListener {
        }
        popupMenu.show()
    }

    /**
     * Sends a GET to the proxy URL for key (router or jellyfin) on a worker thread; a non-empty
     * body opens the matching web screen, while an empty body or any exception shows the tip
     * popup.
     */
    private fun openProxy(key: String) {
        showLoading()
        // Read on the calling thread before the worker starts, so the thread uses this deviceId
        // and token.
        val deviceId = DeviceManager.getInstance().getCurrentDevice().deviceId
        val token = SessionManager.getInstance().getToken()

        // OkHttp execute blocks, so the request runs off the main thread, and UI calls are posted
        // back with runOnUiThread.
        Thread {
            try {
                // Built from deviceId, the token and the config the long-press editor stored under
                // key-deviceId.
                val url = ZalleLiaManager.getInstance().getClient()
                    .getWebProxyUrl(deviceId, token, DeviceManager.getInstance().getJellyfinConfig("$key-$deviceId"))
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = client.newCall(request).execute()
                // A null body and an empty string both count as empty in the check below.
                val body = response.body?.string()
                LogUtils.log(url)
                LogUtils.log(body)
                LogUtils.log("状态吗"+response.code)

                // Loading is dismissed before the outcome is checked, so it closes on both the
                // success and the empty-body paths.
                runOnUiThread {
                    dismissLoading()
                }

                // Jellyfin opens full-screen and router opens the proxied web screen; each
                // rebuilds the URL from the same inputs instead of reusing url.
                if (!TextUtils.isEmpty(body)) {
                    if (key == "jellyfin") {
                        WebFullScreenActivity.start(
                            this,
                            ZalleLiaManager.getInstance().getClient()
                                .getWebProxyUrl(
                                    deviceId,
                                    token,
                                    DeviceManager.getInstance().getJellyfinConfig("$key-$deviceId")
                                ),
                            true
                        )
                    } else if (key == "router") {
                        WebActivity.startWithProxy(
                            this,
                            ZalleLiaManager.getInstance()
                                .getClient()
                                .getWebProxyUrl(
                                    deviceId,
                                    token,
                                    DeviceManager.getInstance().getJellyfinConfig("$key-$deviceId")
                                ),
                            true
                        )
                    }
                } else {
                    // An empty or missing body shows the tip popup for this key on the main
                    // thread.
                    runOnUiThread {
                        showTipPopup(key)
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a network error or a URL that Request.Builder rejects,
                // shows the tip popup and dismisses loading, each posted to the main thread
                // separately.
                e.printStackTrace()
                LogUtils.log(e.message)
                runOnUiThread {
                    showTipPopup(key)
                }
                runOnUiThread {
                    dismissLoading()
                }
            }
        }.start()
    }

    /**
     * The confirm action opens a plain web screen with the value the popup returns;
     * JellyfinTipCallback hands it the key and the confirm text on creation.
     */
    private fun showTipPopup(key: String) {
        val popup: JellyfinTipPopup = JellyfinTipPopup(this@StorageHomeActivity) {
            WebActivity.start(this@StorageHomeActivity, it)
        }

        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(JellyfinTipCallback(popup, key))
            .asCustom(popup)

        popup.show()
    }

    /**
     * Requires product to be non-null; the pay-info observer checks this before calling.
     */
    private fun updatePlanIcon(payInfoBean: PayInfoBean) {
        // The icon follows the product description: 体验套餐 gives purple, 周套餐 gives blue, and any
        // other description gives gold.
        when (payInfoBean.product.productDescription) {
            "体验套餐" -> {
                binding.ivPlanIcon
                    .setImageResource(R.drawable.icon_dimond_purple)
            }
            "周套餐" -> {
                binding.ivPlanIcon
                    .setImageResource(R.drawable.icon_dimond_blue)
            }
            else -> {
                binding.ivPlanIcon
                    .setImageResource(R.drawable.icon_dimond_gold)
            }
        }

        binding.tvPlanCode.text = payInfoBean.product.productDescription
        // Joins the fixed prefix with longestPlanDueDateLocal as it is given; no date formatting
        // happens here.
        binding.tvPlanExpire.text = "有效期至：" + payInfoBean.longestPlanDueDateLocal
    }
}
