/*
 * Runs a photo-backup diagnosis screen. `checkBackupState` checks the stored backup setting and
 * the target device's online flag, then asks `DeviceViewModel` to load that device's info. The two
 * LiveData observers turn the outcome into a connection result. Only the success path goes on to
 * `updateBackupCounts`, which compares the stored remote media list with local files to fill the
 * count labels.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityBackupCheckBinding
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.storage.media.BackupMediaBean
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setGone
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity

import account.DeviceManager
import account.SessionManager
import account.SettingsStore

import util.Logger
import util.ToastUtils2

import router.ActivityRouter

class BackupCheckActivity : XActivity<ActivityBackupCheckBinding>() {

    companion object Launcher {
        /**
         * Opens this screen through `ActivityRouter` from the given activity.
         */
        fun launch(activity: Activity) {
            ActivityRouter.from(activity)
                .to(BackupCheckActivity::class.java)
                .launch()
        }
    }

    /**
     * The view model is scoped to this activity, so its LiveData follows the activity's lifecycle.
     */
    private val deviceViewModel by viewModels<DeviceViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_backup_check
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // The observers below are attached after this call may already have called
        // `loadDeviceInfo`. LiveData gives an observer its latest value once the activity becomes
        // active, so a result posted in between still arrives.
        checkBackupState()
        // Counts are computed only after device info arrives, never on the failure path.
        deviceViewModel.deviceInfoLiveData.observe(this) {
            showResultMessage(true, "成功")
            binding.tvDeviceConnect.text = "成功，目标设备连接正常"
            updateBackupCounts()
        }
        // Any value on this LiveData is treated as a failed connection.
        deviceViewModel.anyLiveData.observe(this) {
            showResultMessage(false, "失败，目标设备连接异常")
            binding.tvDeviceConnect.text = "失败，目标设备连接异常"
        }
    }

    override fun setListener() {
    }

    private fun showResultMessage(success: Boolean, msg: String) {
        // The progress bar is hidden on every outcome, so each call ends the loading state.
        // Success text is black and failure text is red.
        binding.pbCheckResult.setGone()
        if (success) {
            binding.tvCheckResult.text = msg
            binding.tvCheckResult.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    `is`.xyz.mpv.R.color.black
                )
            )
        } else {
            binding.tvCheckResult.text = msg
            binding.tvCheckResult.setTextColor(
                ContextCompat.getColor(
                    BaseApp.getAppContext(),
                    R.color.color_red
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkBackupState() {
        // When not logged in, this returns with no message and the progress bar stays visible.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }
        try {
            val bean = SettingsStore.getPhotoBackupSetting()
            if (bean == null) {
                showResultMessage(false, "失败，未开启相册备份")
                return
            }
            if (!bean.enableAutoBackup) {
                showResultMessage(false, "失败，未开启相册备份")
            } else {
                if (bean.deviceBean == null && bean.rootsBean == null) {
                    showResultMessage(false, "失败，未选择备份设备")
                    binding.tvTargetDevice.text = "失败，未选择备份设备"
                    return
                }
                // 检测设备是否在线
                val deviceWrapper = DeviceManager.getInstance().getDeviceWrapper()
                // A device missing from the list, or an empty or null list, is not treated as
                // offline, so the check falls through to success.
                if (deviceWrapper != null && deviceWrapper.devices.size != 0) {
                    for (bean1 in deviceWrapper.devices) {
                        if (bean.deviceBean?.deviceId == bean1.deviceId &&
                            !bean1.isOnline
                        ) {
                            showResultMessage(false, "失败，目标设备：${bean.deviceBean?.name}，不在线")
                            binding.tvTargetDevice.text = "失败，目标设备：${bean.deviceBean?.name}，不在线"
                            return
                        }
                    }
                }
                // Success is shown before device info loads. The observers later overwrite the
                // result text either way.
                showResultMessage(true, "成功")
                binding.tvTargetDevice.text = "成功，目标设备：${bean.deviceBean?.name}"
                // 获取设备信息，监测设备状态
                deviceViewModel.loadDeviceInfo(bean.deviceBean?.deviceId)
            }
        } catch (e: Throwable) {
            // Any exception is only printed, and the UI keeps whatever it showed.
            e.printStackTrace()
        }
    }

    // 对比本地与远程媒体，统计已备份和未备份数量
    private fun updateBackupCounts() {
        // `medias` holds the remote count and stays 0 when there is no stored list or reading it
        // fails.
        var medias = 0;
        var _medias: BackupMediaBean? = null;
        var backupCount = 0
        var notBackupCount = 0
        try {
            _medias = SettingsStore.getBackupMedia()
            if (_medias != null && _medias!!.medias.size != 0) {
                medias = _medias!!.medias.size
                // `backupCount` takes whatever total the diff callback reports.
                PhotoMediaUtils.diffWithProgress(
                    PhotoMediaUtils.queryLocalFiles(), _medias!!.medias
                ) { total ->
                    backupCount = total
                }
            }
        } catch (e: Throwable) {
            ToastUtils2.show(e.message)
            Logger.error("getBackupMedia:${e.message}")
        }
        // Local files are queried again outside the try block, so a failure here is not caught.
        val localMedias = PhotoMediaUtils.queryLocalFiles()
        val localMedisCount = localMedias.size
        binding.tvRemoteCount.text = "成功，远程文件：${medias}"
        // For example, 120 local files with 80 backed up gives 40 not backed up.
        notBackupCount = localMedisCount - backupCount
        binding.tvLocalCount.text = "成功，总数：$localMedisCount，已备份：${backupCount}，未备份：$notBackupCount"
    }

    override fun initViews() {
    }

    override fun uiSetting() {
        binding.includeTitle.toolbar.initCloseTitle(this,"照片备份诊断")
    }
}
