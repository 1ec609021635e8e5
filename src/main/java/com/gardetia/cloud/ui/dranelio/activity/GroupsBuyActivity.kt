/*
 * Runs the screen for buying a new group, renewing one or upgrading one, chosen by the "groupType"
 * extra that launch puts on the intent and uiSetting reads. initData asks PayViewModel for the
 * product list, shows it in a grid, and picks the first product by default. Tapping a product
 * updates the name, days and price labels through selectProduct. The buy button turns the
 * selection into an order, and the order's LiveData opens a confirm popup. That popup either goes
 * straight to the result screen or starts WeChat pay, whose "wx_pay_status" event queries the
 * stored pendingOrder.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import callback.PopupCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.ActivityGroupsBuyBinding
import com.gardetia.cloud.storage.bean.GroupProductsBean
import com.gardetia.cloud.storage.bean.OrderNewBean
import com.gardetia.cloud.ui.dranelio.adapter.GroupProductsAdapter
import com.gardetia.cloud.ui.widget.popup.GroupOrderConfirmPopup
import com.gardetia.cloud.ui.widget.popup.ProductExchangePopup
import com.gardetia.cloud.ui.widget.popup.TipPopup
import com.gardetia.cloud.utils.SessionState
import com.gardetia.cloud.utils.WeChatHelper
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setRightTextClick
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import router.ActivityRouter
import util.ToastUtils2

class GroupsBuyActivity: XActivity<ActivityGroupsBuyBinding>() {

    private val payViewModel: PayViewModel by viewModels()
    /**
     * Created on first use, so whichever of the base class hooks touches it first builds the
     * single instance shared by the grid and the click handlers.
     */
    private val productsAdapter by lazy {
        GroupProductsAdapter(mutableListOf())
    }

    /**
     * Null until the product list arrives or an item is tapped; while null the buy button ignores
     * clicks.
     */
    private var selectedProduct: GroupProductsBean.ProductsBean ?= null
    /**
     * Latest order from createOrder, kept so the confirm popup and the later pay status query can
     * reach it.
     */
    private var pendingOrder: OrderNewBean ?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_groups_buy
    }

    override fun initViews() {
    }

    /**
     * Filled from the intent extra in uiSetting; values other than "new", "renew" and "upgrade"
     * leave the title unchanged and make the buy button do nothing.
     */
    private var groupType = ""

    override fun initData(savedInstanceState: Bundle?) {
        // The request only starts the load; the result comes back through the LiveData observed
        // next.
        payViewModel.fetchGroupProducts()
        payViewModel.getGroupProducts().observe(this){ it ->
            productsAdapter.setNewData(it.products)
            // An empty list keeps any earlier selection and leaves the labels as they were.
            if (it.products.size != 0) {
                productsAdapter.setSelectedPosition(0)
                binding.tvProductName.text = productsAdapter.data[0].name
                binding.tvDueDays.text = productsAdapter.data[0].dueDays.toString() + "天"
                selectedProduct = productsAdapter.data[0]
                selectProduct(productsAdapter.data[0])
            }
            // Enabled even for an empty list; with no selection the click handler simply returns.
            binding.btnBuyNew.isEnabled = true
        }

        payViewModel.getExchangeResult().observe(this){ result ->
            if (result) {
                ToastUtils2.showSuccess("兑换成功")
                // The screen closes first, then "groups_update" is posted so observers elsewhere
                // can reload their groups.
                this.finish()
                LiveEventBus.get<Any>("groups_update").post(true)
            }
        }

        payViewModel.getCreatedOrder().observe(this){ order ->
            pendingOrder = order
            // The lambda runs when the user confirms; an order already marked paid skips payment
            // entirely.
            val popup = GroupOrderConfirmPopup(this) {
                if (order.isPayed) {
                    GroupsResultActivity.launch(this, order.id)
                    this.finish()
                } else {
                    // 微信支付
                    WeChatHelper.payWithOrder(this, order)
                }
            }
            // Back press and outside taps cannot close it, so the user has to answer the popup;
            // onCreated fills it with the current type, product and order.
            XPopup.Builder(BaseApp.getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).setPopupCallback(object : PopupCallback() {
                public override fun onCreated() {
                    popup.refreshInfo(groupType, selectedProduct, pendingOrder)
                }
            }).asCustom(popup).show()
        }

        // Answer to queryOrderStatus after WeChat reports success; an unpaid result only shows an
        // error toast.
        payViewModel.getOrderStatus().observe(this){ orderNewBean ->
            if (orderNewBean.isPayed) {
                GroupsResultActivity.launch(this, orderNewBean.id)
                this.finish()
            } else {
                ToastUtils2.showError("订单状态异常")
            }
        }
    }


    override fun setListener() {
        binding.tvDetail.setDebouncedClickListener {
            val popup = TipPopup(this)
            XPopup.Builder(this)
                .setPopupCallback(object : PopupCallback() {
                    public override fun onCreated() {
                        popup.setTitle("购买须知")
                        popup.setTip("""
            1、请确认权益后再购买；
            2、成员数量：不包含管理员在内的成员数量；""".trimIndent())
                    }
                })
                .asCustom(popup)
                .show()
        }

        binding.llPrice.setDebouncedClickListener {
            binding.llPriceDetail.setVisible()
        }

        binding.tvPriceDetailClose.setDebouncedClickListener {
            binding.llPriceDetail.setGone()
        }


        // Mirrors the default selection in initData, so a tap and the initial load leave the same
        // labels and price panel.
        productsAdapter.setOnItemClickListener { adapter, view, pos ->
            productsAdapter.setSelectedPosition(pos)
            binding.tvProductName.text = productsAdapter.data[pos].name
            binding.tvDueDays.text = productsAdapter.data[pos].dueDays.toString() + "天"
            selectedProduct = productsAdapter.data[pos]
            selectProduct(productsAdapter.data[pos])
        }

        binding.btnBuyNew.setDebouncedClickListener {
            // 购买
            selectedProduct?.let { product ->
                val productId = product.id
                // Renew and upgrade send the current session group's id with the flag true, and
                // "new" sends 0 with false. Without a session group, renew and upgrade create no
                // order.
                when (groupType) {
                    "renew" -> {  // 续费
                        val groupBean = SessionState.instance.group
                        if (groupBean != null) {
                            val groupId = groupBean.id
                            payViewModel.createOrder(productId, product.productType, groupId, true)
                        }
                    }

                    "new" -> {  // 购买
                        payViewModel.createOrder(productId, product.productType, 0, false)
                    }

                    "upgrade" -> {  // 升级
                        val groupBean = SessionState.instance.group
                        if (groupBean != null) {
                            val groupId = groupBean.id
                            payViewModel.createOrder(productId, product.productType, groupId, true)
                        }
                    }

                }
            }

        }

        // Only a true result triggers a query, and only when an order was created on this screen.
        LiveEventBus.get("wx_pay_status", Boolean::class.java).observe(this) { result ->
            if (result) {
                //获取支付状态
                pendingOrder?.let {
                    payViewModel.queryOrderStatus(it.id)
                }
            }
        }

        // Ties the ViewModel's loading flag to the base class loading dialog.
        payViewModel.getLoading().observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

    }


    override fun uiSetting() {
        // The right toolbar text opens the code exchange popup; its key goes to exchangeCode, and
        // success is handled by the exchange observer in initData.
        binding.includeTitle.toolbar.setRightTextClick(this, "购买群组", "兑换码") {
            val popup = ProductExchangePopup(this) { key ->
                payViewModel.exchangeCode(key)
            }
            XPopup.Builder(this)
                .setPopupCallback(object : PopupCallback() {
                    public override fun onCreated() {
                        popup.setMsg("温馨提示：1、兑换码将为你兑换一个新的群组。")
                    }
                })
                .asCustom(popup)
                .show()
        }

        // 获取传值
        val extras = intent.extras
        if (extras != null) {
            // A missing key yields "", which leaves the default title.
            groupType = extras.getString("groupType", "")
            when (groupType) {
                "upgrade" -> {
                    binding.includeTitle.toolbar.centerTextView.text = "升级群组"
                }

                "new" -> {
                    binding.includeTitle.toolbar.centerTextView.text = "购买群组"
                }

                "renew" -> {
                    binding.includeTitle.toolbar.centerTextView.text = "续费群组"
                }
            }
        }

        // Products are laid out four per row.
        binding.rvLayout.bindRecyclerView(
            GridLayoutManager(this, 4),
            productsAdapter
        )

    }

    /**
     * Fills the price panel for a product. The discount is the float difference of the two prices,
     * so an origin price of 99 and a price of 79 give "减¥20.0".
     */
    private fun selectProduct(product: GroupProductsBean.ProductsBean) {
        binding.tvTotalPrice.text = "合计：${product.price}元"
        binding.tvPrice.text = "¥${product.price}"
        binding.tvOriginPrice.text = "¥${product.originPrice}"
        binding.tvDiscount.text = "减¥${product.originPrice.toFloat() - product.price.toFloat()}"
    }

    /**
     * Callers pass "new", "renew" or "upgrade", which uiSetting reads back from the "groupType"
     * extra.
     */
    companion object launcher {
        fun launch(activity: Activity?, groupType: String) {
            ActivityRouter.from(activity)
                .putExtra("groupType",groupType)
                .target(GroupsBuyActivity::class.java)
                .start()
        }
    }

}
