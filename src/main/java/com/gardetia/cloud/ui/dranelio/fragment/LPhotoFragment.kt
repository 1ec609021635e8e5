/*
 * Backup screen that shows local and remote photo pages in a tab-driven pager, reports photo
 * backup progress, and runs similar-image analysis. Backup progress from PhotoBackupHelper
 * callbacks is serialized to JSON and posted on "update_photo_backup_upload". The observer parses
 * it and calls showBackupProcess, which drives the banners and backupFinishResult, and that result
 * is persisted to SettingsStore. Banner buttons post strings on "backup_action", which the
 * observer maps to calls on the shared sdkBackupPath handle. The helper callbacks set that handle,
 * and cancelling clears it.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.TaskViewModel
import com.gardetia.cloud.databinding.FragmentLPhotoBinding
import com.gardetia.cloud.photofs.utils.PhotoBackupHelper
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import com.gardetia.cloud.storage.media.BackupEvent
import com.gardetia.cloud.ui.activity.BackupActivity
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.dranelio.activity.CleanupActivity
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.DelayUtils
import com.gardetia.cloud.utils.ZalleLiaManager
import com.gardetia.cloud.utils.ext.gone
import com.gardetia.cloud.utils.ext.initHideLeftRightTwoButtons
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setFragmentListPager
import com.gardetia.cloud.utils.ext.visible
import com.gardetia.cloud.utils.DeviceUtils
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import zallelia.ImageSimilarGroup
import zallelia.ImageSimilarOps
import zallelia.ImageSimilarRunner
import zallelia.SdkBackupPath
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.similar.SimilarFuncsAdapter
import account.SessionManager
import account.SettingsStore
import util.Logger
import util.ToastUtils2

/**
 * Keeps the screen on while resumed and relays all backup control through LiveEventBus, so other
 * screens posting the same keys drive this fragment too.
 */
class LPhotoFragment : XFragment<FragmentLPhotoBinding>() {
    //备份任务
    private var sdkBackupPath: SdkBackupPath? = null

    /**
     * Handle of the running similarity analysis, kept so onDestroyView can cancel it.
     */
    private var imageSimilarOps: ImageSimilarOps? = null
    /**
     * Filled once in lazyLoadData; index 0 is the local page and index 1 the remote page, matching
     * tab positions.
     */
    private val fragments = ArrayList<Fragment>()
    private val deviceViewModel by viewModels<DeviceViewModel>()
    private val taskViewModel by viewModels<TaskViewModel>()
    private var devicePath = ""

    //相似数据
    val smilerGroups: MutableList<ImageSimilarGroup> = ArrayList()

    //备份完成情况 false:备份未完成 true:备份完成
    private var backupFinish = true

    //备份结果监听
    private var backupFinishResult = MutableLiveData<Boolean>()

    //是否显示备份进度tips
    private var canShowProcess = true


    override fun getLayoutId(): Int {
        return R.layout.fragment_l_photo
    }

    /**
     * Hides both progress and finish banners; the backup job itself is not touched here.
     */
    private fun dismissBackupStatus() {
        binding.llBackupUpload.gone()
        binding.llBackupFinish.gone()
    }

    override fun initData(arg: Bundle?) {
    }

