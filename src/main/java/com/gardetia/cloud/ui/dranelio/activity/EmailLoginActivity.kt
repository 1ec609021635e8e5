/*
 * Signs in by email in one of two modes, toggled by tvSwitch. Password mode calls loginByPassword;
 * code mode calls loginByEmailCode with the nonce kept from the last sendCode reply. Both buttons
 * check the email format first, and login also checks the agreement box and the current mode's
 * field before showing loading. The observers hide the loading again; a successful login goes
 * through MainActivity.startPrivacyOrHome and finishes, while a failure only hides the loading.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.gardetia.cloud.App
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.databinding.ActivityEmailLoginBinding
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.utils.CountDownHelper
import com.gardetia.cloud.utils.LoginAgreementHelper
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import router.ActivityRouter
import util.ToastUtils2

/**
 * Email sign-in: email + password, or email + a code sent by email (type 5). It leads to the
 * email register and reset screens.
 */
class EmailLoginActivity : XActivity<ActivityEmailLoginBinding>() {

    /**
     * Created lazily on first use, which is in initData, and scoped to this activity.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    /** True while the code form is shown instead of the password form. */
    private var codeMode = false

    /** Nonce returned with the last code sent; the code login sends it back. */
    private var nonce = ""

    override fun getLayoutId() = R.layout.activity_email_login

    override fun initViews() {
    }

    override fun uiSetting() {
        LoginAgreementHelper.setupAgreementCheckBox(this, binding.cbAgree)
        // Draws the password form first, since codeMode starts false.
        showMode()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Prefills the email with the saved display name; that text still has to pass the email
        // check before any request.
        binding.etEmail.setText(LoginAgreementHelper.getDisplayName())
        // The lambda parameter shadows the field, hence this.nonce for the store.
        loginViewModel.sendCodeResult.observe(this) { nonce ->
            dismissLoading()
            // An empty or null reply counts as a failure, and the previous nonce is kept.
            if (!TextUtils.isEmpty(nonce)) {
                this.nonce = nonce
                ToastUtils2.show(getString(R.string.verification_code_sent_successfully))
                CountDownHelper.getInstance()?.start()
            } else {
                ToastUtils2.show(getString(R.string.verification_code_sent_failed))
            }
        }
        loginViewModel.loginResult.observe(this) { result ->
            dismissLoading()
            // Only true moves on; false leaves the form open for another try.
            if (result) {
                ToastUtils2.show(getString(R.string.login_successful))
                MainActivity.startPrivacyOrHome(this)
                finish()
            }
        }
    }

    override fun setListener() {
        CountDownHelper.getInstance().setListener(object : CountDownHelper.CountdownListener {
            override fun onCountdownFinished(type: Int) {
                binding.tvGetCode.text = getString(R.string.reacquire)
                binding.tvGetCode.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_color))
                binding.tvGetCode.isEnabled = true
                binding.etEmail.isEnabled = true
            }

            override fun onCountdownTick(type: Int, millisUntilFinished: Long) {
                // Remaining milliseconds are floored to seconds: 4,999 ms shows as "4S".
                binding.tvGetCode.text = String.format("%sS", (millisUntilFinished / 1000).toInt())
                binding.tvGetCode.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.black_percent_24))
                binding.tvGetCode.isEnabled = false
                // The email stays locked until the countdown ends, so the address cannot change
                // while a sent code is pending.
                binding.etEmail.isEnabled = false
            }
        })

        binding.tvSwitch.setDebouncedClickListener {
            // Switching only swaps which form is visible; text typed in either form and the nonce
            // are kept.
            codeMode = !codeMode
            showMode()
        }

        binding.tvGetCode.setDebouncedClickListener {
            if (!RegexUtils.isEmail(binding.etEmail.text.toString())) {
                ToastUtils2.show(getString(R.string.please_input_the_correct_email_address))
                return@setDebouncedClickListener
            }
            showLoading()
            // 5 is this screen's code type; the phone reset screen sends 2.
            loginViewModel.sendCode(binding.etEmail.text.toString(), 5)
        }

        binding.btnLogin.setDebouncedClickListener {
            val email = binding.etEmail.text.toString()
            if (!RegexUtils.isEmail(email)) {
                ToastUtils2.show(getString(R.string.please_input_the_correct_email_address))
                return@setDebouncedClickListener
            }
            // The agreement must be accepted before either sign-in is sent.
            if (!binding.cbAgree.isChecked) {
                ToastUtils2.show(getString(R.string.user_tip))
                return@setDebouncedClickListener
            }
            if (codeMode) {
                val code = binding.etCode.text.toString()
                if (TextUtils.isEmpty(code)) {
                    ToastUtils2.show(getString(R.string.please_enter_verification_code))
                    return@setDebouncedClickListener
                }
                showLoading()
                // The nonce is passed as it is, so it is empty if no code was sent successfully on
                // this screen.
                loginViewModel.loginByEmailCode(email, code, nonce)
            } else {
                val password = binding.etPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    ToastUtils2.show(getString(R.string.please_enter_password))
                    return@setDebouncedClickListener
                }
                showLoading()
                loginViewModel.loginByPassword(email, password)
            }
        }

        binding.tvRegister.setDebouncedClickListener { EmailRegisterActivity.launch(this) }
        binding.tvForgotPassword.setDebouncedClickListener { EmailResetPasswordActivity.launch(this) }
    }

    /**
     * Only one form is visible at a time, and the switch label names the other mode; in code mode
     * it offers signing in with the account.
     */
    private fun showMode() {
        if (codeMode) {
            binding.llPassword.setGone()
            binding.llCode.setVisible()
            binding.tvSwitch.text = getString(R.string.login_with_account)
        } else {
            binding.llCode.setGone()
            binding.llPassword.setVisible()
            binding.tvSwitch.text = getString(R.string.login_with_verification_code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared countdown when this screen goes away.
        CountDownHelper.getInstance()?.cancel()
    }

    companion object companion {
        fun start(activity: Activity?) {
            // CLEAR_TOP with SINGLE_TOP brings an existing login screen forward and closes the
            // screens above it, instead of stacking a second one.
            ActivityRouter.with(activity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .to(EmailLoginActivity::class.java)
                .launch()
        }
    }
}
