/*
 * Holds one photo backup setup: whether backup runs automatically, includes video or needs Wi-Fi,
 * which device and root it targets, which album folders it reads, where it writes, and progress
 * figures such as the file count and cover paths.
 */
package com.gardetia.cloud.storage.media

import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.bean.RootsBean

data class PhotoBackupSettingBean(
    //默认用户自己点击开启备份才备份
    var enableAutoBackup: Boolean = false,

    //是否开启视频上传
    var enableVideo: Boolean = false,

    //是否使用wifi模式
    var enableWifi: Boolean = false,

    //设备
    var deviceBean: DeviceBean? = null,

    //根目录
    var rootsBean: RootsBean? = null,

    //备份的相册文件夹
    var albumFolders: MutableList<String> = arrayListOf(),

    //备份到哪{根目录}下
    var backupPath: String = "",

    //已经备份了多少文件
    var backupCount: Int = 0,

    //备份的一些封面
    var coverPaths: MutableList<String> = arrayListOf(),

    //创建时间
    var createTime: Long = 0
) {
    /**
     * Prints only the first six properties, so two instances that differ only in backupPath,
     * backupCount, coverPaths or createTime print the same, although data class equality still
     * compares them.
     */
    override fun toString(): String {
        return "PhotoBackupSettingBean(enableAutoBackup=" + enableAutoBackup + ", enableVideo=" + enableVideo +
                ", enableWifi=" + enableWifi + ", deviceBean=" + deviceBean + ", rootsBean=" + rootsBean +
                ", albumFolders=" + albumFolders + ")"
    }
}
