/*
 * Renders each cloud device as a card showing its name, version, online and ownership tags, link
 * type, plan status, a storage bar, a nested grid of its root directories and a nested grid of its
 * apps. Each bind builds fresh nested adapters whose click handlers capture the bound DeviceBean.
 * A directory tap checks online state and the free-device limit, stores the device and root in
 * DeviceManager, then opens FileListActivity. App taps and limited-device taps go to the optional
 * listeners the host sets, header buttons are registered as child clicks for the host, and the
 * flavor decides both the row layout and which sections show.
 */
package com.gardetia.cloud.ui.dranelio.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.DeviceManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RemoteAppBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.activity.FileListActivity
import com.gardetia.cloud.ui.dranelio.activity.AddAppActivity
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.SubscriberDeviceChecker
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import kotlin.comparisons.compareValues
import util.ToastUtils2

/**
 * 雲盘adapter
 */
class CloudAdapter(data: MutableList<DeviceBean>) :
    BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.adapter_cloud, data) {

    /** 处理free设备点击的回调接口 */
    interface DeviceClickListener {
        /**
         * Called in place of opening a directory when the owner's free device fails the subscriber
         * check.
         */
        fun onDeviceClick(device: DeviceBean)
    }

    /** 应用点击回调接口 */
    interface AppClickListener {
        fun onAppClick(app: RemoteAppBean)
    }

    /**
     * May stay null, in which case app taps are dropped.
     */
    private var appClickListener: AppClickListener? = null
    /**
     * May stay null, in which case a limited device opens its directory as usual.
     */
    private var deviceClickListener: DeviceClickListener? = null

    /** 设置应用点击监听 */
    fun setAppClickListener(listener: AppClickListener?) {
        this.appClickListener = listener
    }

    /** 设置设备点击回调 */
    fun setDeviceClickListener(listener: DeviceClickListener?) {
        this.deviceClickListener = listener
    }

    /**
     * Runs for every bind, including recycled rows, so the views that vary per device are set on
     * both branches of each condition.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        // 设备名称
        holder.getView<TextView>(R.id.tv_device_name).text = item.name
        // 设备版本
        holder.getView<TextView>(R.id.tv_device_version).text =
            if (!TextUtils.isEmpty(item.version)) {
                "v" + item.version
            } else {
                ""
            }
        // 设备在线状态
        holder.getView<ImageView>(R.id.iv_online)
            .setImageResource(if (item.isOnline) R.drawable.icon_online_tag else R.drawable.icon_offline_tag)
        // 设備所有者
        holder.getView<ImageView>(R.id.iv_share)
            .setImageResource(if (item.isOwner) R.drawable.icon_owner_tag else R.drawable.icon_member_tag)
        if (item.isOnline) {
            // 在线状态
            holder.getView<View>(R.id.ll_online).setVisible()
            holder.getView<View>(R.id.ll_offline).setGone()
        } else {
            // 离线状态
            holder.getView<View>(R.id.ll_online).setGone()
            holder.getView<View>(R.id.ll_offline).setVisible()
        }
        // 网络链接方式
        val linkType = item.linkType
        // A null or empty link type hides the network line; otherwise it shows the localized
        // prefix followed by linkTypeString.
        if (linkType.isNullOrEmpty()) {
            holder.getView<View>(R.id.tv_link_type2).setGone()
            holder.getView<TextView>(R.id.tv_link_type2)
                .setText(BaseApp.getAppContext().getString(R.string.network) + "：" + BaseApp.getAppContext().getString(R.string.not_connected))
        } else {
            holder.getView<TextView>(R.id.tv_link_type2)
                .setText(BaseApp.getAppContext().getString(R.string.network) + "：" + item.linkTypeString)
            holder.getView<View>(R.id.tv_link_type2).setVisible()
        }

        // 套餐绑定状态显示
        if (item.isHasActivePlan) {
            holder.getView<TextView>(R.id.tv_status).text = "套餐状态：已绑定"
        } else {
            holder.getView<TextView>(R.id.tv_status).text = "套餐状态：未绑定"
        }

        // 总器磁盘空间
        holder.getView<TextView>(R.id.tv_device_storage)
            .text = item.diskUsedStr + "/" + item.diskTotalStr
        // 设备图标
        val specProp1 = item.specProp1
        if (specProp1.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.iv_device_logo).setImageResource(item.specProp1Icon)
        } else {
            holder.getView<ImageView>(R.id.iv_device_logo).setImageResource(item.specProp1Icon)
        }
        // 存储空间
        val progressText = holder.getView<ProgressBar>(R.id.pb_storage)
        val diskTotal = item.diskTotal
        val diskUsed = item.diskUsed
        // toScaledStorage gives the bar's max as first and its progress as second; any exception
        // from scaling or from updateStorageBar is swallowed so the rest of the row still binds.
        try {
            val scaled = DeviceUtils.toScaledStorage(diskUsed, diskTotal)
            progressText.max = scaled.first
            progressText.progress = scaled.second

            holder.getView<TextView>(R.id.tv_device_percent).let { tv ->
                DeviceUtils.updateStorageBar(diskUsed, diskTotal, tv, progressText)
            }
        } catch (t: Throwable) {
            // 存储信息计算失败时忽略
        }
        // A new directory adapter is built on every bind, so the click handler below reads this
        // row's item and the list set here.
        val cloudDirAdapter by lazy {
            CloudDirAdapter(mutableListOf())
        }
        // Set directory data and condition visibility
        if (FlavorFeatures.isIdisk()) {
            // In the idisk flavor the root named "main" is left out of the grid, e.g. roots main,
            // private, share show as private and share; ll_main_dir is registered as a separate
            // child click further down.
            val customDirs = mutableListOf<RootsBean>()
            item.roots?.forEach {
                if (it.name != "main") {
                    customDirs.add(it)
                }
            }
            cloudDirAdapter.setNewData(customDirs)
        } else {
            cloudDirAdapter.setNewData(item.roots)
        }

        // Show directory RecyclerView only if it has data (not for idisk)
        if (!FlavorFeatures.isIdisk()) {
            // This BaseViewHolder.setGone takes a visible flag, so rv_dir shows only when at least
            // one root is present.
            holder.setGone(R.id.rv_dir, cloudDirAdapter.data.size != 0)
        }
        cloudDirAdapter.setOnItemClickListener { adapter, view, position ->
            // 在线状态检查
            if (!item.isOnline) {
                // An offline device only gets a toast; nothing is cached in DeviceManager and no
                // screen opens.
                ToastUtils2.showToast(
                    BaseApp.getAppContext()
                        .getString(R.string.the_device_is_not_online_and_cannot_be_accessed)
                )
                return@setOnItemClickListener
            }

            // 检查免费用户访问权限
            if (item.isOwner &&
                FlavorFeatures.isFreeDeviceLimitEnabled() &&
                item.deviceType == 0 &&
                !SubscriberDeviceChecker.isDeviceAllowedBySubscriber(item)
            ) {
                // The host takes over only when all four conditions hold and a listener is set;
                // with no listener the tap falls through to normal opening.
                val listener = deviceClickListener
                if (listener != null) {
                    listener.onDeviceClick(item)
                    return@setOnItemClickListener
                }
            }

            // 缓存当前点击设备
            DeviceManager.getInstance().setCurrentDevice(item)
            // position indexes this adapter's own data, which in idisk is the filtered list, so it
            // matches the tapped cell.
            val root = cloudDirAdapter.data[position]
            // 缓存当前选中 Root
            DeviceManager.getInstance().setCurrentRoot(root)
            // The remote path is built as /deviceId/rootName/, e.g. device "d1" and root "share"
            // give "/d1/share/".
            FileListActivity.start(
                mContext as FragmentActivity,
                root.display,
                item.deviceId,
                "/${item.deviceId}/${root.name}/",
                "",
            )
        }
        holder.getView<RecyclerView>(R.id.rv_dir).bindRecyclerView(
            GridLayoutManager(mContext, 2),
            cloudDirAdapter
        )

        val appAdapter by lazy {
            AppAdapter(mutableListOf())
        }
        holder.getView<RecyclerView>(R.id.rv_apps).apply {
            // Nested scrolling is off so the app grid does not scroll inside the outer list.
            isNestedScrollingEnabled = false
            bindRecyclerEmptyNoScroll(
                GridLayoutManager(
                    mContext, 4
                ), appAdapter, R.layout.layout_empty_app
            )
            // Reads the empty view after the bind call that passed layout_empty_app; its tv_action
            // button starts AddAppActivity for this device.
            val emptyView = appAdapter.emptyView
            val tvAction = emptyView.findViewById<TextView>(R.id.tv_action)
            val tvMsg = emptyView.findViewById<TextView>(R.id.tv_msg)
            tvAction.setDebouncedClickListener {
                // item.id, not deviceId, is what AddAppActivity receives.
                val memberId = item.id
                mContext?.let { context ->
                    AddAppActivity.start(context as Activity, null, memberId)
                }
            }
        }

        // 设置应用点击监听
        appAdapter.setOnItemClickListener { adapter, view, position ->
            appClickListener?.let { listener ->
                val app = appAdapter.data[position]
                // The app is looked up by position in the adapter's current data, which is the
                // sorted list set below.
                listener.onAppClick(app)
            }
        }

        // 设置应用列表并按ID降序排列
        item.apps?.let { appsList ->
            // 按ID从大到小排序
            if (appsList.size > 1) {
                // sortWith reorders item.apps itself, so the device's list stays in descending id
                // order after the first bind; lists of zero or one app are left as they are.
                appsList.sortWith(IdDescComparator())
            }
            // 设置应用列表，并启用数量限制
            appAdapter.setLimit(true, 4)
            appAdapter.setNewData(item.apps)
        }


        // Set visibility based on flavor
        if (FlavorFeatures.isIdisk()) {
            // Idisk always uses the launcher icon, overriding the icon set earlier, and hides the
            // dranelio sections in favor of its own menu.
            holder.getView<ImageView>(R.id.iv_device_logo).setImageResource(R.mipmap.ic_launcher)
            holder.getView<View>(R.id.ll_apps).setGone()
            holder.getView<View>(R.id.ll_dranelio).setGone()
            holder.getView<View>(R.id.ll_idiskk).setVisible()

            // Add click listener for menu items
            holder.addOnClickListener(R.id.tv_idiskk_bin)
            holder.addOnClickListener(R.id.tv_idiskk_collects)
            holder.addOnClickListener(R.id.tv_idiskk_task)
            holder.addOnClickListener(R.id.tv_idiskk_settings)
            holder.addOnClickListener(R.id.ll_main_dir)
        }

        // Set visibility for dranelio specific elements
        if (!FlavorFeatures.isDranelio()) {
            // The apps section is shown only in the dranelio flavor.
            holder.getView<View>(R.id.ll_apps).setGone()
        }

        // Click listeners for common elements
        holder.addOnClickListener(R.id.iv_device_more)
        // Common header and menu ids are registered in every flavor, after the idisk-only ones.
        holder.addOnClickListener(R.id.iv_device_task)
        holder.addOnClickListener(R.id.ll_bin)
        holder.addOnClickListener(R.id.ll_collects)
        holder.addOnClickListener(R.id.ll_task)
        holder.addOnClickListener(R.id.ll_settings)
        holder.addOnClickListener(R.id.tv_app_manage)
    }

    /**
     * The layoutResId passed in is not used: idisk rows inflate adapter_cloud_idiskk and all
     * others adapter_cloud.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        return if (FlavorFeatures.isIdisk()) {
            super.getItemView(R.layout.adapter_cloud_idiskk, parent)
        } else {
            super.getItemView(R.layout.adapter_cloud, parent)
        }
    }

    // 按ID降序排序
    private class IdDescComparator : Comparator<RemoteAppBean> {
        override fun compare(
            o1: RemoteAppBean,
            o2: RemoteAppBean
        ): Int {
            // The arguments are swapped to sort by id descending, e.g. ids 3, 7, 5 become 7, 5, 3;
            // compareValues treats null as smallest, so any null id sorts last.
            return compareValues(o2.id, o1.id)
        }
    }
}
