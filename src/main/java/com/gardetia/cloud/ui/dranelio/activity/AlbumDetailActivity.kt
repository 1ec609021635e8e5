package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityAlbumDetailBinding
import com.gardetia.cloud.utils.ext.clickNoRepeat
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

/**
 * Detail screen whose only behaviour is closing; both back controls end it.
 */
class AlbumDetailActivity : XActivity<ActivityAlbumDetailBinding>() {
    override fun getLayoutId() = R.layout.activity_album_detail


    override fun initViews() {}

    override fun setListener() {
        // clickNoRepeat lets fast repeated taps on the back button call finish only once.
        binding.backButton.clickNoRepeat {
            finish()
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun uiSetting() {
        binding.toolbar.setNavigationOnClickListener {

            finish()
        }
    }

    companion object

}
