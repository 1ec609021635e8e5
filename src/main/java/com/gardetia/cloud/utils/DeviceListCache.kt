/*
 * Keeps a lazily created, process-wide DeviceListCache holding an all-devices list and a second
 * list filled by setMonopoliseList. Each setter empties its list and copies the given items in, so
 * the list objects themselves are never replaced.
 */
package com.gardetia.cloud.utils

import com.gardetia.cloud.storage.bean.DeviceBean

/**
 * 登录设备列表缓存类
 */
class DeviceListCache {
    //全部设备容器
    val deviceList = mutableListOf<DeviceBean>()
    //垄断设备容器
    private val monopoliseList = mutableListOf<DeviceBean>()
    private var initialized=  true
    private var selectedId =""
    private val cachedList = mutableListOf<DeviceBean>()
    /**
     * 向缓存中添加设备列表
     */
    fun setDeviceList(deviceList: List<DeviceBean>) {
        //清空原有数据
        if (this.deviceList.size != 0) {
            // The list is cleared in place rather than reassigned, so anyone holding the public
            // deviceList reference sees the new contents.
            this.deviceList.clear()
        }
        //填充新数据
        this.deviceList.addAll(deviceList)
    }
    /**
     * 向缓存中添加垄断设备列表
     */
    fun setMonopoliseList(monopoliseList: List<DeviceBean>) {
        //清空原有数据
        if (this.monopoliseList.size != 0) {
            this.monopoliseList.clear()
        }
        //填充新数据
        this.monopoliseList.addAll(monopoliseList)
    }


    //kotlin的单例模式
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DeviceListCache() }
    }
}