    /**
     * Calling this more than once would append duplicate pages to fragments. The loading indicator
     * shown here is cleared when a "loading_photo" false event arrives.
     */
    override fun lazyLoadData() {
        fragments.add(PhotoFsFragment().newInstance("local"))
        fragments.add(PhotoFsFragment().newInstance("remote"))
        binding.vpLayout.setFragmentListPager(activity, fragments)
        showLoading()
        //监听tablayout
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab position maps directly to pager index. The post tells the photo pages to
                    // drop any multi-selection when switching.
                    binding.vpLayout.setCurrentItem(it.position, false)
                    LiveEventBus.get<Boolean>("dismiss_photo_multi").post(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Checks for an unfinished backup task left from before and offers to continue it.
        getPreJob()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DelayUtils.release()
        // The safe call makes this a no-op when no analysis was ever started.
        imageSimilarOps?.cancel()
    }



    /**
     * Screen keep-on is cleared here and re-added in onResume, so it applies only while this
     * fragment is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        Logger.debug("屏幕常亮取消")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("屏幕常亮开启")
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun setListener() {
        // A true value restarts the backup from the saved settings, which also re-enables the
        // progress banner.
        LiveEventBus.get("update_photo_setting", Boolean::class.java).observe(this) {
            Logger.debug("更新相册备份设置")
            if (it) {
                initBackup()
            }
        }
        // Payload is the JSON map with keys errStr, sent, targetPath and total built in getPreJob
        // and initBackup. It is read back as BackupEvent, and empty strings are ignored.
        LiveEventBus.get("update_photo_backup_upload", String::class.java).observe(this) {
            Logger.debug("更新相册备份进程")
            if (TextUtils.isEmpty(it)) {
                return@observe
            }
            Logger.debug(it)
            val backupEvent = Gson().fromJson<BackupEvent>(it, BackupEvent::class.java)
            showBackupProcess(
                backupEvent.total,
                backupEvent.sent,
                backupEvent.targetPath,
                backupEvent.errStr
            )
        }

        // Each branch does nothing when no backup handle exists. Cancel clears the handle, so
        // later actions are ignored until a new job supplies one. Pause keeps it so "start" can
        // resume with flush. The success toast appears only if the call returns without throwing;
        // otherwise the exception message is shown.
        LiveEventBus.get("backup_action", String::class.java).observe(this) {
            if (TextUtils.isEmpty(it)) return@observe
            when (it) {
                "cancel" -> {
                    sdkBackupPath?.let { it1 ->
                        runCatching {
                            it1.stopJob()
                            ToastUtils2.show(getString(R.string.backup_canceled))
                            sdkBackupPath = null
                        }.onFailure { ToastUtils2.show(it.message) }
                    } ?: return@observe
                }
                "pause" -> {
                    sdkBackupPath?.let { it1 ->
                        runCatching {
                            it1.pauseJob()
                            ToastUtils2.show(getString(R.string.backup_paused))
                        }.onFailure { ToastUtils2.show(it.message) }
                    } ?: return@observe
                }
                "start" -> {
                    sdkBackupPath?.let { it1 ->
                        runCatching {
                            it1.flush()
                            ToastUtils2.show(getString(R.string.backup_has_started))
                        }.onFailure { ToastUtils2.show(it.message) }
                    } ?: return@observe
                }
            }
        }

        // Banners are hidden before the cancel is posted, so the UI does not wait on the job.
        binding.tvBackupUploadCancel.setDebouncedClickListener {
            dismissBackupStatus()
            LiveEventBus.get<String>("backup_action").post("cancel")
        }
        binding.tvBackupUploadPause.setDebouncedClickListener {
            // The button label doubles as the state. Showing "pause" means running, so a click
            // posts pause and relabels it "start", and the next click reverses both.
            if (binding.tvBackupUploadPause.text == getString(R.string.pause)) {
                binding.tvBackupUploadPause.text = getString(R.string.start)
                LiveEventBus.get<String>("backup_action").post("pause")
            } else {
                binding.tvBackupUploadPause.text = getString(R.string.pause)
                LiveEventBus.get<String>("backup_action").post("start")
            }
        }
        // Clearing canShowProcess keeps later progress events from reopening the banner. An error
        // event or initBackup turns it back on.
        binding.tvBackupUploadDismiss.setDebouncedClickListener {
            dismissBackupStatus()
            canShowProcess = false
        }
        binding.tvBackupFinishDismiss.setDebouncedClickListener {
            dismissBackupStatus()
        }
        LiveEventBus.get("loading_photo", Boolean::class.java).observe(this) {
            Logger.debug("相册加载中..." + it)
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // The list is emptied and published to PhotoStateHolder before analysis restarts, so
        // readers never see groups from the previous run mixed with new ones.
        LiveEventBus.get("smiler_re_analysis", Boolean::class.java).observe(this) {
            Logger.debug("相似照片重新分析")
            if (it) {
                smilerGroups.clear()
                PhotoStateHolder.instance.setSimilarGroups(smilerGroups)
                imageSimilarFuncs()
            }
        }
        LiveEventBus.get("smiler_analysis_cancel", Boolean::class.java).observe(this) {
            Logger.debug("相似照片取消分析")
        }
        LiveEventBus.get("photo_backup_setting_show", Boolean::class.java).observe(this) {
            Logger.debug("打开备份设置")
            if (it) {
                BackupActivity.start(activity)
            }
        }
        // Only changes are persisted; repeated values are dropped. Because backupFinish starts as
        // true, the first true event writes nothing.
        backupFinishResult.observe(this) {
            if (it == backupFinish) return@observe
            backupFinish = it
            SettingsStore.setBackupFinished(backupFinish)
        }
    }

    override fun setViewModel() {

    }


    /**
     * The left button opens cleanup. The right one opens backup settings when logged in, otherwise
     * the login prompt.
     */
    override fun uiSetting() {
        binding.includeTitle.titleBar.initHideLeftRightTwoButtons(
            activity,
            getString(R.string.backup),
            R.drawable.nav_icon_clean,
            R.drawable.nav_set_up,
            { CleanupActivity.launcher.start(activity) },
            {
                if (!SessionManager.getInstance().isLogin()) {
                    login()
                } else {
                    //跳转备份页面Activity
                    BackupActivity.start(activity)
                }
            })
    }

    /**
     * The first callback turns progress into the same JSON that showBackupProcess consumes. The
     * second delivers the backup handle. If it still has a task, a non-cancelable prompt lets the
     * user either continue it via startBackup or stop it, which clears the handle.
     */
    private fun getPreJob() {
        PhotoBackupHelper.startFileBackup({ total, sent, targetPath, errStr ->
            val json =
                Gson().toJson(mapOf("errStr" to errStr, "sent" to sent, "targetPath" to targetPath, "total" to total))
            LiveEventBus.get<String>("update_photo_backup_upload").post(json)
        }, { sdkBackupPath ->
            this.sdkBackupPath = sdkBackupPath
            this.sdkBackupPath?.let {
                Logger.debug("备份任务：" + it.hasTask())
                if (it.hasTask()) {
                    val commonTwoPopup = CommonTwoPopup(activity, {
                        PhotoBackupHelper.startBackup(it)
                    })
                    commonTwoPopup.setOnCancelListener {
                        runCatching {
                            it.stopJob()
                            ToastUtils2.show(getString(R.string.backup_canceled))
                            this@LPhotoFragment.sdkBackupPath = null
                        }.onFailure { ToastUtils2.show(it.message) }
                    }
                    //相册备份任务做相关询问处理
                    XPopup.Builder(BaseApp.getAppContext())
                        .setCancelable(false)
                        .setPopupCallback(BackupContinuePrompt(commonTwoPopup, this@LPhotoFragment))
                        .asCustom(commonTwoPopup)
                        .show()
                }
            }

        })
    }

    /**
     * Runs on Dispatchers.Default in a standalone scope not tied to the fragment lifecycle.
     * waitResult blocks until the analysis ends. Every group is appended to smilerGroups, and the
     * inner loop over images only logs.
     */
    private fun imageSimilarFuncs() {
        CoroutineScope(Dispatchers.Default).launch {
            val startTime = System.currentTimeMillis()
            Logger.debug("开始计算相似照片")
            val imageSimilar: ImageSimilarRunner = ZalleLiaManager.getInstance().zalleLia.createImageSimilarForAndroid(
                "android",
                SimilarFuncsAdapter()
            )
            // Stored before waiting so onDestroyView can cancel a run still in progress.
            imageSimilarOps = imageSimilar.run()

            runCatching {
                imageSimilarOps?.let {
                    val imageSimilarGroup = it.waitResult()
                    val endTime = System.currentTimeMillis()
                    Logger.debug("计算相似照片时长：" + (endTime - startTime))
                    Logger.debug("相似数组数量：" + imageSimilarGroup.size())
                    for (i in 0 until imageSimilarGroup.size()) {
                        val currentImageSimilarGroup = imageSimilarGroup[i]
                        val currentImageSimilarGroupImages = currentImageSimilarGroup.images;
                        //判断当前相似的图片个数
                        val currentSmilerSize = currentImageSimilarGroupImages.len();
                        Logger.debug("相似数组" + i + "照片数量：" + currentSmilerSize)
                        for (j in 0 until currentSmilerSize) {
                            val item = currentImageSimilarGroupImages[j];
                            Logger.debug("imageSimilarGroup $i--image $j ---${item}")
                        }
                        smilerGroups.add(currentImageSimilarGroup)
                    }
                }
            }.onFailure { ToastUtils2.show(it.message) }
            // Runs the refresh step on the main thread after collection, whether or not collecting
            // failed, so a partial list can be shown.
            withContext(Dispatchers.Main, RefreshSmilerGroupsCoroutine(this@LPhotoFragment))
        }
    }

    /**
     * canShowProcess is reset first, so even an aborted start re-enables the banner. The returns
     * inside runCatching and the let blocks exit initBackup itself because those lambdas are
     * inline. Not being logged in returns silently, while a missing setting shows a toast.
     */
    private fun initBackup() {
        canShowProcess = true
        if (!SessionManager.getInstance().isLogin()) {
            return
        }
        runCatching {
            val backupSetting =
                SettingsStore.getPhotoBackupSetting() ?: run {
                    ToastUtils2.show(getString(R.string.please_select_the_backup_path_first))
                    return
                }
            // Auto backup needs the flag plus both a device and a root; if any is missing, nothing
            // starts and no message is shown.
            if (backupSetting.enableAutoBackup && backupSetting.deviceBean != null && backupSetting.rootsBean != null) {
                val deviceBean = backupSetting.deviceBean
                deviceBean?.let {
                    if (!it.isOnline) {
                        ToastUtils2.show(getString(R.string.backup_device_offline_tip))
                        return
                    }
                    // Versions are compared segment by segment as numbers; an empty version skips
                    // this check.
                    if (!TextUtils.isEmpty(it.version) && DeviceUtils.isVersionLower(it.version, "1.1.9")) {
                        // For example, a device reporting 1.1.8 stops here, while 1.1.9 or 1.2.0
                        // passes.
                        ToastUtils2.show("当前相册备份存储端版本过低，请将存储端更新到 1.1.9 及以上版本体验")
                        return
                    }
                }




                // Announced before starting so other screens know a backup is running. The
                // matching false is posted when remaining reaches zero.
                LiveEventBus.get<Boolean>("photo_backing_up").post(true)

                // The third callback stores the new handle, which is what the "backup_action"
                // branches then operate on.
                PhotoBackupHelper.backupAlbums(backupSetting.albumFolders, { total, sent, targetPath, errStr ->
                    val json =
                        Gson().toJson(mapOf("errStr" to errStr, "sent" to sent, "targetPath" to targetPath, "total" to total))
                    LiveEventBus.get<String>("update_photo_backup_upload").post(json)
                }, {
                    sdkBackupPath = it
                })
            }
        }.onFailure { it.printStackTrace() }
    }


    /**
     * Confirming the prompt opens the login screen; the prompt's callback object receives this
     * fragment.
     */
    private fun login() {
        val customPopup = CommonTwoPopup(activity, {
            LoginActivity.start3(activity)
        })
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(NeedLoginPrompt(customPopup, this))
            .asCustom(customPopup)
            .show()
    }

    /**
     * Visibility is only decided when the banner is not already shown, so a dismissed banner stays
     * hidden while canShowProcess is false. Example: total 10 and sent 7 give remain 3 and the
     * text "共10个，剩余3个". When sent reaches 10, remain is 0, and the finish banner reads "已完成备份 10
     * 个". Total 0 with sent 0 also counts as finished.
     */
    private fun showBackupProcess(
        total: Long,
        sent: Long,
        targetPath: String,
        errStr: String
    ) {
        if (binding.llBackupUpload.visibility != View.VISIBLE) {
            if (canShowProcess) {
                binding.llBackupUpload.visible()
                binding.tvBackupUploadPause.text = getString(R.string.pause)
            } else {
                binding.llBackupUpload.gone()
            }
        }
        val remain = total - sent
        if (TextUtils.isEmpty(errStr)) {
            binding.tvBackupProgress.text = "正在备份…（共$total" + "个，剩余$remain" + "个）"
            // Finishing marks the result true for persistence, swaps the upload banner for the
            // finish banner, and tells listeners to refresh photos and that backup has stopped.
            if (remain == 0L) {
                backupFinishResult.value = true
                binding.llBackupUpload.gone()
                binding.llBackupFinish.visible()
                binding.tvBackupFinishText.text = "已完成备份 " + total + " 个"
                LiveEventBus.get<Boolean>("refresh_photo_finish").post(true)
                LiveEventBus.get<Boolean>("photo_backing_up").post(false)
            } else {
                backupFinishResult.value = false
            }
        } else {
            // An error forces the banner back on even after a dismiss. Each error is appended as a
            // new line to the existing text, so repeated errors accumulate until the next normal
            // update replaces it.
            canShowProcess = true
            binding.llBackupUpload.visible()
            binding.tvBackupProgress.text =
                binding.tvBackupProgress.text.toString() + "\n" + errStr
            if (errStr == "EOF") {
                showError()
            }
        }
    }

    private fun showError(){

    }

}
