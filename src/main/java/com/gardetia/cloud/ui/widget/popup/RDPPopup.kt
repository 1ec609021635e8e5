/*
 * Bottom sheet built from popup_rdp with confirm and cancel buttons, each calling n() on a
 * debounced tap. setConfirmText replaces the confirm label.
 */
package com.gardetia.cloud.ui.widget.popup

import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupRdpBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.dranelio.easyexplorer.R

class RDPPopup protected constructor() : BottomPopupView(null) {
    private lateinit var mBinding: PopupRdpBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_rdp
    }

    val listener: OnRdpListener?
        get() = null

    /**
     * Valid only after onCreate() has bound mBinding; an earlier call throws.
     */
    fun setConfirmText(text: String) {
        mBinding.tvConfirm.text = text
    }

    override fun onCreate() {
        super.onCreate()
        // mBinding is lateinit and set only here, so both click handlers and setConfirmText depend
        // on onCreate having run first.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvConfirm.setDebouncedClickListener{
            n()
            listener
        }
        mBinding.tvCancel.setDebouncedClickListener {
            n()
        }
    }

    interface OnRdpListener
}
