/*
 * Runs account cancellation in two server steps. A tap on tvOff asks LoginViewModel to send a
 * verification code. The sendCodeResult observer stores the returned nonce in smsCodeNonce and
 * shows an AccountOffPopup. That popup can request the code again or submit the entered code,
 * together with the stored nonce, to UserViewModel. When smsSent emits, a success popup is shown
 * and the activity finishes. smsCodeNonce and popup are the state shared between the observers and
 * the popup's callbacks.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.architecture.viewmodel.UserViewModel
import com.gardetia.cloud.databinding.ActivityAccountOffBinding
import com.gardetia.cloud.ui.widget.popup.AccountOffPopup
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup
import com.gardetia.cloud.utils.LoginAgreementHelper
import com.gardetia.cloud.utils.ext.initCloseTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import util.StringUtils
import router.ActivityRouter

class AccountOffActivity : XActivity<ActivityAccountOffBinding>() {
    /**
     * Fills in the success popup's title, tip and button text from onCreated, the XPopupCallback
     * hook that runs once the popup view exists.
     */
    class CancelSuccessCallback(
        private val popup: CommonOnePopup,
        private val activity: AccountOffActivity
    ) : XPopupCallback() {
        override fun onCreated() {
            popup.setTitle(activity.getString(R.string.account_cancel_success_title))
            popup.setCommonTips(activity.getString(R.string.account_cancel_success_msg))
            popup.setConfirmText(activity.getString(R.string.got_it))
        }
    }

    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_off
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A non-empty message is taken as the nonce for the later submit. An empty message counts
        // as a failed send.
        loginViewModel.sendCodeResult.observe(this){ msg ->
            dismissLoading()
            if ( !StringUtils.isEmpty(msg)) {
                // Each successful send overwrites the nonce, so a resend makes the later submit
                // use the newest one.
                smsCodeNonce = msg
                uiDelegate.showToast(getString(R.string.verification_code_sent_successfully))
                // On a resend, the existing popup is reused and show() is called on it only when isShow()
                // is false; the first success creates the popup.
                popup?.let { view->
                    if (!view.isShow()) {
                        view.show()
                    }
                }?:kotlin.run {
                    showCancelPopup()
                }
            } else {
                uiDelegate.showToast(getString(R.string.verification_code_sent_failed))
            }
        }
        // Any emission counts as a successful cancellation, and the emitted value itself is not
        // read.
        userViewModel.smsSent.observe(this) {
            uiDelegate.showToast(getString(R.string.account_cancel_success_title))
            val popup = CommonOnePopup(this)
            // The success popup is built on the application context, and finish() follows show()
            // at once without waiting for the popup.
            XPopup.Builder(BaseApp.getAppContext())
                .setPopupCallback(CancelSuccessCallback(popup, this))
                .asCustom(popup)
                .show()
            finish()
        }
    }

    override fun setListener() {
        getBinding().tvOff.setDebouncedClickListener {
            showLoading()
            // The masked nick name picks the target and code type: display name with type 7 when
            // RegexUtils.isEmail passes, otherwise the second nick name with type 4.
            if (RegexUtils.isEmail(LoginAgreementHelper.getMaskedNickName())) {
                loginViewModel.sendCode(LoginAgreementHelper.getDisplayName(), 7)
            } else {
                loginViewModel.sendCode(LoginAgreementHelper.getNickName2(), 4)
            }
        }
        getBinding().tvCancel.setDebouncedClickListener {
            finish()
        }
    }

    /**
     * Stays null until the first successful code send. Afterwards it holds the same
     * AccountOffPopup instance for reuse.
     */
    private var popup: AccountOffPopup? = null

    private fun showCancelPopup() {
        // The first lambda resends the code with the same email-or-nick-name choice as tvOff. The
        // second receives the entered code.
        popup = AccountOffPopup(this, {
            showLoading()
            if (RegexUtils.isEmail(LoginAgreementHelper.getMaskedNickName())) {
                loginViewModel.sendCode(LoginAgreementHelper.getDisplayName(), 7)
            } else {
                loginViewModel.sendCode(LoginAgreementHelper.getNickName2(), 4)
            }
        }, {
            // Pairs the entered code with the nonce from the latest successful send.
            userViewModel.sendSmsCode(smsCodeNonce,it)
        })
        // Outside taps cannot close this popup, but back can. The field keeps the instance after a
        // back press, so a later successful send re-shows it.
        XPopup.Builder(BaseApp.getAppContext())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    override fun uiSetting() {
        getBinding().includeTitle.toolbar.initCloseTitle(this, getString(R.string.account_cancel))
        getBinding().tvPhone.text = LoginAgreementHelper.getMaskedNickName()
    }

    companion object Launcher {
        fun open(activity: Activity) {
            ActivityRouter.newIntent(activity)
                .to(AccountOffActivity::class.java)
                .launch()
        }
    }

    private var smsCodeNonce = ""
    /**
     * viewModels() resolves each model lazily on first access, scoped to this activity.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()


}
