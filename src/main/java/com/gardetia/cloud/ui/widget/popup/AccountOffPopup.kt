/*
 * Bottom sheet that collects a verification code for the account whose masked nickname it shows.
 * onCreate binds the layout, wires the cancel, resend and confirm views, and starts a 60-step
 * countdown that keeps the resend view disabled until it ends. Confirm refuses an empty code;
 * otherwise it dismisses the sheet and hands the typed text to action.
 */
package com.gardetia.cloud.ui.widget.popup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.gardetia.cloud.App
import com.gardetia.cloud.databinding.PopupAccountOffBinding
import com.gardetia.cloud.utils.LoginAgreementHelper
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.startCountdown
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.CoroutineScope
import util.Logger
import util.ToastUtils2

class AccountOffPopup(
    val activity: FragmentActivity,
    val count: () -> Unit,
    val action: (String) -> Unit
) : BottomPopupView(activity) {
    private lateinit var mBinding: PopupAccountOffBinding
    override fun getImplLayoutId(): Int = R.layout.popup_account_off
    override fun onCreate() {
        super.onCreate()
        // Binding must follow super.onCreate, which provides popupImplView; the !! throws if the
        // layout is not a data-binding layout.
        mBinding = DataBindingUtil.bind<PopupAccountOffBinding>(popupImplView)!!
        mBinding.tvAccount.text = LoginAgreementHelper.getMaskedNickName()
        mBinding.tvCancel.setDebouncedClickListener { dismiss() }
        // Tapping only calls count; nothing in this class restarts the countdown.
        mBinding.tvCount.setDebouncedClickListener { count() }
        mBinding.btnConfirm.setDebouncedClickListener {
            // isEmpty, not isBlank, so a code of only spaces passes through to action.
            if (mBinding.edtCode.text.isEmpty()) {
                ToastUtils2.show(BaseApp.getAppContext().getString(R.string.please_enter_verification_code))
                return@setDebouncedClickListener
            }
            // Dismissing first means action runs while the sheet is already closing.
            dismiss()
            action(mBinding.edtCode.text.toString())
        }
        // Runs on every onCreate, so the resend view starts disabled.
        startCountdown()
    }

    // Locks the resend button for 60 seconds and shows the remaining time on it.
    private fun startCountdown() {
        var timeDownScope: CoroutineScope? = null
        activity.startCountdown(
            60,
            start = {
                timeDownScope = it
                Logger.debug("开始")
                mBinding.tvCount.isEnabled = false
            },
            next = {
                Logger.debug("当时计数：$it")
                mBinding.tvCount.text = "${it}S"
                mBinding.tvCount.setTextColor(
                    ContextCompat.getColor(
                        App.getInstance(),
                        R.color.black
                    )
                )
                mBinding.tvCount.isEnabled = false
            },
            end = {
                Logger.debug("结束倒计时")
                mBinding.tvCount.text = BaseApp.getAppContext().getString(R.string.resend)
                mBinding.tvCount.setTextColor(
                    ContextCompat.getColor(
                        App.getInstance(),
                        R.color.theme_color
                    )
                )
                mBinding.tvCount.isEnabled = true
            }
        )
    }

    /**
     * Reads the live input, but mBinding is lateinit, so reading this before onCreate throws.
     */
    val code: String get() = mBinding.edtCode.text.toString()
}
