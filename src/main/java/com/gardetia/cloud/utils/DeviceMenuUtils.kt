/*
 * Builds and shows a popup that lists the stored devices, with a fixed entry for all devices
 * first, and hands the chosen DeviceBean to the caller's action. The device list from
 * SettingsStore is sorted in place, and an empty DeviceBean is inserted at index 0. This keeps
 * each menu item id equal to its list index.
 */
package com.gardetia.cloud.utils

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import account.SettingsStore
import com.gardetia.cloud.storage.bean.DeviceBean
import com.dranelio.easyexplorer.R
import util.Logger

/**
 * 显示设备菜单工具类
 */
object DeviceMenuUtils {

    fun showDeviceMenu(context: Context, view: View, action:(deviceBean: DeviceBean) -> Unit) {
        // When no device wrapper is stored, no menu is shown and action never runs.
        val deviceWrapper = SettingsStore.getAllDevices()
        if (deviceWrapper != null) {
            if (deviceWrapper.devices.size > 1) {
                //排序在线设备优先
                deviceWrapper.devices.sortWith { o1, o2 -> o2.isOnline.compareTo(o1.isOnline) }
            }
            val popupMenu = PopupMenu(context, view)
            val subMenu = popupMenu.menu
            deviceWrapper.devices.add(0, DeviceBean())
            for (i in 0 until deviceWrapper.devices.size) {
                if (i == 0) {
                    subMenu.add(0, i, i, "全部设备")
                } else {
                    val online = if (deviceWrapper.devices[i].isOnline) "在线" else "离线"
                    subMenu.add(0, i, i, deviceWrapper.devices[i].name + "-" + online)
                }
            }

            popupMenu.menuInflater.inflate(R.menu.menu_devices, subMenu)
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                Logger.debug(item.itemId.toString() + "-" + item.groupId)
                // The item id is the list index: the device at index 2 has id 2, and id 0 gives
                // the empty DeviceBean that stands for all devices.
                val deviceBean = deviceWrapper.devices[item.itemId]
                action.invoke(deviceBean)
                false
            }
            popupMenu.setOnDismissListener { //监听菜单取消
            }
            popupMenu.show()
        }
    }
}
