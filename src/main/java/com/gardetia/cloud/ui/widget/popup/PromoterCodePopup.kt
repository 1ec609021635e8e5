package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupPromoterCodeBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.utils.ToastUtils

class PromoterCodePopup(
    context: Context,
    val action: (String) -> Unit
) : BottomPopupView(context) {
    private lateinit var mBinding: PopupPromoterCodeBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_promoter_code
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is built from popupImplView only after super.onCreate() has run, so the calls below
        // come after it; the !! throws if the layout is not a data-binding layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvConfirm.setDebouncedClickListener {
            // An empty code shows a toast and leaves the popup open; the action never receives an
            // empty string.
            if (mBinding.edtCode.text.isEmpty()) {
                ToastUtils.show("请输入推广码")
                return@setDebouncedClickListener
            }
            // The popup is dismissed before the action runs, so the action sees the code but not
            // an open popup.
            n()
            action(mBinding.edtCode.text.toString())
        }
        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
    }
}
