/*
 * Lists the user's past orders and, when any row is tapped, shows a popup describing subscriber
 * levels. On start it asks the PayViewModel for the order history and the account balance, then
 * observes two LiveData streams. One stream fills the shared adapter with orders, and the other
 * caches the latest subscriber-levels bean that the click listener reads.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.ActivityOrderHistoryBinding
import com.gardetia.cloud.storage.bean.SubscriberLevelsBean
import com.gardetia.cloud.ui.dranelio.adapter.OrderHistoryAdapter
import com.gardetia.cloud.ui.widget.popup.SubscriberIntroPopup
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import callback.PopupCallback
import router.ActivityRouter

class OrderHistoryActivity : XActivity<ActivityOrderHistoryBinding>() {

    private val viewModel by viewModels<PayViewModel>()

    /**
     * Created lazily with an empty list, so the instance bound in uiSetting is the same one the
     * history observer fills later.
     */
    private val adapter by lazy {
        OrderHistoryAdapter(mutableListOf())
    }

    /**
     * Holds the last bean whose levels were non-null and stays null until one arrives, so taps
     * before then do nothing.
     */
    private var subscriberLevels: SubscriberLevelsBean? = null

    override fun getLayoutId() = R.layout.activity_order_history

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.orderHistory()
        viewModel.accountBalance()
        viewModel.getUserHistoryOwnerLiveData().observe(this){ bean ->
            if (bean.orders != null) {
                adapter.setNewData(bean.orders)
            }
        }
        viewModel.getSubscriberLevelsOwnerLiveData().observe(this) { bean ->
            if (bean.levels != null) {
                subscriberLevels = bean
            }
        }
    }

    override fun initViews() {

    }
    override fun setListener() {
        // The position is ignored, so every row opens the same popup with the same cached levels.
        adapter.setOnItemClickListener { adapter, view, position ->
            subscriberLevels?.let { bean ->
                val popView = SubscriberIntroPopup(this@OrderHistoryActivity)
                XPopup.Builder(BaseApp.appContext)
                    .setPopupCallback(object :
                        PopupCallback() {
                        override fun onCreated() {
                            // Levels are handed to the popup in XPopup's onCreated callback, once
                            // the popup has been created, rather than when it is constructed.
                            popView.setSubscriberLevels(bean.levels)
                        }
                    }).asCustom(popView).show()
            }
        }
    }

    override fun uiSetting() {
        initCloseTitle(binding.includeTitle.toolbar, this, "历史订单")
        binding.rvLayout.bindRecyclerWithEmpty(LinearLayoutManager(this), adapter)
    }
    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity)
                .target(OrderHistoryActivity::class.java).launch()
        }
    }
}
