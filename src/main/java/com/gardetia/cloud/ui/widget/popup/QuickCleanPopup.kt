/*
 * Centered dialog with three buttons, each reacting to a debounced tap. Cancel only calls n(),
 * while the other two call n() and then run the deleteOut or noDeleteOut callback from the
 * constructor, so the caller decides what each choice does.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupQuickCleanBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.dranelio.easyexplorer.R

class QuickCleanPopup(
    context: Context, val deleteOut: () -> Unit,
    val noDeleteOut: () -> Unit
) : CenterPopupView(context) {
    private lateinit var mBinding: PopupQuickCleanBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_quick_clean
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
        mBinding.tvDeleteOut.setDebouncedClickListener {
            n()
            deleteOut()
        }
        mBinding.tvNoDeleteOut.setDebouncedClickListener {
            n()
            noDeleteOut()
        }
    }
}
