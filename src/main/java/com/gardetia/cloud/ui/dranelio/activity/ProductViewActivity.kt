/*
 * Shows the list of payment products. initData asks DeviceViewModel to load them and observes its
 * LiveData, replacing the adapter's list on each emission. uiSetting sets a titled toolbar from a
 * string resource and attaches that same adapter to the RecyclerView, and start opens the screen
 * through ActivityRouter.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.cloud.architecture.viewmodel.DeviceViewModel
import com.gardetia.cloud.databinding.ActivityProductViewBinding
import com.gardetia.cloud.ui.dranelio.adapter.ProductViewAdapter
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter

class ProductViewActivity : XActivity<ActivityProductViewBinding>() {

    private val viewModel by viewModels<DeviceViewModel>()

    /**
     * Lazily created with an empty list, so the instance bound in uiSetting is the one the
     * observer later fills.
     */
    private val adapter by lazy {
        ProductViewAdapter(mutableListOf())
    }
    override fun getLayoutId() = R.layout.activity_product_view

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadPayProducts()
        // Each emission goes straight to setNewData with no null check and replaces the whole
        // list.
        viewModel.payProductsOwnerLiveData.observe(this) { products ->
            adapter.setNewData(products)
        }
    }

    override fun initViews() {

    }
    override fun setListener() {

    }

    override fun uiSetting() {
        initCloseTitle(binding.includeTitle.toolbar, this, getString(R.string.payment_package))
        binding.rvLayout.bindRecyclerView(LinearLayoutManager(this), adapter)
    }
    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity)
                .target(ProductViewActivity::class.java).launch()
        }
    }
}
