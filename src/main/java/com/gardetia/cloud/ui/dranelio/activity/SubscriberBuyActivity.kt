/*
 * Shows the membership purchase screen: it loads the plan levels, then the products, and lists
 * only the buyable products of the selected level. It also creates orders, handles WeChat payment,
 * promoter codes and exchange codes. initData starts the data chain: loadPlans, then the levels
 * observer picks a starting rank from SessionState and fills the level texts, then calls
 * loadProducts, whose observer fills allProducts and shows the filtered list. Buying runs
 * createOrder, then a confirm popup fed by orderData, then WeChat pay. The "wx_pay_status" event
 * then triggers queryOrderStatus, and payedData opens SubscriberResultActivity. The observers and
 * click handlers share selectedLevelRank, selectedProduct, promoterCode and currentOrder.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.cloud.architecture.viewmodel.PayViewModel
import com.gardetia.cloud.databinding.ActivitySubscriberBuyBinding
import com.gardetia.cloud.storage.bean.LevelBean
import com.gardetia.cloud.storage.bean.OrderNewBean
import com.gardetia.cloud.storage.bean.ProductsBean
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.dranelio.adapter.SubscriberBuyAdapter
import com.gardetia.cloud.ui.dranelio.adapter.SubscriberLevelAdapter
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.ui.widget.popup.OrderConfirmPopup
import com.gardetia.cloud.ui.widget.popup.ProductExchangePopup
import com.gardetia.cloud.ui.widget.popup.PromoterCodePopup
import com.gardetia.cloud.utils.SessionState
import com.gardetia.cloud.utils.WeChatHelper
import com.gardetia.cloud.utils.ext.bindRecyclerView
import com.gardetia.cloud.utils.ext.initRightTextClick
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import callback.PopupCallback
import router.ActivityRouter
import com.dranelio.easyexplorer.common.utils.ToastUtils

class SubscriberBuyActivity : XActivity<ActivitySubscriberBuyBinding>() {

    companion object {
        /**
         * Puts subscriberType under the "subscriberType" extra; uiSetting reads it back with "" as
         * the default.
         */
        fun start(activity: Activity?, subscriberType: String) {
            ActivityRouter.with(activity).putExtra("subscriberType", subscriberType).to(SubscriberBuyActivity::class.java).start()
        }

        /**
         * Same as start, under another name.
         */
        fun launch(activity: Activity?, subscriberType: String) = start(activity, subscriberType)
    }

    private val payViewModel by viewModels<PayViewModel>()
    /**
     * Both adapters begin with empty mutable lists; their content is replaced later through
     * setNewData.
     */
    private val levelAdapter by lazy { SubscriberLevelAdapter(mutableListOf()) }
    private val buyAdapter by lazy { SubscriberBuyAdapter(mutableListOf()) }

    /**
     * Keeps every product received, so switching level only refilters this list instead of
     * reloading from the view model.
     */
    private val allProducts: MutableList<ProductsBean> = ArrayList()

    /**
     * Read from the intent in uiSetting and passed to the order popup in bindOrder.
     */
    private var subscriberType: String = ""   // 购买方式：new、upgrade、renew
    /**
     * Compared against LevelBean.rank when filtering, and also written straight into
     * levelAdapter.selectedPosition, so a rank doubles as a list position.
     */
    private var selectedLevelRank = 0 // 当前选中的级别

    // 当前选中的商品
    private var selectedProduct: ProductsBean? = null
    /**
     * Empty means no promoter code; it is set by PromoterCodePopup, cleared by the binding.d click
     * and always sent with createOrder.
     */
    private var promoterCode: String = ""
    /**
     * Null until the first orderData result; while it is null, "wx_pay_status" events are ignored.
     */
    private var currentOrder: OrderNewBean? = null

    /**
     * 设置商品列表
     */
    private fun setupProductGrid(products: List<ProductsBean>) {
        // Exactly three products gives three columns; any other count uses two, e.g. four products
        // form a 2×2 grid.
        if (products.size == 3) {
            binding.g.layoutManager = GridLayoutManager(this, 3)
        } else {
            binding.g.layoutManager = GridLayoutManager(this, 2)
        }
        // The adapter is set again after the layout manager is replaced.
        binding.g.adapter = buyAdapter
    }

    private fun bindLevels(levels: List<LevelBean>) {
        // Only ranks 0, 1 and 2 fill the comparison fields; other ranks are skipped, and a
        // repeated rank overwrites the earlier one's texts.
        levels.forEach { level ->
            when (level.rank) {
                0 -> {
                    binding.b.w.text = level.name
                    binding.b.t.text = level.deviceLimit.toString()
                    binding.b.v.text = level.msyncLimit.toString()
                    // The traffic limit gets a per-month GB suffix, e.g. 100 becomes "100GB/月".
                    binding.b.u.text = "${level.networkFlowLimit}GB/月"
                }
                1 -> {
                    binding.b.x.text = level.name
                    binding.b.o.text = level.deviceLimit.toString()
                    binding.b.q.text = level.msyncLimit.toString()
                    binding.b.p.text = "${level.networkFlowLimit}GB/月"
                }
                2 -> {
                    binding.b.y.text = level.name
                    binding.b.z.text = level.deviceLimit.toString()
                    binding.b.B.text = level.msyncLimit.toString()
                    binding.b.A.text = "${level.networkFlowLimit}GB/月"
                }
            }
        }
    }

    private fun showProducts(products: List<ProductsBean>) {
        val filterProducts: MutableList<ProductsBean> = ArrayList()
        for (i in products.indices) {
            // A product is kept only if canBuy is true and its level rank matches. For example,
            // with selectedLevelRank 1 and products of ranks [0, 1, 1], where one rank-1 product
            // cannot be bought, one product remains.
            if (products[i].canBuy && products[i].level.rank == selectedLevelRank) {
                filterProducts.add(products[i])
            }
        }

        // A non-empty result shows the views and fills the adapter; an empty one hides both views.
        if (filterProducts.size != 0) {
            binding.e.setVisible()
            binding.g.setVisible()
            buyAdapter.setNewData(filterProducts)
            // The first product is preselected so the buy button has a product without a tap.
            buyAdapter.selectedPosition = 0
            selectedProduct = buyAdapter.data[0]
            setupProductGrid(filterProducts)
        } else {
            binding.e.setGone()
            binding.g.setGone()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subscriber_buy
    }

    override fun initViews() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Products are not requested here; loadProducts runs only after levels arrive.
        payViewModel.loadPlans()

        payViewModel.levelsData.observe(this@SubscriberBuyActivity) { levelsBean ->
            val levels = levelsBean.levels
            if (levels != null) {
                levelAdapter.setNewData(levels)

                // The starting level is the one held before expiry for an expired member,
                // otherwise the current level. With no status, or a null level, the rank stays at
                // its previous value (0 at first).
                val subscriberStatus = SessionState.instance.subscriberStatus
                if (subscriberStatus != null) {
                    if (subscriberStatus.isExpired) { // 已过期
                        val levelBeforeExpired = subscriberStatus.levelBeforeExpired
                        if (levelBeforeExpired != null) {
                            selectedLevelRank = levelBeforeExpired.rank
                            levelAdapter.selectedPosition = selectedLevelRank
                        }
                    } else {
                        val level = subscriberStatus.level
                        if (level != null) {
                            selectedLevelRank = level.rank
                            levelAdapter.selectedPosition = selectedLevelRank
                        }
                    }
                }

                when (subscriberType) {
                    "new" -> {  //新购

                    }
                    "upgrade" -> {    // 升级

                    }
                    "renew" -> {  // 续费

                    }
                }

                // Runs after the starting rank is chosen and before products are requested.
                bindLevels(levels)
                payViewModel.loadProducts()
            }
        }

        payViewModel.productsData.observe(this@SubscriberBuyActivity) { productBean ->
            val products = productBean.products
            if (products != null) {
                // Appends to what is already stored, then filters the whole list.
                allProducts.addAll(products)
                showProducts(allProducts)
            }
        }

        // 订阅创建订单结果
        payViewModel.orderData.observe(this@SubscriberBuyActivity) { orderModel ->
            currentOrder = orderModel
            // The confirm action either goes to the result screen when the order is already paid,
            // or hands the order to WeChatHelper for payment.
            val orderPopup =
                OrderConfirmPopup(
                    this@SubscriberBuyActivity
                ) {
                    if (orderModel.isPayed) {
                        SubscriberResultActivity.start(this@SubscriberBuyActivity, orderModel.id)
                        finish()
                    }else {
                        WeChatHelper.payWithOrder(this@SubscriberBuyActivity, orderModel)
                    }
                }

            // Outside touches and the back key cannot close the popup, so it closes only through
            // its own actions.
            XPopup.Builder(BaseApp.appContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : PopupCallback() {
                    override fun onCreated() {
                        // Binds in onCreated so the popup's views exist. It passes the purchase
                        // mode, the product selected when the order result came in, and the order.
                        orderPopup.bindOrder(subscriberType, selectedProduct, currentOrder)
                    }
                })
                .asCustom(orderPopup)
                .show()
        }

        // Arrives after queryOrderStatus; a paid order opens the result screen and finishes, any
        // other state shows an error toast.
        payViewModel.payedData.observe(this@SubscriberBuyActivity) { orderModel ->
            if (orderModel.isPayed) {
                SubscriberResultActivity.start(this@SubscriberBuyActivity, orderModel.id)
                finish()
            }else {
                ToastUtils.showError("订单状态异常")
            }
        }

        // On success it shows a toast, finishes, and posts true on "subscriber_update" for other
        // screens. A false result does nothing.
        payViewModel.exchangeData.observe(this@SubscriberBuyActivity) { success ->
            if (success) {
                ToastUtils.showInfo("兑换成功")
                finish()
                LiveEventBus.get<Any>("subscriber_update").post(true)
            }

        }
    }

    override fun setListener() {

        // The popup is told to show the upgrade tips once it has been created.
        binding.b.s.setDebouncedClickListener {
            val contactPopup = CommonOnePopup(this@SubscriberBuyActivity)
            XPopup.Builder(BaseApp.appContext)
                .setPopupCallback(object : PopupCallback() {
                    override fun onCreated() {
                        contactPopup.showMemberUpgradeTips()
                    }
                })
                .asCustom(contactPopup)
                .show()
        }

        // Shows a fixed explanatory toast; nothing else happens.
        binding.b.e.setDebouncedClickListener {
            ToastUtils.showInfo("流量只计算经过服务器的带宽，内网或点对点带宽不算。 目前暂时无任何流量限制，请大家放心使用。")
        }

        // This and the following handlers each open WebActivity on a fixed help page.
        binding.b.d.setDebouncedClickListener {
            WebActivity.start(this@SubscriberBuyActivity, "https://docs.example/zh/guide/app/function/file_transfer.html")
        }

        binding.b.f.setDebouncedClickListener {
            WebActivity.start(this@SubscriberBuyActivity, "https://docs.example/zh/guide/app/more/app_navigation.html#jellyfin%E8%BF%9C%E7%A8%8B%E6%92%AD%E6%94%BE")
        }

        binding.b.h.setDebouncedClickListener {
            WebActivity.start(this@SubscriberBuyActivity, "https://docs.example/zh/guide/app/function/photo_backup.html")
        }

        binding.b.k.setDebouncedClickListener {
            WebActivity.start(this@SubscriberBuyActivity, "https://docs.example/zh/guide/app/function/file_backup.html")
        }

        binding.b.g.setDebouncedClickListener {
            WebActivity.start(this@SubscriberBuyActivity, "https://docs.example/zh/guide/app/more/network_drive.html")
        }

        binding.b.i.setDebouncedClickListener {
            WebActivity.start(this@SubscriberBuyActivity, "https://docs.example/zh/guide/app/more/app_navigation.html")
        }

        binding.b.j.setDebouncedClickListener {
            WebActivity.start(this@SubscriberBuyActivity, "https://docs.example/zh/guide/app/function/remote_connects.html")
        }

        // Does nothing until a product is selected; an empty promoterCode is passed as is.
        binding.a.setDebouncedClickListener {
            val product = selectedProduct
            if (product != null) {
                payViewModel.createOrder(product.id, product.productType, promoterCode)
            }
        }

        // The popup returns the entered code; the handler then shows the promoter row, stores the
        // code and displays it.
        binding.i.setDebouncedClickListener {
            XPopup.Builder(this@SubscriberBuyActivity)
                .asCustom(PromoterCodePopup(this@SubscriberBuyActivity) { code ->
                    binding.f.setVisible()
                    promoterCode = code
                    binding.j.text = "推广码：$code"
                })
                .show()
        }

        // Hides the promoter row and resets the stored code and its label to the empty state.
        binding.d.setDebouncedClickListener {
            binding.f.setGone()
            promoterCode = ""
            binding.j.text = "推广码："
        }

        // A level tap changes the rank and refilters allProducts. A non-empty result also resets
        // selectedProduct to the first match.
        levelAdapter.setOnItemClickListener { adapter, view, position ->
            levelAdapter.selectedPosition = position
            selectedLevelRank = (levelAdapter.data[position] as LevelBean).rank
            showProducts(allProducts)
        }

        // Only moves the highlight and the product chosen for the next createOrder; no request is
        // sent.
        buyAdapter.setOnItemClickListener { adapter, view, position ->
            buyAdapter.selectedPosition = position
            selectedProduct = buyAdapter.data[position]
        }

        // A true payment event with a known order starts a status query, whose answer comes back
        // through payedData.
        LiveEventBus.get("wx_pay_status", Boolean::class.java)
            .observe(this@SubscriberBuyActivity) { isPay ->
                if (isPay && currentOrder != null) {
                    payViewModel.queryOrderStatus(currentOrder!!.id)
                }
            }

        // Shows or hides the loading indicator following the view model's loading flag.
        payViewModel.loadingData.observe(this@SubscriberBuyActivity) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    override fun uiSetting() {

        // The title bar's right-hand action opens the exchange popup; an entered code goes to
        // exchangeCode, and its result comes back through exchangeData.
        binding.c.a.initRightTextClick(this@SubscriberBuyActivity, "升级会员", "兑换码") {
            XPopup.Builder(this@SubscriberBuyActivity)
                .setPopupCallback(object : PopupCallback() {
                    override fun onCreated() {

                    }
                })
                .asCustom(ProductExchangePopup(this@SubscriberBuyActivity) { code ->
                    payViewModel.exchangeCode(code)
                })
                .show()
        }

        // Levels always use three columns.
        binding.h.bindRecyclerView(GridLayoutManager(this@SubscriberBuyActivity, 3), levelAdapter)

        binding.g.isNestedScrollingEnabled = true
        // Starts with two columns; setupProductGrid later replaces the layout manager to match the
        // product count.
        binding.g.bindRecyclerView(GridLayoutManager(this@SubscriberBuyActivity, 2), buyAdapter)

        // With no extras, subscriberType stays "" and the title is left as set above.
        val receiveIntent = intent.extras
        if (receiveIntent != null) {
            subscriberType = receiveIntent.getString("subscriberType", "")
            // Only "new", "upgrade" and "renew" change the title; any other value leaves it as it
            // is.
            when (subscriberType) {
                "new" -> {
                    binding.c.a.centerTextView.text = "购买会员"
                }
                "upgrade" -> {
                    binding.c.a.centerTextView.text = "升级会员"
                }
                "renew" -> {
                    binding.c.a.centerTextView.text = "续费"
                }
            }
        }

    }
}
