/*
 * Lets the user review and edit one device's private root directories, then submit them. The
 * device comes from the intent and drives `loadDeviceRoots`. The result fills the adapter with the
 * private roots of the entry whose nickName matches the session user. Add and modify go through
 * DirectoryInitSettingActivity and return in onActivityResult, while delete goes through a confirm
 * popup. Every change calls syncRoots so ownerRoots holds the adapter's current list. Submit sends
 * ownerRoots, and a successful "TAG_DIRECTORY_SETTING" reply toasts, posts "refresh_main" and
 * calls `MainActivity.startPrivacyOrHome`.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityCloudLocationBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.OwnerRootsBean
import com.gardetia.cloud.storage.bean.PrivateRootsBean
import com.gardetia.cloud.storage.bean.UserRootsBean
import com.gardetia.cloud.ui.activity.DirectoryInitSettingActivity
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.dranelio.adapter.CloudLocationAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setSingleClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.XPopup
import router.ActivityRouter
import account.SessionManager
import util.ToastUtils2

/**
 * desc   : 云位置
 */
class CloudLocationActivity : XActivity<ActivityCloudLocationBinding>() {

    companion object {
        private const val DEVICE_KEY = "device"

        /**
         * The device travels as an extra under DEVICE_KEY; passing null means nothing is loaded
         * and submit sends nothing.
         */
        fun start(activity: Activity, deviceBean: DeviceBean?) {
            ActivityRouter.from(activity)
                .putExtra(DEVICE_KEY, deviceBean)
                .target(CloudLocationActivity::class.java)
                .launch()
        }
    }

    /**
     * Row opened for editing; a "modify" result overwrites the adapter entry at this index.
     */
    private var selectedIndex = 0
    private var device: DeviceBean? = null
    private val deviceViewModel by viewModels<DeviceViewModel>()
    private val rootsAdapter by lazy { CloudLocationAdapter(arrayListOf()) }
    /**
     * Payload for updateOwnerDirectory: its id is the device's id and its privateRoots mirror the
     * adapter after each sync.
     */
    private val ownerRoots = OwnerRootsBean()
    /**
     * Starts empty and is replaced by the loaded entry matching the current user's nickName; its
     * userId is stamped onto newly added roots.
     */
    private var userRoots = UserRootsBean()

    override fun getLayoutId(): Int = R.layout.activity_cloud_location

    override fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the extra, device stays null and no loading indicator or request is started.
        device = intent.getSerializableExtra(DEVICE_KEY) as DeviceBean?
        device?.let {
            showLoading()
            deviceViewModel.loadDeviceRoots(it.deviceId)
        }

        deviceViewModel.deviceRootsLiveData.observe(this) { userRootsList ->
            dismissLoading()

            // A null or empty list only dismisses loading, leaving the adapter empty and
            // ownerRoots without an id.
            if (userRootsList.userRoots == null || userRootsList.userRoots.size == 0) {
                return@observe
            }
            // Every entry is checked, so if several share the user's nickName the last one wins;
            // the adapter is only replaced when that entry has at least one private root.
            userRootsList.userRoots.forEach {
                if (it.nickName == SessionManager.getInstance().getUser().nickName) {
                    userRoots = it
                    device?.let { deviceBean ->
                        ownerRoots.id = deviceBean.id
                        ownerRoots.privateRoots = userRoots.privateRoots
                    }
                    if (it.privateRoots != null && it.privateRoots.size != 0) {
                        rootsAdapter.setNewData(it.privateRoots)
                    }
                }
            }
        }

