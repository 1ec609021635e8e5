/*
 * Offers premier plans as upgrades in a bottom sheet and passes the chosen one to action. y()
 * binds the view and wires up the list and the next button. loadProducts fills the adapter with
 * every product ProductStyleHelper counts as premier and preselects the first one. List taps then
 * update selectedProduct and the detail lines. Because mBinding is lateinit and set in y(), y()
 * must run before loadProducts and setProductInfo.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gardetia.cloud.databinding.PopupProductUpdateBinding
import com.gardetia.cloud.storage.bean.PayInfoBean
import com.gardetia.cloud.storage.bean.PayProductsBean
import com.gardetia.cloud.ui.dranelio.adapter.ProductUpdateAdapter
import com.gardetia.cloud.utils.ProductStyleHelper
import com.gardetia.cloud.utils.ext.bindRecyclerViewScroll
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView
import util.ToastUtils2

class ProductUpdatePopup(
    context: Context, val action: (PayProductsBean) -> Unit
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupProductUpdateBinding
    private val productUpdateAdapter: ProductUpdateAdapter by lazy { ProductUpdateAdapter(mutableListOf()) }

    override fun getImplLayoutId(): Int = R.layout.popup_product_update

    /**
     * The current package's category plays no part in this filter; payInfoBean is used only for
     * the adapter's price info. If no product counts as premier, the method returns early and
     * leaves the list and selectedProduct untouched.
     */
    fun loadProducts(payProducts: List<PayProductsBean>, payInfoBean: PayInfoBean) {
        val plans = mutableListOf<PayProductsBean>()

        for (p in payProducts) {
            val map = p.category
            if (ProductStyleHelper.isPremier(map)) {
                plans.add(p)
            }
        }
        if (plans.size == 0) {
            return
        }
        productUpdateAdapter.setNewData(plans)
        selectedProduct = productUpdateAdapter.data[0]
        // The false flag is the only difference from the renew popup's call to setPriceInfo.
        productUpdateAdapter.setPriceInfo(payInfoBean.product, false)
        productUpdateAdapter.setSelectedPosition(0)
        setProductInfo(productUpdateAdapter.data[0])
    }

    private var selectedProduct: PayProductsBean? = null

    override fun y() {
        super.y()
        mBinding = DataBindingUtil.bind<PopupProductUpdateBinding>(popupImplView)!!
        mBinding.rvProduct.bindRecyclerViewScroll(
            LinearLayoutManager(context), productUpdateAdapter, false
        )
        // With no selection only a toast appears. Otherwise n() is called and then action receives
        // the plan.
        mBinding.btnNext.setDebouncedClickListener {
            if (selectedProduct == null) {
                ToastUtils2.show("请选择套餐")
                return@setDebouncedClickListener
            }
            n()
            selectedProduct?.run(action)
        }

        // A tap keeps the highlight, selectedProduct and the detail lines on the same row.
        productUpdateAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            productUpdateAdapter.setSelectedPosition(position)
            selectedProduct = productUpdateAdapter.data[position]
            setProductInfo(productUpdateAdapter.data[position])
        }
    }

    /**
     * The labels are fixed Chinese literals here, while the renew popup reads them from string
     * resources.
     */
    fun setProductInfo(payProductsBean: PayProductsBean) {
        mBinding.tvDetail.text = "支持添加：${payProductsBean.productBrief}"
        mBinding.tvFunction.text = "支持功能：${ProductStyleHelper.getDescriptionFor(payProductsBean.category, payProductsBean.dueDays)}"
    }
}
