/*
 * Opens a single media entry handed over as a serializable MediaBean under "media". uiSetting
 * reads it back, stores its path in SettingsStore and sets it as PhotoStateHolder.instance.media,
 * titles the toolbar with its name, and then adds a fragment chosen by its Type to flContainer.
 * Those two writes happen before the fragment is added, so anything reading them while the
 * fragment is set up sees this entry.
 */
package com.gardetia.cloud.ui.dranelio.activity

import account.SettingsStore
import android.app.Activity
import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityMediaGalleryBinding
import com.gardetia.cloud.photofs.utils.PhotoStateHolder
import com.gardetia.cloud.storage.media.MediaBean
import com.gardetia.cloud.storage.media.Type
import com.gardetia.cloud.ui.dranelio.fragment.DemoMusicFragment
import com.gardetia.cloud.ui.dranelio.fragment.DemoVideoFragment
import com.gardetia.cloud.ui.dranelio.fragment.PhotoFsFragment
import util.FragmentUtils
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class MediaGalleryActivity : XActivity<ActivityMediaGalleryBinding>() {
    /**
     * Because the companion object is named launcher, callers still reach it as
     * MediaGalleryActivity.start.
     */
    companion object launcher {
        fun start(host: Activity?, media: MediaBean) {
            val route = ActivityRouter.from(host)
                .target(MediaGalleryActivity::class.java)
            val args = Bundle()
            args.putSerializable("media", media)
            route.putBundle(args).launch()
        }
    }

    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_media_gallery
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
    }

    override fun uiSetting() {
        // Without extras nothing is stored, the toolbar keeps no title and the container stays
        // empty.
        val args = intent.extras ?: return

        // The cast fails if the bundle lacks a MediaBean under "media".
        val media: MediaBean = args.getSerializable("media") as MediaBean
        SettingsStore.saveMediaPath(media.path)
        PhotoStateHolder.instance.media = media
        initCloseTitle(binding.includeTitle.toolbar, this, media.name)

        val type = media.type
        // IMAGE entries get PhotoFsFragment created with the "media" argument. Any type other than
        // IMAGE, VIDEO or MUSIC leaves the container empty.
        when (type) {
            Type.IMAGE -> {
                FragmentUtils.showFragment(
                    supportFragmentManager,
                    PhotoFsFragment().newInstance("media"),
                    binding.flContainer.id
                )
            }
            Type.VIDEO -> {
                FragmentUtils.showFragment(
                    supportFragmentManager,
                    DemoVideoFragment(),
                    binding.flContainer.id
                )
            }
            Type.MUSIC -> {
                FragmentUtils.showFragment(
                    supportFragmentManager,
                    DemoMusicFragment(),
                    binding.flContainer.id
                )
            }
            else -> {
            }
        }

    }
}
