/*
 * Helpers that read the device list from SettingsStore or DeviceManager, filter it by deviceType
 * and online flag, store a default device in DeviceManager, and look devices up by id. When no
 * listed device fits, createLocalDevice builds a fresh bean for this phone, with its storage sizes
 * and two search roots. selectDefaultDevice and findDeviceById use that bean as a fallback. The
 * storage helpers turn used and total bytes into a rounded percent string, then pick a drawable or
 * indicator colour for above 90, above 50 or the rest. The object keeps no state of its own
 * between calls.
 */
package com.gardetia.cloud.utils

import account.DeviceManager
import account.SessionManager
import account.SettingsStore
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.DeviceWrapper
import com.gardetia.cloud.storage.bean.RootsBean
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import config.ServerConfig.AppConstants
import util.AppIdentity
import util.Logger

object DeviceUtils {

    /**
     * 获取已经上线的本地设备
     */
    fun getOnlineLocalDevices(): MutableList<DeviceBean> {
        var devices = mutableListOf<DeviceBean>()
        // Reads the stored full list. A null wrapper or an empty list yields an empty mutable
        // list, never null.
        val fullDeviceList: DeviceWrapper? = SettingsStore.getAllDevices()
        if (fullDeviceList != null && fullDeviceList.getDevices().size != 0) {
            // The list is narrowed to deviceType 0 first, then to online entries, keeping the
            // stored order.
            val list = filterLocalDevices(fullDeviceList.getDevices())
            for (element in list) {
                if (element.isOnline) {
                    devices.add(element)
                }
            }
        }
        return devices
    }

    /**
     * 从网络设备列表中过滤出本地设备
     */
    fun filterLocalDevices(networkList: List<DeviceBean>): MutableList<DeviceBean> {
        var filterList = mutableListOf<DeviceBean>()
        // Empty input skips filtering and returns a new empty list. Otherwise a new mutable copy
        // of the type 0 entries is returned, so callers may edit it without touching networkList.
        if (networkList.size != 0) {
            //从中过滤出type=0的设备
            val list = networkList.filter { it.deviceType == 0 }
            filterList = list.toMutableList()
        }
        return filterList
    }

    /**
     * 选择一个默认设备
     */
    fun selectDefaultDevice(
        devices: List<DeviceBean>
    ) {
        // With no default yet, the first online device becomes the default. If devices is
        // non-empty but none is online, the default stays null. Only an empty list falls back to a
        // freshly built local device. This branch returns early, so the closing debug log runs
        // only when a default already existed.
        if (DeviceManager.getInstance().getDefaultDevice() == null) {
            if (devices.isNotEmpty()) {
                for (filterDeviceBean in devices) {
                    if (filterDeviceBean.isOnline) {
                        //未设置默认设备，选取筛选列表中的设备
                        DeviceManager.getInstance().setDefaultDevice(filterDeviceBean)
                        break
                    }
                }
            } else {
                //筛选设备列表为空，取本地设备
                val deviceBean = createLocalDevice()
                DeviceManager.getInstance().setDefaultDevice(deviceBean)
            }
            return
        } else {
            //已设置默认设备，在筛选后的设备列表中查询默认设备信息
            val currentDeviceBean: DeviceBean = DeviceManager.getInstance().getDefaultDevice()

            //已设置默认设备
            if (devices.isNotEmpty()) {
                var isSell = false
                // An online device with the same deviceId replaces the stored default with the
                // bean from devices, which picks up that bean's current fields.
                for (filterDeviceBean in devices) {
                    //筛选列表中有和默认设备相同的设备
                    if (filterDeviceBean.deviceId == currentDeviceBean.deviceId
                        && filterDeviceBean.isOnline
                    ) {
                        isSell = true
                        DeviceManager.getInstance().setDefaultDevice(filterDeviceBean)
                    }
                }
                // With no online match, setDefaultDevice is called for each online device in turn,
                // so the last online entry wins. For [A offline, B online, C online] the default
                // becomes C. If none is online, the old default is kept as it is.
                if (!isSell) {
                    //筛选列表中没有默认设备，取在线的设备
                    for (filterDeviceBean in devices) {
                        if (filterDeviceBean.isOnline) {
                            DeviceManager.getInstance().setDefaultDevice(filterDeviceBean)
                        }
                    }
                }
            } else {
                //筛选设备列表为空，默认本地设备
                val deviceBean = createLocalDevice()
                // An empty filtered list replaces even an existing default with a new local device
                // bean.
                DeviceManager.getInstance().setDefaultDevice(deviceBean)
            }
        }
        // The default is not null here, because this branch started with a non-null default and
        // only replaces it with beans from the list or from createLocalDevice.
        Logger.debug("默认设备：" + DeviceManager.getInstance().getDefaultDevice().name)
    }

