/*
 * Shows the result of a payment order. The orderId extra that start puts on the intent is queried
 * through PayViewModel, and each observed order fills in the price, level and expiry texts.
 * initData registers the observer first and then starts the query.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.ActivitySubscriberResultBinding
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class SubscriberResultActivity : XActivity<ActivitySubscriberResultBinding>() {
    private val payViewModel: PayViewModel by viewModels()

    override fun getLayoutId(): Int =  R.layout.activity_subscriber_result

    override fun initViews() {}

    override fun initData(savedInstanceState: Bundle?) {
        payViewModel.orderLiveData().observe(this, Observer {
            // Posts true to the "subscriber_update" key on every order emission, before the texts
            // are filled in.
            LiveEventBus.get<Any>("subscriber_update").post(true)
            // Renders the price between a leading "¥" and a trailing "元", for example 30 becomes
            // "¥30元".
            binding.i.text = "¥${it.price}元"
            binding.l.text = it.subscriberLevelAfterPay
            binding.k.text = it.subscriberExpiredDateAfterPay
        })

        // A missing orderId still triggers a query with the default 0 as long as the intent has
        // extras. The query is skipped only when extras are null.
        intent?.extras?.getInt("orderId",0)?.let {
            payViewModel.queryOrder(it)
        }
    }

    override fun uiSetting() {
        binding.b.a.initCloseTitle(this, "结果")
    }

    override fun setListener() {
        binding.a.setDebouncedClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Stores the id under the same "orderId" key that initData reads back.
         */
        fun start(activity: Activity, orderId: Int) {
            ActivityRouter.from(activity)
                .putInt("orderId",orderId)
                .to(SubscriberResultActivity::class.java)
                .start()
        }
    }
}
