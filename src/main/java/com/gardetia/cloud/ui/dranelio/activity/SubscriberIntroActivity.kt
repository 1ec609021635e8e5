/*
 * Static screen that loads no data and sets no listeners. uiSetting only sets up a closing title
 * bar with a fixed title, and the rest comes from the layout.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import com.gardetia.cloud.databinding.ActivitySubscriberIntroBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class SubscriberIntroActivity : XActivity<ActivitySubscriberIntroBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_subscriber_intro

    override fun initViews() {}

    override fun initData(savedInstanceState: Bundle?) {}

    override fun uiSetting() {
        binding.a.a.initCloseTitle(this, "权益说明")
    }

    override fun setListener() {}

    companion object
}