    /**
     * 通过设备id在存储设备列表中查找设备
     */
    fun findDeviceById(deviceId: String): DeviceBean? {
        // Searches DeviceManager's wrapper, not SettingsStore. A null wrapper returns null
        // straight away, so the local-device fallback below is reached only when a wrapper exists.
        if (DeviceManager.getInstance().getDeviceWrapper() == null) {
            return null
        }
        val fullList = DeviceManager.getInstance().getDeviceWrapper()
        if (fullList != null && fullList.getDevices().size != 0) {
            val fullDeviceList = fullList.getDevices()
            for (fullDeviceBean in fullDeviceList) {
                if (deviceId == fullDeviceBean.deviceId) {
                    return fullDeviceBean
                }
            }
        }
        // This is the fallback for this phone's own id. The id is compared against one new local
        // bean and a second one is built to return, so each such call reads local storage sizes
        // twice.
        return if (deviceId == createLocalDevice().deviceId) {
            createLocalDevice()
        } else {
            null
        }
    }

    /**
     * 在全部设备列表中通过id查找设备
     */
    fun findNetworkDevice(id: String): DeviceBean? {
        // Uses the same linear id search as findDeviceById but over the SettingsStore list, with
        // no local-device fallback. If ids repeat, the first match wins.
        val fullDeviceList = SettingsStore.getAllDevices()
        if (fullDeviceList != null && fullDeviceList.getDevices().size != 0) {
            val list = fullDeviceList.getDevices()
            for (deviceBean in list) {
                if (id == deviceBean.deviceId) {
                    return deviceBean
                }
            }
        }
        return null
    }

    /**
     * 根据存储使用比例更新百分比文字和进度条样式
     */
    fun updateStorageBar(
        diskUsed: Long, diskTotal: Long,
        tvDevicePercent: TextView,
        pbStorage: ProgressBar
    ) {
        // formatPercent rounds to a whole percent with English symbols: 600 used of 1000 gives
        // "60%". A zero total divides to infinity or NaN, which is why the text is replaced with
        // "0%" for non-positive inputs.
        tvDevicePercent.text = formatPercent(diskUsed, diskTotal)
        if (diskUsed <= 0 || diskTotal <= 0) {
            // The progress drawable is left untouched in this case, so the bar keeps whatever
            // drawable it had before.
            tvDevicePercent.text = "0%"
        } else {
            val percent = tvDevicePercent.text.toString()
            Logger.debug("percent：$percent")
            if (percent.contains("%")) {
                // The number is parsed back from the displayed text, so banding uses the rounded
                // value. 90.4% shows "90%" and falls in the above-50 band, not the above-90 one.
                val percent2 = Integer.parseInt(percent.replace("%", ""))
                if (percent2 > 90) {
                    //设置进度条颜色
                    pbStorage.progressDrawable = ContextCompat.getDrawable(
                        BaseApp.getAppContext(),
                        R.drawable.main_pb_fill_bg
                    )
                } else if (percent2 > 50) {
                    //设置进度条颜色
                    pbStorage.progressDrawable = ContextCompat.getDrawable(
                        BaseApp.getAppContext(),
                        R.drawable.main_pb_mid_bg
                    )
                } else {
                    //设置进度条颜色
                    pbStorage.progressDrawable = ContextCompat.getDrawable(
                        BaseApp.getAppContext(),
                        R.drawable.main_pb_bg
                    )
                }
            } else {
                //设置进度条颜色
                pbStorage.progressDrawable = ContextCompat.getDrawable(
                    BaseApp.getAppContext(),
                    R.drawable.main_pb_bg
                )
            }
        }
    }

