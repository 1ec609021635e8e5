/*
 * Shows a bottom sheet of plans for renewing the current package and passes the chosen plan to
 * action. loadProducts filters the offered products by the current package's category, fills the
 * adapter and preselects the first entry. setPayInfo writes the current package's details and two
 * dates. The overridden y() binds mBinding and wires up the list and the next button, so it must
 * have run before loadProducts, setPayInfo or setProductInfo touch the lateinit binding.
 * selectedProduct is the state shared by list taps, loadProducts and the next button.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupProductRenewBinding
import com.gardetia.cloud.storage.bean.PayInfoBean
import com.gardetia.cloud.storage.bean.PayProductsBean
import com.gardetia.cloud.ui.dranelio.adapter.ProductUpdateAdapter
import com.gardetia.cloud.utils.CommonUtils
import com.gardetia.cloud.utils.ProductStyleHelper
import com.gardetia.cloud.utils.ext.bindRecyclerViewScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import util.ToastUtils2

class ProductRenewPopup(
    context: Context, val action: (PayProductsBean) -> Unit
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupProductRenewBinding
    /**
     * Created lazily with an empty list, so y(), which attaches it to the RecyclerView, and
     * loadProducts, which replaces its data, work on the same instance.
     */
    private val productUpdateAdapter: ProductUpdateAdapter by lazy { ProductUpdateAdapter(mutableListOf()) }

    override fun getImplLayoutId(): Int = R.layout.popup_product_renew

    /**
     * Only a "premier" or "normal" current product can yield plans. With a null product, another
     * category, or a normal package whose dueDays is 7, plans stays empty and the method returns
     * without touching the list or selectedProduct.
     */
    fun loadProducts(payProducts: List<PayProductsBean>, payInfoBean: PayInfoBean) {
        val plans = mutableListOf<PayProductsBean>()
        // 按当前套餐类别筛选可续费的方案
        payInfoBean.product?.run {
            if (category == "premier") {
                for (p in payProducts) {
                    val map = p.category
                    // Premier renewals keep every offered product that ProductStyleHelper counts
                    // as premier, in input order.
                    if (ProductStyleHelper.isPremier(map)) {
                        plans.add(p)
                    }
                }
            } else if (category == "normal") {
                if (dueDays != 7) {
                    for (p in payProducts) {
                        val map = p.category
                        // Normal renewals pass both category and dueDays to the helper, so a
                        // plan's length takes part in the match.
                        if (ProductStyleHelper.isNormalPlan(map, p.dueDays)) {
                            plans.add(p)
                        }
                    }
                }
                if (dueDays == 7) {
                }
            }
        }
        if (plans.size == 0) {
            return
        }
        productUpdateAdapter.setNewData(plans)
        // Preselects index 0 so the next button can fire without a tap. The highlight,
        // selectedProduct and the detail text are all set to the same row to keep them in step.
        selectedProduct = productUpdateAdapter.data[0]
        // The renew popup passes true here, while ProductUpdatePopup passes false for the same
        // call.
        productUpdateAdapter.setPriceInfo(payInfoBean.product, true)
        productUpdateAdapter.setSelectedPosition(0)
        setProductInfo(productUpdateAdapter.data[0])
    }

    fun setPayInfo(payInfoBean: PayInfoBean) {
        payInfoBean.product?.run {
            mBinding.tvDescription.setText(productDescription)
            mBinding.tvPrice.setText("¥$price")
            mBinding.tvDetail.setText("支持添加：${productBrief}")
            mBinding.tvFunction.setText("支持功能：${ProductStyleHelper.getDescription(payInfoBean)}")

            mBinding.tvDueDate.setText(CommonUtils.DateFormatter.formatChineseDay(CommonUtils.parseDateTime(payInfoBean.longestPlanDueDateLocal)))
            // The longest plan's due date plus 365 days: 365 × 24 × 60 × 60 × 1000 =
            // 31,536,000,000 ms. The 365L keeps this in Long, past the Int range, and leap days
            // are not counted.
            mBinding.tvRenewDueDate.setText(
                CommonUtils.DateFormatter.formatChineseDay(
                    CommonUtils.parseDateTime(payInfoBean.longestPlanDueDateLocal) + 365L * 24 * 60 * 60 * 1000
                )
            )
        }
    }

    private var selectedProduct: PayProductsBean? = null

    override fun y() {
        super.y()
        mBinding = DataBindingUtil.bind<PopupProductRenewBinding>(popupImplView)!!
        mBinding.rvProduct.bindRecyclerViewScroll(
            LinearLayoutManager(context), productUpdateAdapter, false
        )
        // With no selection only a toast is shown. Otherwise n() is called first and then action
        // receives the selected plan.
        mBinding.btnNext.setDebouncedClickListener {
            if (selectedProduct == null) {
                ToastUtils2.show(BaseApp.getAppContext().getString(R.string.please_select_a_package))
                return@setDebouncedClickListener
            }
            n()
            selectedProduct?.run(action)
        }

        // A tap moves the highlight, selectedProduct and the detail text together, so the next
        // button sends the row that was tapped last.
        productUpdateAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            productUpdateAdapter.setSelectedPosition(position)
            selectedProduct = productUpdateAdapter.data[position]
            setProductInfo(productUpdateAdapter.data[position])
        }
    }

    /**
     * Overwrites tvDetail and tvFunction, which setPayInfo also fills, so whichever runs last
     * decides the text. The labels here come from string resources.
     */
    fun setProductInfo(payProductsBean: PayProductsBean) {
        mBinding.tvDetail.text =
            BaseApp.getAppContext().getString(R.string.support_to_add) + "：" + payProductsBean.productBrief
        mBinding.tvFunction.text =
            BaseApp.getAppContext().getString(R.string.support_features) + "：" + ProductStyleHelper.getDescriptionFor(payProductsBean.category, payProductsBean.dueDays)
    }
}
