/*
 * Shows a bottom sheet for entering a redeem code. Cancel calls `n()`. The confirm button rejects
 * an empty code with a toast; otherwise it calls `n()` and passes the code text to `action`.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupProductExchangeBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import util.ToastUtils2

class ProductExchangePopup(context: Context, val action: (String) -> Unit) : BottomPopupView(context) {

    private lateinit var mBinding: PopupProductExchangeBinding

    override fun getImplLayoutId(): Int = R.layout.popup_product_exchange

    /**
     * `mBinding` is assigned only in `y()`, so calling this earlier throws an
     * uninitialized-property error.
     */
    fun setMsg(msg: String) {
        mBinding.tvMsg.text = msg
    }

    override fun y() {
        super.y()
        mBinding = DataBindingUtil.bind(popupImplView)!!

        mBinding.tvCancel.setDebouncedClickListener { n() }

        mBinding.btnNext.setDebouncedClickListener {
            // Whitespace-only input is not empty, so it passes this check.
            if (TextUtils.isEmpty(mBinding.etCode.text.toString())) {
                ToastUtils2.show(BaseApp.getAppContext().getString(R.string.please_enter_redeem_code))
                return@setDebouncedClickListener
            }
            // `n()` runs before `action`, which then receives the code.
            n()
            action.invoke(mBinding.etCode.text.toString())
        }
    }
}
