/*
 * Hosts a photo list screen. The companion launchers pass a title, a cleanup flag and, optionally,
 * a photo type as extras. uiSetting reads these extras to set the toolbar and load a
 * PhotoFsFragment into the container; the cleanup branch always uses "local" as the type.
 * onNewIntent takes a "folder" extra, saves it through SettingsStore and posts it on
 * "update_share_path". setListener subscribes to "photo_backing_up" and copies each posted value
 * into backingUp.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityGalleryBinding
import com.gardetia.cloud.photofs.PhotoBackupHelper
import com.gardetia.cloud.ui.dranelio.fragment.PhotoFsFragment
import util.FragmentUtils
import com.gardetia.cloud.utils.ext.initCustomRightView
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import account.SettingsStore
import util.Logger
import router.ActivityRouter

class GalleryActivity : XActivity<ActivityGalleryBinding>() {

    private val viewModel: DeviceViewModel by viewModels()
    /**
     * Holds the last value received on "photo_backing_up" and stays false until the first event
     * arrives.
     */
    private var backingUp: Boolean = false

    companion object {

        /**
         * Sets cleanup to true, so uiSetting ignores any photo type and builds the fragment with
         * "local".
         */
        fun startCleanup(activity: Activity, title: String) {
            ActivityRouter.from(activity).to(GalleryActivity::class.java)
                .putExtras(Bundle().apply {
                    putString("title", title)
                    putBoolean("cleanup", true)
                }).launch()
        }

        /**
         * Sets cleanup to false, so uiSetting passes photoType through; for example, "x" yields
         * newInstance("x").
         */
        fun startWithPhotoType(activity: Activity, title: String, photoType: String) {
            ActivityRouter.from(activity).to(GalleryActivity::class.java)
                .putExtras(Bundle().apply {
                    putString("title", title)
                    putBoolean("cleanup", false)
                    putString("photoType", photoType)
                }).launch()
        }

    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gallery
    }

    /**
     * Runs when an existing instance receives a new intent; an intent without a "folder" extra
     * changes nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val path = it.getStringExtra("folder")
            path?.let { i ->
                Logger.log("onNewIntent:${i}----${PhotoBackupHelper.toDisplayPath(i)}")
                // The path is saved before the post, so an observer that reads SettingsStore when
                // the event arrives sees the new value.
                SettingsStore.saveSharePath(i)
                LiveEventBus.get<Any>("update_share_path").post(i)
            }
        }
    }

    override fun setListener() {
        // Passing this as the lifecycle owner ties event delivery to the activity's lifecycle.
        LiveEventBus.get("photo_backing_up", Boolean::class.java).observe(this, this::setBackingUp)
    }

    override fun uiSetting() {
        intent.extras?.let {
            // A missing title falls back to an empty string; with no extras at all, no fragment is
            // loaded.
            val title = it.getString("title", "")
            val cleanup = it.getBoolean("cleanup", false)
            if (cleanup) {
                initCustomRightView(binding.includeTitle.toolbar, this, title)
                FragmentUtils.loadFragment(
                    supportFragmentManager,
                    PhotoFsFragment().newInstance("local"),
                    binding.fragmentContainer.id
                )
            } else {
                // Falls back to "local" when the extra is absent.
                val photoType = it.getString("photoType", "local")
                initCustomRightView(binding.includeTitle.toolbar, this, title)
                FragmentUtils.loadFragment(
                    supportFragmentManager,
                    PhotoFsFragment().newInstance(photoType),
                    binding.fragmentContainer.id
                )
            }

        }
    }

    /**
     * Called by the observer registered in setListener for each value posted to
     * "photo_backing_up".
     */
    private fun setBackingUp(backingUp: Boolean) {
        Logger.log("是否正在备份")
        this.backingUp = backingUp
    }
}
