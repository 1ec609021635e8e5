/*
 * Binds each device entry to a card: name, online/offline rows, network label, logo, storage bar
 * with percent, a two-column grid of the device's root folders and, for devices with local access,
 * a four-column grid of its apps. The build flavor from FlavorFeatures picks the layout and hides
 * some sections, and the flavor checks near the end of convert override visibility set earlier.
 * Tapping a root stores the device and root in DeviceManager before opening FileListActivity. App
 * taps and the empty-app action go to the AppClickListener; the other card taps are registered as
 * child clicks for the host to handle.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.activity.FileListActivity
import com.gardetia.cloud.ui.dranelio.activity.AddAppActivity
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.PermissionHelper
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import account.DeviceManager
import account.SessionManager

/**
 * Item layout and view binding are per DeviceBean; the layout id passed here is ignored by
 * getItemView.
 */
class ClientAdapter(data: MutableList<DeviceBean>) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_client, data) {

    private var callback: ClientCallback? = null

    /**
     * onAppClick gets the tapped entry from a device's app grid; onNotLoggedIn fires when the
     * empty-grid action is tapped while SessionManager reports no login.
     */
    interface AppClickListener {
        fun onAppClick(app: RemoteAppBean)
        fun onNotLoggedIn()
    }

    /**
     * Stays null until setAppClickListener is called; every use goes through ?., so app taps do
     * nothing while it is unset.
     */
    private var appClickListener: AppClickListener? = null