        deviceViewModel.netFinishData.observe(this) {
            dismissLoading()

            // Any other tag is ignored, and a failed directory update only dismisses the loading
            // indicator.
            when (it.tag as String) {
                "TAG_DIRECTORY_SETTING" -> {
                    if (it.isOk) {
                        ToastUtils2.show(getString(R.string.submitted_successfully))
                        LiveEventBus.get<Any>("refresh_main").post("refresh_main")
                        MainActivity.startPrivacyOrHome(this)
                    }
                }
            }
        }
    }

    override fun setListener() {
        rootsAdapter.setOnItemClickListener { _, _, position ->
            if (rootsAdapter.data[position].name == "private" || rootsAdapter.data[position].name == "main") {
                return@setOnItemClickListener
            }
            selectedIndex = position
            val bean = rootsAdapter.data[position]
            DirectoryInitSettingActivity.launchForPrivateRoot(this, bean, "modify")
        }
        rootsAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_delete) {
                // The confirm callback removes the row locally and syncs; the server sees the
                // shorter list only after submit.
                val commonTwoPopup = CommonTwoPopup(this) {
                    rootsAdapter.remove(position)
                    rootsAdapter.notifyDataSetChanged()
                    syncRoots()
                }
                XPopup.Builder(BaseApp.getAppContext())
                    .atView(view)
                    .setPopupCallback(object : XPopupCallback() {
                        // Title and tips are set once the popup view is created, since
                        // CommonTwoPopup is built before XPopup inflates it.
                        override fun onCreated() {
                            commonTwoPopup.setTitle(getString(R.string.dir_delete_title))
                            commonTwoPopup.setTips(getString(R.string.dir_delete_msg))
                        }
                    })
                    .asCustom(commonTwoPopup)
                    .show()
            }
        }

        binding.tvAddLocation.setSingleClickListener {
            // The list is capped at six: with 5 rows an add is allowed (making 6), with 6 rows
            // only the toast shows. An empty list always allows an add.
            if (rootsAdapter.data.size != 0) {
                if (rootsAdapter.data.size >= 6) {
                    ToastUtils2.show(getString(R.string.add_up_to_6_directories))
                } else {
                    DirectoryInitSettingActivity.launchForPrivateRoot(
                        this,
                        PrivateRootsBean(),
                        "add"
                    )
                }
            } else {
                DirectoryInitSettingActivity.launchForPrivateRoot(this, PrivateRootsBean(), "add")
            }
        }

        binding.btnSubmit.setSingleClickListener {
            // Loading is dismissed when netFinishData emits the response.
            showLoading()
            device?.let {
                deviceViewModel.updateOwnerDirectory(
                    it.deviceId,
                    ownerRoots
                )
            }
        }
    }

    /**
     * Assigns the adapter's own list (not a copy) to userRoots and then to ownerRoots, so all
     * three share one list after this call.
     */
    fun syncRoots() {
        userRoots.privateRoots = rootsAdapter.data
        ownerRoots.privateRoots = userRoots.privateRoots
    }

    override fun uiSetting() {
        binding.includeTitle.toolbar.initCloseTitle(this, getString(R.string.directories))

        binding.rvLayout.bindRecyclerView(
            layoutManager = LinearLayoutManager(this),
            adapter = rootsAdapter
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 is handled. "add" gives the new bean the current user's id and
        // appends it. "modify" replaces the row at selectedIndex. Any other root_type or a null
        // intent changes nothing.
        if (requestCode == 1) {
            data?.let {
                val rootsBeanType = it.getStringExtra("root_type")
                if (rootsBeanType == "add") {
                    val bean = it.getSerializableExtra("rootsBean") as PrivateRootsBean
                    bean.toUserId = userRoots.userId
                    rootsAdapter.addData(bean)
                    rootsAdapter.notifyDataSetChanged()
                    syncRoots()
                } else if (rootsBeanType == "modify") {
                    val bean = it.getSerializableExtra("rootsBean") as PrivateRootsBean
                    rootsAdapter.data[selectedIndex] = bean
                    rootsAdapter.notifyDataSetChanged()
                    syncRoots()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(0, 0, 0, bars.bottom)
            // Returning the insets unconsumed lets them continue to other views.
            insets
        }
    }
}
