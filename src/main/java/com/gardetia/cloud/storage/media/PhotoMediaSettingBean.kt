package com.gardetia.cloud.storage.media

/**
 * 定义设备
 */
data class PhotoMediaSettingBean(var devices: MutableList<DeviceMediaBean> = arrayListOf())
