/*
 * Shows a list of reward entries and lets the user exchange one. Two tabs switch the exchangedOnly
 * filter passed to UserViewModel.loadRewards, and each emission of rewards replaces the adapter's
 * data. Tapping an item's tv_reward child calls exchangeReward. Any later operationResult triggers
 * a reload with the current filter. loadingData shows or dismisses the loading indicator while
 * requests run.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.gardetia.cloud.architecture.viewmodel.UserViewModel
import com.gardetia.cloud.databinding.ActivityBonusExchangeBinding
import com.gardetia.cloud.storage.bean.RewardBean
import com.gardetia.cloud.ui.dranelio.adapter.BonusExchangeAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerWithEmpty
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class BonusExchangeActivity : XActivity<ActivityBonusExchangeBinding>() {
    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity)
                .to(BonusExchangeActivity::class.java)
                .start()
        }
    }

    /**
     * Starts with an empty list. Each rewards emission replaces it through setNewData, so nothing
     * accumulates across reloads.
     */
    private val adapter by lazy { BonusExchangeAdapter(ArrayList()) }
    private val viewModel by viewModels<UserViewModel>()
    /**
     * The tab listener writes this flag, and the post-exchange reload reads it. Starting false
     * gives the first load the same filter that tab position 0 sets.
     */
    private var exchangedOnly = false

    override fun getLayoutId(): Int = R.layout.activity_bonus_exchange

    override fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadRewards(exchangedOnly)
        viewModel.rewards.observe(this) {
            adapter.setNewData(it)
        }
        // The emitted value is ignored. Any result, success or not, reloads the list with the
        // filter currently selected.
        viewModel.operationResult.observe(this) {
            viewModel.loadRewards(exchangedOnly)
        }
    }

    override fun setListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Only positions 0 and 1 change the filter. Reselecting the current tab does
                    // nothing, so it does not reload.
                    when (it.position) {
                        0 -> {
                            exchangedOnly = false
                            viewModel.loadRewards(exchangedOnly)
                        }
                        1 -> {
                            exchangedOnly = true
                            viewModel.loadRewards(exchangedOnly)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_reward) {
                // Assumes every adapter item is a RewardBean. The position must index the
                // adapter's current data.
                viewModel.exchangeReward((adapter.data[position] as RewardBean).id)
            }
        }
        // This observer is registered in setListener, not initData. It mirrors the view model's
        // loading flag onto the activity's loading UI.
        viewModel.loadingData.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
    }

    override fun uiSetting() {
        val toolbar = binding.includeTitle.toolbar
        toolbar.initCloseTitle(this, "兑换奖励")
        val mRecyclerView = binding.rvLayout
        mRecyclerView.bindRecyclerWithEmpty(LinearLayoutManager(this), adapter)
    }
}
