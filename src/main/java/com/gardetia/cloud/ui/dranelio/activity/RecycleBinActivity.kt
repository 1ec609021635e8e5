/*
 * Hosts the recycle bin screen. uiSetting sets a closable toolbar with the recycle bin title and
 * puts a new RecycleBinFragment into the R.id.content container. The companion start method opens
 * this screen through ActivityRouter. The other lifecycle hooks do nothing.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.gardetia.cloud.architecture.viewmodel.FileViewModel
import com.gardetia.cloud.databinding.ActivityRecycleBinBinding
import com.gardetia.cloud.ui.dranelio.fragment.RecycleBinFragment
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter
import util.FragmentUtils

class RecycleBinActivity : XActivity<ActivityRecycleBinBinding>() {

    private val viewModel:FileViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.activity_recycle_bin
    }

    override fun initViews() {

    }

    override fun uiSetting() {
        initCloseTitle(
            binding.includeTitle.toolbar,
            this,
            getString(R.string.recycle_bin)
        )

        // Each call places a new fragment instance in the container.
        FragmentUtils.replaceFragment(
            RecycleBinFragment(),
            this,
            R.id.content
        )
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {

    }

    companion object {
        /**
         * Passes no extras, so the fragment gets no arguments from here.
         */
        fun start(activity: Activity) {
            ActivityRouter.from(activity)
                .target(RecycleBinActivity::class.java)
                .start()
        }
    }

}
