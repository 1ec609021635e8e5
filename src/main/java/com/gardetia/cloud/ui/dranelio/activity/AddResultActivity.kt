/*
 * Shows a result screen whose only behaviour is a close-style toolbar titled with the result
 * string; every other hook is empty, and its companion object has no start method.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityAddResultBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class AddResultActivity : XActivity<ActivityAddResultBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_add_result

    override fun initViews() {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun setListener() {}

    override fun uiSetting() {
        binding.includeTitle.toolbar.initCloseTitle(this, getString(R.string.result))
    }

    companion object Launcher
}
