/*
 * Builds a cleanup dashboard that counts screenshots, locally backed-up media and similar-photo
 * groups, and shows each count with its formatted size. initData may first request a similar-photo
 * analysis, then runs loadMediaStats and loadSimilarPhotos. Each loader refreshes its own size
 * fields and then calls updateTotalSize, so the total always combines the latest values from both.
 * Event-bus observers registered in setListener switch between the analysis panel and the result
 * panel, show progress, and reload statistics when other screens report changes. The gallery
 * buttons put the matching list into PhotoStateHolder.groupSections just before launching.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.format.Formatter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.databinding.ActivityCleanupBinding
import com.gardetia.cloud.photofs.utils.PhotoMediaUtils
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import com.gardetia.cloud.storage.bean.MySection
import com.gardetia.cloud.storage.media.RemoteMedia
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import account.SettingsStore
import config.ServerConfig.AppConstants
import util.Logger
import router.ActivityRouter

class CleanupActivity : XActivity<ActivityCleanupBinding>() {
    /**
     * 清理截图总大小
     */
    private var screenshotSize = 0L

    /**
     * 已备份文件大小
     */
    private var backedUpSize = 0L

    /**
     * 相似照片大小
     */
    private var similarSize = 0L

    /**
     * 未备份文件大小
     */
    private var unbackedSize = 0L
    /**
     * Sum of the screenshot, backed-up and similar sizes; unbackedSize is shown but never added
     * here.
     */
    private var totalSize = 0L

    /**
     * These lists are cleared and refilled in place on every loadMediaStats call, so the same
     * instances stay in use.
     */
    private val screenshots = arrayListOf<MySection>()
    private val backedUpMedia = arrayListOf<MySection>()
    private val unbackedMedia = arrayListOf<MySection>()

    override fun getLayoutId(): Int {
        return R.layout.activity_cleanup
    }

    override fun initViews() {
        binding.includeTitle.toolbar.initCloseTitle(this@CleanupActivity, getString(R.string.clean_up))
    }

    /**
     * The holder's analysis flag is reset right after posting, so a single request triggers one
     * analysis; loadSimilarPhotos runs second, so the first total already includes similar sizes.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val holder = PhotoStateHolder.instance
        if (holder.analysis) {
            Logger.d("开始分析相似照片")
            //开始分析相似照片
            LiveEventBus.get<Any>("smiler_re_analysis").post(true)
            holder.analysis = false
        }

        loadMediaStats()
        loadSimilarPhotos()
    }

    override fun setListener() {
        binding.tvCleanSmiler.setDebouncedClickListener {
            SmilerActivity.start(this)
        }

        // Resets the progress text to the bare label until the next refresh_analyze_progress event
        // adds a percentage.
        binding.tvReAnalysis.setDebouncedClickListener {
            //重新分析
            LiveEventBus.get<Any>("smiler_re_analysis").post(true)
            binding.tvAnalyzeProgress.text = getString(R.string.calculating)
            binding.tvReAnalysis.text = getString(R.string.recalculate)
        }

        binding.tvAnalyzeCancel.setDebouncedClickListener {
            //取消分析
            LiveEventBus.get<Any>("smiler_analysis_cancel").post(true)
        }
        // Both quick-clean buttons open the same screen; only the boolean differs, false here and
        // true for the continue button.
        binding.tvCleanQuick.setDebouncedClickListener {
            CleanQuickActivity.start(this, false)
        }
        // 继续清理
        binding.tvCleanContinue.setDebouncedClickListener {
            CleanQuickActivity.start(this, true)
        }

        binding.tvCleanCapture.setDebouncedClickListener {
            // Assigned before launching so the gallery screen finds this list in the shared
            // holder.
            PhotoStateHolder.instance.groupSections = screenshots
            GalleryActivity.startCleanup(
                this@CleanupActivity,
                getString(R.string.screenshots),
            )
        }

        binding.tvCleanBackup.setDebouncedClickListener {
            PhotoStateHolder.instance.groupSections = backedUpMedia
            GalleryActivity.startCleanup(
                this@CleanupActivity,
                getString(R.string.backed_up),
            )
        }

        binding.tvGoBackup.setDebouncedClickListener {
            finish()
        }

        // A true value means analysis results are ready, so the result panel replaces the analysis
        // panel and the sizes are recomputed.
        LiveEventBus.get("refresh_media_smiler", Boolean::class.java).observe(this) {
            Logger.d("相似照片")
            if (it) {
                binding.llSmilerCleanup.setVisible()
                binding.llAnalysis.setGone()
                //计算相似照片
                loadSimilarPhotos()
            }
        }
        LiveEventBus.get("refresh_gallery_update", Boolean::class.java).observe(this) {
            Logger.d("清理照片")
            if (it) {
                loadMediaStats()
            }
        }
        LiveEventBus.get("refresh_quick_update", Boolean::class.java).observe(this) {
            Logger.d("极速清理")
            //极速清理状态更新
            if (it) {
                // The continue row is only ever made visible here; a position of 0 leaves it in
                // its current state rather than hiding it.
                val quickPos = SettingsStore.getQuickCleanTopPos()
                if (quickPos != 0) {
                    binding.llCleanContinue.setVisible()
                    binding.tvLastCleaned.text =
                        getString(R.string.last_cleaned_up_to_no) + "$quickPos，"
                }
            }
        }
        LiveEventBus.get("refresh_analyze_progress", Long::class.java).observe(this) {
            Logger.d("相似照片进度更新")
            // The progress value is appended directly, e.g. 42 gives the calculating label
            // followed by "42%".
            binding.tvAnalyzeProgress.text = "${getString(R.string.calculating)}$it%"
        }
        // Receives both the initData request and the re-analysis button's post, and shows the
        // analysis panel while work runs.
        LiveEventBus.get("smiler_re_analysis", Boolean::class.java).observe(this) {
            Logger.d("相似照片重新分析")
            if (it) {
                binding.llSmilerCleanup.setGone()
                binding.llAnalysis.setVisible()
            }
        }
        // A local album change only relabels the re-analysis button; the user must tap it to start
        // a new analysis.
        LiveEventBus.get("refresh_photo", Boolean::class.java).observe(this) {
            Logger.d("本地相册变动")
            if (it) {
                //重新计算相似照片
                binding.tvReAnalysis.text = getString(R.string.recalculate_tip)
            }
        }
    }

    override fun uiSetting() {

    }

    /**
     * 加载媒体统计信息（截图、备份、未备份）
     */
    private fun loadMediaStats() {
        // Each size loop casts the section's t to RemoteMedia, so every section returned by these
        // queries must carry a RemoteMedia, otherwise the cast throws.
        screenshots.clear()
        screenshots.addAll(PhotoMediaUtils.queryScreenshots())
        // 计算截图总大小
        screenshotSize = 0
        screenshots.forEach {
            screenshotSize += (it.t as RemoteMedia).fileSize
        }
        Logger.d("截图文件大小：$screenshotSize")
        binding.tvCaptureInfo.text =
            "${screenshots.size} ${getString(R.string.items_can_be_cleaned)}，${
                Formatter.formatFileSize(
                    this@CleanupActivity,
                    screenshotSize
                )
            }"
        // 更新清理到位置
        val quickPos = SettingsStore.getQuickCleanTopPos()
        if (quickPos != 0) {
            binding.llCleanContinue.setVisible()
            binding.tvLastCleaned.text =
                getString(R.string.last_cleaned_up_to_no) + "$quickPos，"
        }
        // 统计已备份和未备份文件
        backedUpMedia.clear()
        unbackedMedia.clear()
        // If there is no stored backup record or its media list is empty, both lists stay empty
        // and both sizes become 0.
        SettingsStore.getBackupMedia()?.takeIf { it.medias.isNotEmpty() }?.let { mediaData ->
            // 1. 查询本地媒体
            val localMedias = PhotoMediaUtils.queryLocalFiles()
            // 2. 找出本地已备份的媒体和本地未备份的媒体
            val (backedUp, unBackedUp) = PhotoMediaUtils.diffLocalRemote(
                localMedias, mediaData.medias
            )
            // 累加到总列表
            backedUpMedia.addAll(backedUp)
            unbackedMedia.addAll(unBackedUp)
        }
        // 计算已备份文件总大小
        backedUpSize = 0
        backedUpMedia.forEach {
            backedUpSize += (it.t as RemoteMedia).fileSize
        }
        Logger.d("已备份文件大小：$backedUpSize")
        binding.tvBackupInfo.text =
            "${backedUpMedia.size} ${getString(R.string.items_can_be_cleaned)}，${
                Formatter.formatFileSize(
                    this@CleanupActivity,
                    backedUpSize
                )
            }"
        //计算未备份文件总大小
        unbackedSize = 0
        unbackedMedia.forEach {
            unbackedSize += (it.t as RemoteMedia).fileSize
        }
        Logger.d("未备份文件大小：$unbackedSize")
        // This label uses a fixed suffix instead of the items_can_be_cleaned string used by the
        // other two labels.
        binding.tvUnbackedInfo.text =
            "${unbackedMedia.size}项，${
                Formatter.formatFileSize(
                    this@CleanupActivity,
                    unbackedSize
                )
            }"
        // 更新总大小显示
        updateTotalSize()
    }

    /**
     * 更新总大小显示
     */
    private fun updateTotalSize() {
        totalSize = screenshotSize + backedUpSize + similarSize
        // The limit is 1,073,741,824 bytes, which fits in Int, and the comparison is strict, so
        // exactly 1 GiB still counts as good.
        if (totalSize > 1024 * 1024 * 1024) {
            binding.tvStatus.text = "当前状态：臃肿"
        } else {
            binding.tvStatus.text = "当前状态：良好"
        }

        binding.tvTotalSize.text = Formatter.formatFileSize(this@CleanupActivity, totalSize)
    }

    /**
     * Similar-photo entries are file names relative to this directory; they are concatenated
     * without adding a separator.
     */
    private val basePath = AppConstants.PHOTO_CACHE_DIR

    /**
     * 加载本地相似照片
     */
    private fun loadSimilarPhotos() {
        val photoState = PhotoStateHolder.instance
        val similarGroups = photoState.similarGroups
        // 计算相似照片总大小
        similarSize = 0
        // Each group's image names are joined to basePath and their on-disk sizes are summed, e.g.
        // two 2 MB images in each of 3 groups add 12 MB.
        similarGroups.forEach {
            val similarItems = arrayListOf<String>()

            // 计算每组相似照片的总大小
            for (index in 0 until it.images.len()) {
                Logger.d("$index ---${it.images[index]}")
                similarItems.add(it.images[index])

                val path = basePath + it.images[index]
                similarSize += PhotoMediaUtils.getFileSize(path)
            }
            // The panels are only switched inside the loop, so with no groups the current panel
            // stays and the label shows 0 groups.
            binding.llSmilerCleanup.setVisible()
            binding.llAnalysis.setGone()
        }
        Logger.d("相似照片文件大小：$similarSize")
        // 更新相似照片大小显示
        binding.tvSmilerInfo.text =
            "${similarGroups.size} ${getString(R.string.group_similar_photos)}，${
                Formatter.formatFileSize(
                    this@CleanupActivity,
                    similarSize
                )
            }"
        // 更新总大小显示
        updateTotalSize()
    }

    /**
     * Launches this screen through ActivityRouter from any Activity.
     */
    companion object launcher {
        fun start(activity: Activity) {
            ActivityRouter.of(activity).to(CleanupActivity::class.java).launch()
        }
    }
}
