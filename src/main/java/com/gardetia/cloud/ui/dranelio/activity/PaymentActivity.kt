/*
 * Shows a payment screen that only sets up its toolbar with a fixed title. The data, view and
 * listener hooks are empty, and the companion object has no members.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import com.gardetia.cloud.databinding.ActivityPaymentBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity

class PaymentActivity : XActivity<ActivityPaymentBinding>() {
    override fun getLayoutId() = R.layout.activity_payment
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViews() {

    }

    override fun setListener() {

    }

    override fun uiSetting() {
        initCloseTitle(binding.includeTitle.toolbar, this, "支付")
    }
    companion object
}
