/*
 * Centered dialog offering cancel or continue: both buttons call n() on a debounced tap, and only
 * continue then runs the next callback the caller passed in.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupRegisterNoEmailBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.dranelio.easyexplorer.R

class RegisterNoEmailPopup(context: Context, val next: () -> Unit) :
    CenterPopupView(context) {
    private lateinit var mBinding: PopupRegisterNoEmailBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_register_no_email
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.tvCancel.setDebouncedClickListener{
            n()
        }
        mBinding.tvContinue.setDebouncedClickListener{
            n()
            // next runs only after n() has returned.
            next()
        }
    }
}
