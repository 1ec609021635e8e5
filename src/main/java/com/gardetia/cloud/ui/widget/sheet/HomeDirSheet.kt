/*
 * Shows the shared root folders of the account's devices in a two-column grid as a bottom sheet,
 * either for all devices or for the one picked in the device menu. onCreateView inflates the
 * binding and calls initData, which wires the device picker, the item click handler and the
 * authorization observer, then loads the list through initDir using dirDeviceId. initDir reads the
 * stored devices, orders online ones first, tags each root with a slim copy of its device and
 * replaces the adapter data. Tapping a root looks up the full device again, checks that it is
 * online and authorized, records it and the root in DeviceManager, opens FileListActivity and
 * closes the sheet.
 */
package com.gardetia.cloud.ui.widget.sheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.SheetHomeDirBinding
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean
import com.gardetia.cloud.ui.activity.FileListActivity
import com.gardetia.cloud.ui.dranelio.adapter.HomeDirAdapter
import com.gardetia.cloud.utils.DeviceMenuUtils
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.FlavorFeatures
import com.gardetia.cloud.utils.PermissionHelper
import com.gardetia.cloud.utils.SubscriberDeviceChecker
import com.gardetia.cloud.utils.ext.bindRecyclerEmptyNoScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import account.DeviceManager
import account.SettingsStore
import util.ToastUtils2

@SuppressLint("CheckResult")
class HomeDirSheet: BottomSheetDialogFragment() {

    companion object {
        const val TAG = "HomeDirSheet"
    }

    lateinit var binding: SheetHomeDirBinding
    private val homeDirAdapter by lazy {
        HomeDirAdapter(arrayListOf())
    }
    private val payViewModel: PayViewModel by viewModels()

    /**
     * Device filter for the list; an empty string means all devices. It is read once by initData
     * and updated by the device menu, so setting it before the sheet is shown picks the starting
     * filter.
     */
    var dirDeviceId: String = ""


    /**
     * If SettingsStore returns no device container, the adapter is left untouched and keeps its
     * old items. A deviceId that matches no device yields an empty list, which brings up the empty
     * layout.
     */
    fun initDir(deviceId: String) {
        // 所有设备
        val homeDirs = arrayListOf<RootsBean>()
        val allFromDevices = SettingsStore.getAllDevices()
        allFromDevices?.let { devices ->
            val deviceList = devices.devices
            deviceList.let {
                if (it.size > 1) {
                    // Sorts the list in place with a stable sort, so online devices come first and
                    // otherwise keep their stored order.
                    it.sortWith(OnlineFirstComparator<DeviceBean>())
                }

                for (device in it) {
                    if (TextUtils.isEmpty(deviceId)) {
                        // 全部
                        val tempF = DeviceBean()
                        tempF.id = device.id
                        tempF.deviceId = device.deviceId
                        tempF.name = device.name
                        tempF.isOnline = device.isOnline
                        val sharedTemp = device.roots
                        sharedTemp?.apply {
                            for (ch in sharedTemp) {
                                ch.fromDevice = tempF
                            }
                            homeDirs.addAll(sharedTemp)
                        }
                    } else {
                        // 指定单机
                        if (deviceId == device.deviceId) {
                            val tempF = DeviceBean()
                            tempF.id = device.id
                            tempF.deviceId = device.deviceId
                            tempF.name = device.name
                            tempF.isOnline = device.isOnline
                            val sharedTemp = device.roots
                            sharedTemp?.apply {
                                for (ch in sharedTemp) {
                                    ch.fromDevice = tempF
                                }
                                homeDirs.addAll(sharedTemp)
                            }
                        }
                    }
                }
                // Replaces the adapter contents even when homeDirs is empty, clearing roots from
                // an earlier filter.
                homeDirAdapter.setNewData(homeDirs)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        binding.includeHomeDir.dirRecyclerView.bindRecyclerEmptyNoScroll(
            GridLayoutManager(activity, 2), homeDirAdapter,
            R.layout.layout_empty_home
        )

        binding.includeHomeDir.dirAllText.setGone()
        binding.includeHomeDir.selectDeviceText.setDebouncedClickListener { view ->
            activity?.let {
                // The menu passes back the chosen device; an entry with an empty deviceId stands
                // for all devices, so its label is replaced and the list is reloaded unfiltered.
                DeviceMenuUtils.showDeviceMenu(it, view) {
                    binding.includeHomeDir.selectDeviceText.text = it.name
                    if (TextUtils.isEmpty(it.deviceId)) {
                        binding.includeHomeDir.selectDeviceText.text = "全部设备"
                    }
                    dirDeviceId = it.deviceId
                    initDir(dirDeviceId)
                }
            }
        }

        homeDirAdapter.setOnItemClickListener { _, _, position ->
            val roots = homeDirAdapter.data[position]
            val fromDevice = roots.fromDevice
            // If no device matches, nothing is opened but the sheet still closes at dismiss below.
            val bean = DeviceUtils.findNetworkDevice(fromDevice.deviceId)
            if (bean != null) {
                if (!bean.isOnline) {
                    ToastUtils2.show(
                        BaseApp.getAppContext()
                            .getString(R.string.the_device_is_not_online_and_cannot_be_accessed)
                    )
                    return@setOnItemClickListener
                }
                // An owned device of type 0 that the subscriber check rejects triggers an
                // authorization request instead of opening. Like the offline case, the early
                // return skips dismiss, so the sheet stays open.
                if (bean.isOwner && FlavorFeatures.isDranelioEnabled() && bean.deviceType == 0 && !SubscriberDeviceChecker.isDeviceAllowedBySubscriber(
                        bean
                    )
                ) {
                    ToastUtils2.show("正在授权设备访问")
                    val id = bean.id
                    payViewModel.authorizeDevice(id)
                    return@setOnItemClickListener
                }

                // Device and root are stored before the file list starts. The path is built as "/"
                // + deviceId + "/" + root name + "/", for example deviceId abc and root docs give
                // /abc/docs/.
                DeviceManager.getInstance().setCurrentDevice(bean)
                DeviceManager.getInstance().setCurrentRoot(roots)
                if (bean.isLocalAccess) {
                    activity?.let {
                        // For local access the file list opens only from the permission callback,
                        // so it may not open at all.
                        PermissionHelper.runWithStoragePermission(it) {
                            FileListActivity.start(
                                activity, roots.display, bean.deviceId, "${"/"}${bean.deviceId}${"/"}${roots.name}${"/"}", ""
                            )
                        }
                    }
                } else {
                    FileListActivity.start(
                        activity, roots.display, bean.deviceId, "${"/"}${bean.deviceId}${"/"}${roots.name}${"/"}", ""
                    )
                }
            }
            dismiss()
        }

        // Every emitted authorization result, whatever its value, posts true on the
        // subscriber_update channel.
        payViewModel.authorizeResult().observe(this) {
            LiveEventBus.get<Boolean>("subscriber_update").post(true)
        }

        initDir(dirDeviceId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetHomeDirBinding.inflate(inflater, container, false)

        // initData needs the inflated binding, so it must run after the inflate call above.
        initData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Sorts online devices before offline ones
    class OnlineFirstComparator<T> : Comparator<DeviceBean> {
        /**
         * The arguments are swapped: with false below true, an online left device against an
         * offline right one gives compareValues(false, true) = -1, which puts the online device
         * first.
         */
        override fun compare(leftS: DeviceBean, rightS: DeviceBean): Int {
            return compareValues(rightS.isOnline, leftS.isOnline)
        }
    }
}
