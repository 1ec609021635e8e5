/*
 * Bottom sheet that shows a title, a tip text and a confirm button that dismisses it. The binding
 * is made in onCreate, so the text setters only take effect once the popup has been created.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupTipBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.lxj.xpopup.core.BottomPopupView

class TipPopup(context : Context) : BottomPopupView(context) {
    private lateinit var mBinding: PopupTipBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_tip
    }


    /**
     * This setter and the two below need onCreate() to have run first, because mBinding is only assigned
     * there.
     */
    fun setConfirmText(text : String) {
        mBinding.btnConfirm.text = text
    }

    fun setTip(text: String) {
        mBinding.tvTip.text = text
    }

    fun setTitle(text: String) {
        mBinding.tvTitle.text = text
    }

    override fun onCreate() {
        super.onCreate()
        // If the view has no data-binding layout, bind returns null and !! throws.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.btnConfirm.setDebouncedClickListener {
            dismiss()
        }
    }

}