    /**
     * Ignores layoutResId and inflates by flavor; convert looks views up by id in whichever layout
     * is inflated, so both layouts need the ids it uses.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        return if (FlavorFeatures.instance.isIdisk()) {
            super.getItemView(R.layout.adapter_client_idiskk, parent)
        } else {
            super.getItemView(R.layout.adapter_client, parent)
        }
    }

    override fun convert(
        holder: BaseViewHolder, item: DeviceBean
    ) {

        holder.getView<TextView>(R.id.tv_device_name).text = item.name

        // Holders are recycled, so both rows are set on every bind rather than only the one that
        // changes.
        if (item.isOnline) {
            holder.getView<View>(R.id.ll_online).setVisible()
            holder.getView<View>(R.id.ll_offline).setGone()
        } else {
            holder.getView<View>(R.id.ll_online).setGone()
            holder.getView<View>(R.id.ll_offline).setVisible()
        }

        val linkType = item.linkType
        // A non-empty linkType shows linkTypeString, for example "network：" followed by that
        // string; otherwise local access shows the LAN label; otherwise the text becomes the
        // not-connected label but the view is hidden.
        if (linkType.isNullOrEmpty().not()) {
            holder.getView<TextView>(R.id.tv_link_type2).text =
                "${BaseApp.getAppContext().getString(R.string.network)}：${item.linkTypeString}"
            holder.getView<View>(R.id.tv_link_type2).setVisible()
        } else if (item.isLocalAccess) {
            holder.getView<TextView>(R.id.tv_link_type2).text =
                "${BaseApp.getAppContext().getString(R.string.network)}：${BaseApp.getAppContext().getString(R.string.lan)}"
            holder.getView<View>(R.id.tv_link_type2).setVisible()
        } else {
            holder.getView<TextView>(R.id.tv_link_type2).text =
                "${BaseApp.getAppContext().getString(R.string.network)}：${BaseApp.getAppContext().getString(R.string.not_connected)}"
            holder.getView<View>(R.id.tv_link_type2).setGone()
        }

        // Both branches give the same result: local access shows the Android icon, any other
        // device shows specProp1Icon, whether or not specProp1 is empty.
        if (item.specProp1.isNullOrEmpty().not()) {
            if (item.isLocalAccess) {
                holder.getView<ImageView>(R.id.iv_device_logo)
                    .setImageResource(R.drawable.icon_android)
            } else {
                holder.getView<ImageView>(R.id.iv_device_logo)
                    .setImageResource(item.specProp1Icon)
            }
        } else {
            if (item.isLocalAccess) {
                holder.getView<ImageView>(R.id.iv_device_logo)
                    .setImageResource(R.drawable.icon_android)
            } else {
                holder.getView<ImageView>(R.id.iv_device_logo)
                    .setImageResource(item.specProp1Icon)
            }
        }

        // The text uses the preformatted used and total strings, while the bar's max and progress
        // come from DeviceUtils.toScaledStorage; updateStorageBar then fills the percent text.
        val pbStorage: ProgressBar = holder.getView(R.id.pb_storage)
        holder.getView<TextView>(R.id.tv_device_storage).text =
            item.diskUsedStr + "/" + item.diskTotalStr
        val diskTotal = item.diskTotal
        val diskUsed = item.diskUsed
        try {
            val (total, used) = DeviceUtils.toScaledStorage(diskUsed, diskTotal)
            pbStorage.apply {
                max = total
                progress = used
            }

            DeviceUtils.updateStorageBar(
                diskUsed = diskUsed,
                diskTotal = diskTotal,
                tvDevicePercent = holder.getView<TextView>(R.id.tv_device_percent),
                pbStorage = pbStorage
            )
        } catch (e: Throwable) {
            // failures while filling the storage bar are ignored
        }

        // A new CloudDirAdapter is made on every bind; the lazy value is read on the next line, so
        // it is created at once.
        val cloudDirAdapter = lazy { CloudDirAdapter(arrayListOf()) }
        cloudDirAdapter.value.setNewData(item.roots)
        if (FlavorFeatures.instance.isIdisk().not()) {
            // setGone(id, true) shows the grid, so it is visible only when the device has at least
            // one root; the idisk flavor leaves the layout's own visibility.
            holder.setGone(R.id.rv_dir, cloudDirAdapter.value.data.size != 0)
        }

        // Local-access devices need storage permission before opening a root; remote devices open
        // directly. For deviceId "d1" and root name "Music" the path is "/d1/Music/".
        cloudDirAdapter.value.setOnItemClickListener { adapter, view, position ->
            if (item.isLocalAccess) {
                // Casts mContext, so the list must be hosted in a FragmentActivity.
                PermissionHelper.runWithStoragePermission(mContext as FragmentActivity) {
                    DeviceManager.instance.setDevice(item)
                    val rootsBean = cloudDirAdapter.value.data[position] as RootsBean
                    DeviceManager.instance.setRoot(rootsBean)
                    FileListActivity.start(
                        mContext as FragmentActivity,
                        rootsBean.displayName,
                        item.deviceId,
                        "/" + item.deviceId + "/" + rootsBean.name + "/",
                        ""
                    )
                }
                // Leaves here so the remote path below does not also open the folder without
                // permission.
                return@setOnItemClickListener
            }

            DeviceManager.instance.setDevice(item)
            val rootsBean = cloudDirAdapter.value.data[position] as RootsBean
            DeviceManager.instance.setRoot(rootsBean)
            FileListActivity.start(
                mContext as FragmentActivity,
                rootsBean.displayName,
                item.deviceId,
                "/" + item.deviceId + "/" + rootsBean.name + "/",
                ""
            )
        }

        // Each bind attaches the new root adapter to the grid in a two-column layout.
        holder.getView<RecyclerView>(R.id.rv_dir)
            .bindRecyclerView(GridLayoutManager(mContext, 2), cloudDirAdapter.value)

        val rlViewAllApp: RelativeLayout = holder.getView(R.id.rl_app_center)
        val viewAppDivider = holder.getView<LinearLayout>(R.id.ll_app_center)
        // The app section and its divider exist only for devices with local access.
        if (item.isLocalAccess) {
            rlViewAllApp.setVisible()
            viewAppDivider.setVisible()

            val appAdapter = lazy { AppAdapter(arrayListOf()) }
            holder.getView<RecyclerView>(R.id.rv_apps).apply {
                isNestedScrollingEnabled = false
                bindRecyclerEmptyNoScroll(
                    GridLayoutManager(mContext, 4),
                    appAdapter.value, R.layout.layout_empty_app
                )
                // The empty view is inflated from layout_empty_app and shows when the device has
                // no apps or apps is null.
                appAdapter.value.emptyView.apply {
                    findViewById<TextView>(R.id.tv_action).setDebouncedClickListener {
                        if (SessionManager.instance.isLoggedIn().not()) {
                            appClickListener?.onNotLoggedIn()
                        } else {
                            // AddAppActivity gets item.id, not deviceId, and no existing app, so
                            // it opens in add mode for this device.
                            val deviceId = item.id
                            (mContext as Activity?)?.let { mactivity ->
                                AddAppActivity.start(
                                    activity = mactivity,
                                    remoteApp = null,
                                    relatedDeviceId = deviceId
                                )
                            }
                        }
                    }
                    findViewById<TextView>(R.id.tv_msg)
                }
            }

            appAdapter.value.setOnItemClickListener { adapter, view, position ->
                appClickListener?.onAppClick(appAdapter.value.data[position] as com.gardetia.cloud.storage.bean.RemoteAppBean)
            }

            // Sorts the bean's own list in place, newest id first, and the adapter then receives
            // that same list, capped by setLimit at four entries.
            item.apps?.let { apps ->
                if (apps.size > 1) {
                    apps.sortByDescending { it.id }
                }

                appAdapter.value.setLimit(isShowOnlyThree = true, limitCount = 4)
                appAdapter.value.setNewData(item.apps)
            }
        } else {
            rlViewAllApp.setGone()
            viewAppDivider.setGone()
        }

        // For idisk, the online and offline rows are set again, using the same rule as at the top
        // of convert. The apps, dranelio and idiskk sections are always hidden in this flavor.
        if (FlavorFeatures.instance.isIdisk()) {
            if (item.isOnline) {
                holder.getView<View>(R.id.ll_online).setVisible()
                holder.getView<View>(R.id.ll_offline).setGone()
            } else {
                holder.getView<View>(R.id.ll_online).setGone()
                holder.getView<View>(R.id.ll_offline).setVisible()
            }

            holder.getView<View>(R.id.ll_apps).setGone()
            holder.getView<View>(R.id.ll_dranelio).setGone()
            holder.getView<View>(R.id.ll_idiskk).setGone()

            holder.addOnClickListener(R.id.tv_idiskk_settings)
            holder.addOnClickListener(R.id.ll_main_dir)
        } else {
            // Outside idisk, the open-cloud hint is shown only for PC clients.
            if (item.isPcClient) {
                holder.getView<View>(R.id.tv_can_open_cloud).setVisible()
            } else {
                holder.getView<View>(R.id.tv_can_open_cloud).setGone()
            }
        }

        // Any flavor other than dranelio hides ll_apps, whatever was set above.
        if (FlavorFeatures.instance.isDranelio().not()) {
            holder.getView<View>(R.id.ll_apps).setGone()
        }

        // These ids reach the host through the adapter's item-child click listener, with the
        // clicked position.
        holder.addOnClickListener(R.id.ll_task)
        holder.addOnClickListener(R.id.ll_settings)
        holder.addOnClickListener(R.id.tv_app_manage)
        holder.addOnClickListener(R.id.tv_can_open_cloud)
        holder.addOnClickListener(R.id.iv_device_task)
        holder.addOnClickListener(R.id.iv_device_more)
    }

    /**
     * Passing null clears the listener, so later app taps and empty-grid actions are ignored.
     */
    fun setAppClickListener(appClick: AppClickListener?) {
        appClickListener = appClick
    }

    /**
     * ClientCallback declares no methods; this only stores the reference.
     */
    fun setCallback(callback: ClientCallback?) {
        this.callback = callback
    }

    interface ClientCallback
}
