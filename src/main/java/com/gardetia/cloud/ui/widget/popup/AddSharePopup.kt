/*
 * Bottom sheet asking for a user account through the viewPhone field. Confirm shows a toast and
 * stays open on empty input; otherwise it dismisses and passes the text to the listener. Cancel
 * only dismisses.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.cloud.databinding.PopupAddShareBinding
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import util.ToastUtils2

class AddSharePopup(context: Context, val listener: OnPhoneConfirmListener?) :
    BottomPopupView(context) {

    private lateinit var mBinding: PopupAddShareBinding

    override fun getImplLayoutId(): Int = R.layout.popup_add_share

    /**
     * Both setters write through mBinding, so they only work after onCreate has bound the layout;
     * earlier calls throw.
     */
    fun setConfirmText(text: String) {
        mBinding.tvConfirmText.text = text
    }
    fun setContent(text: String) {
        mBinding.viewPhone.setContent(text)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<PopupAddShareBinding>(popupImplView)!!
        mBinding.btnConfirm.setDebouncedClickListener {
            // getContent is read twice, once for the check and once for the listener, after
            // dismiss.
            if (mBinding.viewPhone.getContent().isEmpty()) {
                ToastUtils2.show(
                    BaseApp.getAppContext().getString(R.string.please_enter_the_user_account)
                )
                return@setDebouncedClickListener
            }
            dismiss()
            // With a null listener, a valid confirm just closes the sheet.
            listener?.onConfirm(mBinding.viewPhone.getContent())
        }
        mBinding.tvCancel.setDebouncedClickListener { dismiss() }
    }

    interface OnPhoneConfirmListener {
        fun onConfirm(phone: String)
    }
}