    /**
     * 根据存储使用比例设置环形进度指示器颜色
     */
    fun updateCircularIndicator(
        diskUsed: Long, diskTotal: Long,
        pbStorage: CircularProgressIndicator
    ) {
        val percent = formatPercent(diskUsed, diskTotal)
        // Unlike updateStorageBar, non-positive sizes change nothing here: the indicator keeps its
        // current colour. Otherwise the same thresholds apply: above 90 gets one colour, above 50
        // another, and the rest a third.
        if (diskUsed > 0 && diskTotal > 0) {
            Logger.debug("CircularProgressIndicator-percent：$percent")
            if (percent.contains("%")) {
                val percent2 = Integer.parseInt(percent.replace("%", ""))
                if (percent2 > 90) {
                    //设置进度条颜色
                    pbStorage.setIndicatorColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_FF696A))
                } else if (percent2 > 50) {
                    //设置进度条颜色
                    pbStorage.setIndicatorColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_F9C74F))
                } else {
                    //设置进度条颜色
                    pbStorage.setIndicatorColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_0CE6C0))
                }
            } else {
                //设置进度条颜色
                pbStorage.setIndicatorColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_0CE6C0))
            }
        }
    }

    /**
     * 根据存储使用比例设置线形进度指示器颜色
     */
    fun updateLinearIndicator(
        diskUsed: Long, diskTotal: Long,
        pbStorage: LinearProgressIndicator
    ) {
        val percent = formatPercent(diskUsed, diskTotal)
        // Uses the same banding as updateCircularIndicator but for a linear indicator. The log tag
        // reuses the circular name.
        if (diskUsed > 0 && diskTotal > 0) {
            Logger.debug("CircularProgressIndicator-percent：$percent")
            if (percent.contains("%")) {
                val percent2 = Integer.parseInt(percent.replace("%", ""))
                if (percent2 > 90) {
                    //设置进度条颜色
                    pbStorage.setIndicatorColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_FF696A))
                } else if (percent2 > 50) {
                    //设置进度条颜色
                    pbStorage.setIndicatorColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_F9C74F))
                } else {
                    //设置进度条颜色
                    pbStorage.setIndicatorColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_0CE6C0))
                }
            } else {
                //设置进度条颜色
                pbStorage.setIndicatorColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_0CE6C0))
            }
        }
    }

    private fun formatPercent(x: Long, y: Long): String {
        // The percent instance multiplies the ratio by 100. With no fraction digits it rounds to a
        // whole number, half-even. Locale.ENGLISH puts the sign as a trailing %, which the callers
        // strip before parseInt.
        val numberFormat = NumberFormat.getPercentInstance(Locale.ENGLISH)
        numberFormat.minimumFractionDigits = 0
        // Both operands are converted to Double, so a zero y gives infinity or NaN instead of
        // throwing.
        return numberFormat.format(x * 1.0 / (y * 1.0))
    }

    /**
     * 创建本机设备信息
     */
    fun createLocalDevice(): DeviceBean {
        // A new bean is built on every call, so instances are not shared and each reflects disk
        // usage at the moment of the call.
        val localDeviceBean = DeviceBean()
        localDeviceBean.id = ZalleLiaManager.getInstance().zalleLia.localDevDbID.toInt()
        localDeviceBean.deviceId = SessionManager.getInstance().getDeviceId()
        localDeviceBean.setLocalAccess(true)
        // This is the same deviceType value that filterOnlineNonLocal excludes and that tab 1 of
        // filterDevicesByTab selects.
        localDeviceBean.deviceType = 1
        localDeviceBean.name = AppIdentity.getInstance(BaseApp.getAppContext()).getDeviceName() + "(" + BaseApp.getAppContext().getString(R.string.local_device) + ")"
        localDeviceBean.isOnline = true
        localDeviceBean.isOwner = true
        localDeviceBean.diskTotal = LocalStorageUtils.getTotalSize()
        localDeviceBean.diskUsed = LocalStorageUtils.getUsedSize()
        localDeviceBean.diskUsedStr = LocalStorageUtils.getUsedSizeText()
        localDeviceBean.diskTotalStr = LocalStorageUtils.getTotalSizeText()

        // Two roots are attached. Each is named with the "abs" prefix plus an AppConstants path
        // and marked searchable through both search setters.
        val rootsBeanList = ArrayList<RootsBean>()
        val rootsBean = RootsBean()
        rootsBean.name = "abs" + AppConstants.ALL_PATH
        rootsBean.displayName = BaseApp.getAppContext().getString(R.string.local_all)
        rootsBean.setSearchSupport(true)
        rootsBean.setSearchSupported(true)
        val rootsBean2 = RootsBean()
        rootsBean2.name = "abs" + AppConstants.DOWNLOAD_PATH
        rootsBean2.displayName = BaseApp.getAppContext().getString(R.string.local_download)
        rootsBean2.setSearchSupport(true)
        rootsBean2.setSearchSupported(true)
        rootsBeanList.add(rootsBean)
        rootsBeanList.add(rootsBean2)
        localDeviceBean.setRoots(rootsBeanList)
        return localDeviceBean
    }

    /**
     * 过滤在线的设备
     */
    fun filterOnline(networkList: List<DeviceBean>): List<DeviceBean> {
        // Returns a new list in input order and leaves the input unmodified.
        val locals = mutableListOf<DeviceBean>()
        for (deviceBean in networkList) {
            if (deviceBean.isOnline) {
                locals.add(deviceBean)
            }
        }
        return locals
    }

    /**
     * 过滤在线的除本地设备以外的设备
     */
    fun filterOnlineNonLocal(networkList: List<DeviceBean>): List<DeviceBean> {
        val locals = mutableListOf<DeviceBean>()
        for (deviceBean in networkList) {
            // Drops offline entries and entries of deviceType 1, keeping the order of the rest.
            if (deviceBean.isOnline && deviceBean.deviceType != 1) {
                locals.add(deviceBean)
            }
        }
        return locals
    }

    /**
     * 将存储空间信息转换为Int范围内的大小，返回总大小和已使用大小
     */
    fun toScaledStorage(diskUsed: Long, diskTotal: Long): Pair<Int, Int> {
        //超出Int范围时缩小1000倍
        return if (diskTotal >= Int.MAX_VALUE) {
            (diskTotal / 1000).toInt() to (diskUsed / 1000).toInt()
        } else {
            // Totals below Int.MAX_VALUE pass through unscaled. The pair is (total, used), the
            // reverse of the parameter order. In the scaled case both values share the factor
            // 1000, so a total of 5,000,000,000 with 1,000,000,000 used becomes (5,000,000,
            // 1,000,000).
            diskTotal.toInt() to diskUsed.toInt()
        }
    }

    /**
     * 根据标记过滤设备
     */
    fun filterDevicesByTab(
        deviceTab: Int,
        deviceWrapper: DeviceWrapper?
    ): MutableList<DeviceBean> {
        val labeledList = mutableListOf<DeviceBean>()
        if (deviceWrapper != null) {
            val netList = deviceWrapper.getDevices()
            // Tab 0 keeps deviceType 0 and 2, and tab 1 keeps deviceType 1. Any other tab, like a
            // null wrapper, yields an empty list.
            when (deviceTab) {
                0 -> {
                    for (netLoginBean in netList) {
                        if (netLoginBean.deviceType == 0
                            || netLoginBean.deviceType == 2) {
                            labeledList.add(netLoginBean)
                        }
                    }
                }

                1 -> {
                    for (netLoginBean in netList) {
                        if (netLoginBean.deviceType == 1) {
                            labeledList.add(netLoginBean)
                        }
                    }
                }
            }
        }
        return labeledList
    }

    // Compares dot-separated version numbers part by part; non-numeric parts count as 0
    @JvmStatic
    fun isVersionLower(version: String, minimum: String): Boolean {
        // Each part uses only its leading digits, so "1.2-beta" reads as 1 and 2. A digit run too
        // long for Int also becomes 0. Missing parts count as 0: "2.0" is not lower than "2", but
        // it is lower than "2.0.1". Parts compare as numbers, so "1.10" is not lower than "1.9".
        val parts = version.split(".")
        val minParts = minimum.split(".")
        for (index in 0 until maxOf(parts.size, minParts.size)) {
            val part = parts.getOrNull(index)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val minPart = minParts.getOrNull(index)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (part != minPart) return part < minPart
        }
        return false
    }

}
