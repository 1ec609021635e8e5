/*
 * Drives the photo-backup screen. It reads the saved backup setting to decide whether the backup
 * device is unset, offline or online, then sets the device card, the remote photo and share icons,
 * and a five-state step selector to match. Step changes go through switchStep, which stores
 * currentStep and, for steps 1 to 4, checks storage permission before telling the child
 * PhotoDataFragment to reload for that step. Progress arrives as JSON on the
 * "update_photo_backup_upload" bus key and is drawn by showBackupProcess, while the
 * "photo_backing_up" key toggles the shared enableAction flag that locks the selector and the
 * device picker.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.architecture.viewmodel.TaskViewModel
import com.gardetia.cloud.photofs.utils.PhotoBackupHelper
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.storage.bean.DeviceBean
import com.gardetia.cloud.storage.media.BackupEvent
import com.gardetia.cloud.storage.media.PhotoBackupSettingBean
import com.gardetia.cloud.ui.activity.BackupActivity
import com.gardetia.cloud.ui.activity.LoginActivity
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.dranelio.activity.GalleryActivity
import com.gardetia.cloud.ui.dranelio.activity.MediaGalleryActivity
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.utils.DeviceUtils
import com.gardetia.cloud.utils.PermissionHelper
import com.gardetia.cloud.utils.ext.initHideLeftRightTwoButtons
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setInvisible
import com.gardetia.cloud.utils.ext.setVisible
import com.gardetia.cloud.databinding.FragmentPhotoBinding
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XFragment
import zallelia.ImageSimilarGroup
import zallelia.SdkBackupPath
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import account.SessionManager
import account.SettingsStore
import util.AppIdentity
import util.Logger
import util.ToastUtils2
import java.util.ArrayList

class PhotoFragment : XFragment<FragmentPhotoBinding>() {

    /**
     * Last device read from the backup setting by getBackupInfo. switchBackupType uses it only to
     * pick which refusal toast to show; null there means no device was read yet.
     */
    private var backupDevice: DeviceBean? = null
    /**
     * Child fragment hosted in fl_backup, created by initFragments during uiSetting. It stays null
     * until then, so every caller checks it before forwarding the current step.
     */
    var fragmentPhotoData: PhotoDataFragment? = null

    /**
     * Backup job handle delivered by the PhotoBackupHelper callbacks; getPreJob sets it back to
     * null when the user cancels a pending job.
     */
    private var sdkBackupPath: SdkBackupPath? = null
    private val fragments = ArrayList<Fragment>()
    private val deviceViewModel: DeviceViewModel by viewModels()
    private val taskViewModel: TaskViewModel by viewModels()
    private var devicePath = ""
    private val smilerGroups: List<ImageSimilarGroup> = ArrayList()

    // 照片备份连接是否可点击
    private var enableAction = true
    /**
     * Step last passed to switchStep: 0 is the tip page and 1 to 4 are the backup modes. It starts
     * at -1, which matches no branch in showBackupProcess, so progress shown before any step
     * choice uses the default "backing up" and "backup completed" texts.
     */
    var currentStep = -1

    /**
     * Puts the screen into the offline state while still showing the configured device's name. The
     * toast appears only when the fragment is resumed, so bus-driven refreshes stay silent
     * otherwise. The step content, the middle row and the step-three icon are hidden here;
     * switchStep makes them visible again on the next step change.
     */
    private fun backupDeviceOffline(backupDevice: DeviceBean) {
        if (isResumed) {
            ToastUtils2.show(getString(R.string.backup_device_offline_tip))
        }
        binding.tvDeviceName.text = backupDevice.name
        binding.layoutPhoto.background =
            ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_photo_bg_off)
        binding.layoutDevice.background =
            ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_device_bg_off)

        binding.ivRemotePhoto.setImageResource(R.drawable.icon_remote_photo_off)
        binding.ivRemoteShare.setImageResource(R.drawable.icon_remote_share_off)

        binding.rlBackupContent.setGone()
        binding.llMid.setInvisible()
        binding.ivStepThree.setInvisible()
        binding.llBackupUpload.setGone()

        //当备份设备离线时，设置按钮不可点击
        enableAction(false)
        // Posts true on "switch_tab_two", as noBackupInfo also does whenever backup cannot go
        // ahead.
        LiveEventBus.get<Boolean>("switch_tab_two").post(true)
    }

    private fun dismissBackupStatus() {
        binding.llBackupUpload.setGone()
    }

    /**
     * Only place that writes enableAction, so the flag and the enabled state of the tip and four
     * step icons always change together. The flag is also read by switchBackupType and by the
     * device-picker click.
     */
    private fun enableAction(enable: Boolean) {
        enableAction = enable
        if (enable) {
            binding.ivBackupTip.isEnabled = true
            binding.ivStepOne.isEnabled = true
            binding.ivStepTwo.isEnabled = true
            binding.ivStepThree.isEnabled = true
            binding.ivStepFour.isEnabled = true
        } else {
            binding.ivBackupTip.isEnabled = false
            binding.ivStepOne.isEnabled = false
            binding.ivStepTwo.isEnabled = false
            binding.ivStepThree.isEnabled = false
            binding.ivStepFour.isEnabled = false
        }
    }

    /**
     * Chooses the screen state from SettingsStore. A missing setting, disabled auto backup or a
     * missing device all lead to noBackupInfo. An online device gets the "on" drawables, unlocks
     * the selector and opens step 1. An offline device goes to backupDeviceOffline. It runs only
     * when "backup_start" or "backup_device_update" posts true.
     */
    private fun getBackupInfo() {
        val photoBackupSetting = SettingsStore.getPhotoBackupSetting()
        if (photoBackupSetting == null) {
            noBackupInfo()
            return
        }

        if (!photoBackupSetting.enableAutoBackup) {
            noBackupInfo()
            return
        }
        val backupDevice = photoBackupSetting.deviceBean
        if (backupDevice != null) {
            // Stored before the online check, so switchBackupType can still tell an offline device
            // apart from no device at all.
            this@PhotoFragment.backupDevice = backupDevice
            if (backupDevice.isOnline) {
                binding.tvDeviceName.text = backupDevice.name
                binding.layoutPhoto.background =
                    ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_photo_bg_on)
                binding.layoutDevice.background =
                    ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_device_bg_on)

                binding.ivRemotePhoto.setImageResource(R.drawable.icon_remote_photo)
                binding.ivRemoteShare.setImageResource(R.drawable.icon_remote_share)

                // switchStep itself does not read the flag; the flag only gates user clicks in
                // switchBackupType and in the device picker.
                enableAction(true)
                switchStep(1)
            } else {
                backupDeviceOffline(backupDevice)
            }
        } else {
            noBackupInfo()
        }
    }

    /**
     * Starts a file backup through PhotoBackupHelper. Once the job handle arrives and reports a
     * pending task, it asks the user whether to continue that task.
     */
    private fun getPreJob() {
        PhotoBackupHelper.instance.startFileBackup({ t, s, l, m ->
            val json = Gson().toJson(mapOf("errStr" to m, "sent" to s, "targetPath" to l, "total" to t))
            LiveEventBus.get<String>("update_photo_backup_upload").post(json)
        }, {
            sdkBackupPath = it

            sdkBackupPath?.let {
                Logger.d("备份任务：" + it.hasTask())
                if (it.hasTask()) {
                    // Confirm resumes the pending task through startBackup; cancel stops the job
                    // and drops the handle.
                    val popup = CommonTwoPopup(activity) {
                        PhotoBackupHelper.instance.startBackup(it)
                    }

                    popup.setOnCancelListener {
                        // If stopJob throws, its message is shown instead of the cancel toast, and
                        // the handle is kept.
                        try {
                            it.stopJob()
                            ToastUtils2.show(getString(R.string.backup_canceled))
                            sdkBackupPath = null
                        } catch (err: Throwable) {
                            ToastUtils2.show(err.message)
                        }
                    }

                    // Touching outside does not close the popup, so the user must choose continue
                    // or cancel. The texts are applied in onCreated, once the popup has been
                    // built.
                    XPopup.Builder(BaseApp.getAppContext())
                        .dismissOnTouchOutside(false)
                        .setPopupCallback(object : XPopupCallback() {
                            override fun onCreated() {
                                popup.setTitle(getString(R.string.warm_reminder))
                                popup.setTips(getString(R.string.backup_continue_msg))
                                popup.setConfirm(getString(R.string.backup_continue))
                            }
                        })
                        .asCustom(popup).show()
                }
            }
        })
    }

    /**
     * Starts album backup for the configured folders only when a session is logged in, auto backup
     * is on, both the device and the root path are set, and the device is online. A missing
     * setting shows a toast; the other gaps return silently. Any exception is only printed.
     */
    private fun initBackup() {
        if (!SessionManager.getInstance().isLoggedIn()) {
            return
        }

        try {
            val photoBackupSetting: PhotoBackupSettingBean =
                SettingsStore.getPhotoBackupSetting() ?: run {
                    ToastUtils2.show(getString(R.string.please_select_the_backup_path_first))
                    return
                }
            if (photoBackupSetting.enableAutoBackup) {
                val rootsBean = photoBackupSetting.rootsBean
                val backupDevice = photoBackupSetting.deviceBean
                if (backupDevice == null || rootsBean == null) {
                    return
                }
                if (!backupDevice.isOnline) {
                    ToastUtils2.show(getString(R.string.backup_device_offline_tip))
                    return
                }
                // Posted before the backup begins, so the "photo_backing_up" observer locks the
                // selector while the job runs; showBackupProcess posts false when sent reaches
                // total.
                LiveEventBus.get<Boolean>("photo_backing_up").post(true)
                PhotoBackupHelper.instance.backupAlbums(
                    photoBackupSetting.albumFolders,
                    { t, s, l, m ->
                        val json =
                            Gson().toJson(mapOf("errStr" to m, "sent" to s, "targetPath" to l, "total" to t))
                        LiveEventBus.get<String>("update_photo_backup_upload").post(json)
                    },
                    {
                        sdkBackupPath = it
                    })
            }
        } catch (err: Throwable) {
            err.printStackTrace()
        }
    }

    /**
     * Needs an attached activity; otherwise fragmentPhotoData stays null and later step forwards
     * to the child are skipped.
     */
    private fun initFragments() {
        if (activity != null && isAttached()) {
            fragmentPhotoData = PhotoDataFragment().newInstance()
            replaceFragment(fragmentPhotoData, R.id.fl_backup)
        }
    }

    /**
     * Two-button prompt whose confirm opens the login screen. Both title-bar buttons use it when
     * no session is logged in.
     */
    private fun login() {
        val popup = CommonTwoPopup(activity) { LoginActivity.start3(activity) }
        XPopup.Builder(BaseApp.getAppContext())
            .setPopupCallback(object : XPopupCallback() {
                override fun onCreated() {
                    popup.setTitle(getString(R.string.warm_reminder))
                    popup.setTips(getString(R.string.need_login_tip))
                }
            })
            .asCustom(popup).show()
    }

    /**
     * Unconfigured state: the device label shows the "unset" text, every decoration uses the off
     * drawables, the selector is locked, and step 0 shows the tip card. switchStep(0) is called
     * directly rather than through switchBackupType, so the lock does not block it.
     */
    private fun noBackupInfo() {
        if (isResumed) {
            ToastUtils2.show(getString(R.string.please_enable_album_backup_first))
        }
        binding.tvDeviceName.text = getString(R.string.unset)
        binding.layoutPhoto.background =
            ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_photo_bg_off)
        binding.layoutDevice.background =
            ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.icon_device_bg_off)

        binding.ivRemotePhoto.setImageResource(R.drawable.icon_remote_photo_off)
        binding.ivRemoteShare.setImageResource(R.drawable.icon_remote_share_off)

        binding.llBackupUpload.setGone()
        enableAction(false)
        switchStep(0)
        LiveEventBus.get<Boolean>("switch_tab_two").post(true)
    }

    /**
     * Runs from switchStep for steps 1 to 4. Without storage permission it replaces fl_backup with
     * the permission prompt. With permission it shows fl_backup and has the child reload for
     * currentStep with setCreateNew(true).
     */
    private fun requestPhotoPermission() {
        if (!PermissionHelper.hasStoragePermission(activity)) {
            binding.includeEmptyPhoto.llPhotoPermission.setVisible()
            binding.includeEmptyPhoto.tvMsg.setGone()
            binding.includeEmptyPhoto.llRoot.setVisible()
            binding.flBackup.setGone()
        } else {
            binding.includeEmptyPhoto.llRoot.setGone()
            binding.flBackup.setVisible()
            if (fragmentPhotoData != null) {
                fragmentPhotoData?.apply {
                    setCreateNew(true)
                    switchStep(this@PhotoFragment.currentStep)
                }
            }
        }

        // The request button's listener is set again on every call. Granting permission runs the
        // same show-and-reload path as the already-granted branch.
        binding.includeEmptyPhoto.btnRequest.setDebouncedClickListener {
            PermissionHelper.runWithStoragePermission(activity) {
                Logger.d("授权文件访问成功")

                binding.includeEmptyPhoto.llRoot.setGone()
                binding.flBackup.setVisible()
                if (fragmentPhotoData != null) {
                    fragmentPhotoData?.apply {
                        setCreateNew(true)
                        switchStep(this@PhotoFragment.currentStep)
                    }
                }
            }
        }
    }

    /**
     * Refreshes the local device record, then labels it with the device name from AppIdentity; it
     * runs from lazyLoadData.
     */
    private fun setLocalDeviceInfo() {
        // 更新本机状态
        DeviceUtils.createLocalDevice()

        binding.tvLocalDevice.text = AppIdentity.getInstance(BaseApp.getAppContext()).getDeviceName()
    }

    /**
     * Draws one progress event. An empty errStr means progress: steps 2 and 4 use the download
     * texts, step 3 the copy texts, and any other step the backup texts. Example: at step 2 with
     * total 10 and sent 4, the text reads downloading with "(4/10)" and the bar sits at 4 of 10.
     * At sent 10 the text becomes download completed, the child gets downloadCompleted and a
     * reload, and "photo_backing_up" false unlocks the selector.
     */
    private fun showBackupProcess(total: Long, sent: Long, targetPath: String?, errStr: String?) {
        if (binding.llBackupUpload.visibility != View.VISIBLE) {
            binding.llBackupUpload.setVisible()
        }
        if (TextUtils.isEmpty(errStr)) {
            var tip1 = getString(R.string.backing_up)
            var tip2 = getString(R.string.backup_completed)
            when (currentStep) {
                0 -> {
                    tip1 = getString(R.string.backing_up)
                    tip2 = getString(R.string.backup_completed)
                }

                1 -> {
                    tip1 = getString(R.string.backing_up)
                    tip2 = getString(R.string.backup_completed)
                }

                2 -> {
                    tip1 = getString(R.string.downloading)
                    tip2 = getString(R.string.download_completed)
                }

                3 -> {
                    tip1 = getString(R.string.copying)
                    tip2 = getString(R.string.copy_completed)
                }

                4 -> {
                    tip1 = getString(R.string.downloading)
                    tip2 = getString(R.string.download_completed)
                }
            }
            binding.ivTaskTag.setVisible()
            binding.piBackup.setVisible()
            binding.piBackup.max = total.toInt()
            binding.piBackup.progress = sent.toInt()
            binding.tvBackupStatus.text = "$tip1…（$sent/$total）"
            // Completion is exact equality of sent and total, so an event with total 0 and sent 0
            // counts as complete at once.
            if ((total - sent) == 0L) {
                binding.tvBackupStatus.text = tip2
                if (fragmentPhotoData != null) {
                    fragmentPhotoData?.apply {
                        when (this@PhotoFragment.currentStep) {
                            2 -> {
                                downloadCompleted()
                            }

                            4 -> {
                                downloadCompleted()
                            }
                        }
                        // The child reloads with setCreateNew(false), the same flag
                        // pull-to-refresh uses, whereas the permission paths pass true.
                        setCreateNew(false)
                        switchStep(this@PhotoFragment.currentStep)
                    }
                }
                LiveEventBus.get<Boolean>("photo_backing_up").post(false)
            }
        } else {
            // "showSelect" carries a selection count rather than an error. A total of 0 hides the
            // bar; otherwise the status reads the selected string, the count and the projects
            // string, for example 3, with the progress bar hidden.
            if (errStr == "showSelect") {
                if (total == 0L) {
                    binding.llBackupUpload.setGone()
                } else {
                    binding.llBackupUpload.setVisible()
                }
                binding.ivTaskTag.setInvisible()
                binding.piBackup.setGone()
                binding.tvBackupStatus.text = "${getString(R.string.selected)} $total ${
                    getString(R.string.projects)
                }"
                return
            }
            // Any other errStr is appended on a new line under the current status text. Successive
            // errors pile up until the next progress event overwrites the text.
            binding.llBackupUpload.setVisible()
            binding.ivTaskTag.setInvisible()
            binding.piBackup.setGone()
            var tips = binding.tvBackupStatus.text.toString()
            tips += "\n" + errStr
            binding.tvBackupStatus.text = tips
            if (errStr == "EOF") {

            }
        }
    }

    /**
     * Click entry for the step selector. While locked, it explains why: a known online device
     * means a backup is running, a known offline device means not online, and no device means none
     * was chosen. Otherwise it sets the step description, empty for step 0, and calls switchStep.
     */
    private fun switchBackupType(step: Int) {
        if (!enableAction) {
            backupDevice?.let {
                if (it.isOnline) {
                    ToastUtils2.show(BaseApp.getAppContext().getString(R.string.backing_up_cannot_select))
                } else {
                    ToastUtils2.show(
                        BaseApp.getAppContext().getString(
                            R.string.the_device_is_not_online
                        )
                    )
                }
            } ?: run {
                ToastUtils2.show(BaseApp.getAppContext().getString(R.string.please_select_a_device))
            }
            return
        }
        when (step) {
            1 -> binding.tvStepText.text = getString(R.string.step_one_text)
            2 -> binding.tvStepText.text = getString(R.string.step_two_text)
            3 -> binding.tvStepText.text = getString(R.string.step_three_text)
            4 -> binding.tvStepText.text = getString(R.string.step_four_text)
            0 -> binding.tvStepText.text = ""
        }
        switchStep(step)
    }

    /**
     * Applies a step. It re-shows the content that backupDeviceOffline hid, records currentStep,
     * lights only the chosen step icon, and copies that icon to ivStep. Step 0 shows the tip card
     * and hides fl_backup and the progress bar; steps 1 to 4 show fl_backup. Any non-zero value
     * goes through requestPhotoPermission. A value outside 0 to 4 leaves the icons unchanged but
     * still sets currentStep.
     */
    private fun switchStep(step: Int) {
        binding.rlBackupContent.setVisible()
        binding.llMid.setVisible()
        binding.ivStepThree.setVisible()
        currentStep = step
        when (step) {
            0 -> {
                binding.ivBackupTip.setImageResource(R.drawable.icon_step_tip_on)
                binding.ivStep.setImageResource(R.drawable.icon_step_tip_on)
                binding.ivStepOne.setImageResource(R.drawable.icon_step_one_off)
                binding.ivStepTwo.setImageResource(R.drawable.icon_step_two_off)
                binding.ivStepThree.setImageResource(R.drawable.icon_step_three_off)
                binding.ivStepFour.setImageResource(R.drawable.icon_step_four_off)
                binding.cvTip.setVisible()
                binding.flBackup.setGone()
                binding.llBackupUpload.setGone()
            }

            1 -> {
                binding.ivBackupTip.setImageResource(R.drawable.icon_step_tip_off)
                binding.ivStep.setImageResource(R.drawable.icon_step_one_on)
                binding.ivStepOne.setImageResource(R.drawable.icon_step_one_on)
                binding.ivStepTwo.setImageResource(R.drawable.icon_step_two_off)
                binding.ivStepThree.setImageResource(R.drawable.icon_step_three_off)
                binding.ivStepFour.setImageResource(R.drawable.icon_step_four_off)
                binding.cvTip.setGone()
                binding.flBackup.setVisible()
            }

            2 -> {
                binding.ivBackupTip.setImageResource(R.drawable.icon_step_tip_off)
                binding.ivStep.setImageResource(R.drawable.icon_step_two_on)
                binding.ivStepOne.setImageResource(R.drawable.icon_step_one_off)
                binding.ivStepTwo.setImageResource(R.drawable.icon_step_two_on)
                binding.ivStepThree.setImageResource(R.drawable.icon_step_three_off)
                binding.ivStepFour.setImageResource(R.drawable.icon_step_four_off)
                binding.cvTip.setGone()
                binding.flBackup.setVisible()
            }

            3 -> {
                binding.ivBackupTip.setImageResource(R.drawable.icon_step_tip_off)
                binding.ivStep.setImageResource(R.drawable.icon_step_three)
                binding.ivStepOne.setImageResource(R.drawable.icon_step_one_off)
                binding.ivStepTwo.setImageResource(R.drawable.icon_step_two_off)
                binding.ivStepThree.setImageResource(R.drawable.icon_step_three_on)
                binding.ivStepFour.setImageResource(R.drawable.icon_step_four_off)
                binding.cvTip.setGone()
                binding.flBackup.setVisible()
            }

            4 -> {
                binding.ivBackupTip.setImageResource(R.drawable.icon_step_tip_off)
                binding.ivStep.setImageResource(R.drawable.icon_step_four_on)
                binding.ivStepOne.setImageResource(R.drawable.icon_step_one_off)
                binding.ivStepTwo.setImageResource(R.drawable.icon_step_two_off)
                binding.ivStepThree.setImageResource(R.drawable.icon_step_three_off)
                binding.ivStepFour.setImageResource(R.drawable.icon_step_four_on)
                binding.cvTip.setGone()
                binding.flBackup.setVisible()
            }
        }
        if (step != 0) {
            requestPhotoPermission()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        setLocalDeviceInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pairs with onResume, so the keep-screen-on flag is held on the host window only while this
     * fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        Logger.d("屏幕常亮取消")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        Logger.d("屏幕常亮开启")
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Replaces whatever is in container id with the given child and adds the change to the back
     * stack. A null fragment throws NullPointerException at the non-null assertion.
     */
    fun replaceFragment(fragment: Fragment?, id: Int) {
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.findFragmentById(id)
            replace(id, fragment!!).addToBackStack(null).commit()
        }
    }

    /**
     * Wires the clicks and the bus observers; observers are registered with this fragment as
     * lifecycle owner.
     */
    override fun setListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh only asks the child to reload the current step, then ends the refresh
        // animation at once without waiting for the reload.
        binding.refreshLayout.setOnRefreshListener {
            if (fragmentPhotoData != null) {
                fragmentPhotoData?.apply {
                    setCreateNew(false)
                    switchStep(this@PhotoFragment.currentStep)
                }
            }
            binding.refreshLayout.finishRefresh()
        }

        binding.ivStep.setDebouncedClickListener { }
        // The larger step areas and the step icons call the same switchBackupType, so both respect
        // the enableAction lock.
        binding.viewStepOne.setDebouncedClickListener { switchBackupType(1) }
        binding.viewStepTwo.setDebouncedClickListener { switchBackupType(2) }
        binding.viewStepThree.setDebouncedClickListener { switchBackupType(3) }
        binding.viewStepFour.setDebouncedClickListener { switchBackupType(4) }

        binding.ivBackupTip.setDebouncedClickListener { switchBackupType(0) }
        binding.ivStepOne.setDebouncedClickListener { switchBackupType(1) }
        binding.ivStepTwo.setDebouncedClickListener { switchBackupType(2) }
        binding.ivStepThree.setDebouncedClickListener { switchBackupType(3) }
        binding.ivStepFour.setDebouncedClickListener { switchBackupType(4) }

        LiveEventBus.get("backup_start", Boolean::class.java).observe(this) {
            Logger.d("更新相册备份设置")
            if (it) {
                getBackupInfo()
            }
        }

        // Each backup start and finish flips the selector lock; while true, the tip and step icons
        // are disabled and step clicks are refused.
        LiveEventBus.get("photo_backing_up", Boolean::class.java).observe(this) {
            Logger.d("相册是否正在备份")
            if (it) {
                enableAction(false)
            } else {
                enableAction(true)
            }
        }
        // The payload is the JSON built by the backup callbacks; empty strings are dropped before
        // parsing.
        LiveEventBus.get("update_photo_backup_upload", String::class.java).observe(this, Observer {
            Logger.d("更新相册备份进程")
            if (TextUtils.isEmpty(it)) return@Observer
            Logger.d(it)
            val process = Gson().fromJson(it, BackupEvent::class.java)
            showBackupProcess(process.total, process.sent, process.targetPath, process.errStr)
        })

        LiveEventBus.get("loading_photo", Boolean::class.java).observe(this, Observer {
            Logger.d("相册加载中..." + it)
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        LiveEventBus.get("backup_device_update", Boolean::class.java).observe(this, Observer {
            if (it) {
                getBackupInfo()
            }
        })
        // The device picker is refused while locked, which includes the offline and unset states
        // because both of them lock too.
        binding.llBackupDevice.setDebouncedClickListener {
            if (!enableAction) {
                ToastUtils2.show(
                    (BaseApp.getAppContext()
                        .getString(R.string.backing_up_cannot_select))
                )
                return@setDebouncedClickListener
            }
            BackupActivity.start(activity)
        }
        binding.llLocalPhoto.setDebouncedClickListener {
            PermissionHelper.runWithStoragePermission(activity) {
                GalleryActivity.startWithPhotoType(activity, getString(R.string.photo), "local")
            }
        }

        // Opens the gallery only when PhotoMediaUtils returns media for auto backup; a null result
        // makes the tap do nothing.
        binding.ivRemotePhoto.setDebouncedClickListener {
            PhotoMediaUtils.getAutoBackupMedia()?.also {
                MediaGalleryActivity.launcher.start(activity, it)
            }
        }

        // Same as the remote photo button, using the share-backup media; a null result does
        // nothing.
        binding.ivRemoteShare.setDebouncedClickListener {
            PhotoMediaUtils.getShareBackupMedia()?.also {
                MediaGalleryActivity.launcher.start(activity, it)
            }
        }
    }

    override fun setViewModel() {

    }

    /**
     * Both title-bar buttons first require a logged-in session. The left one then asks for camera
     * permission before opening the QR scanner, and the right one opens the backup settings. The
     * child fragment is created only after the title bar is set up.
     */
    override fun uiSetting() {
        binding.includeTitle.titleBar.initHideLeftRightTwoButtons(
            activity,
            getString(R.string.menu_photo),
            R.drawable.nav_scan,
            R.drawable.nav_set_up,
            {
                if (!SessionManager.getInstance().isLoggedIn()) {
                    // 未登录->向登录页面跳转
                    login()
                    return@initHideLeftRightTwoButtons
                }
                PermissionHelper.requestCameraPermission(activity) {
                    ScanQRCodeActivity.start(activity)
                }
            },
            {
                if (!SessionManager.getInstance().isLoggedIn()) {
                    // 未登录->向登录页面跳转
                    login()
                    return@initHideLeftRightTwoButtons
                }
                BackupActivity.start(activity)
            })
        // 初始化Fragment
        initFragments()
    }

}
