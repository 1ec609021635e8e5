/*
 * Runs a two-step email verification screen: the llGetCode panel collects the email and requests a
 * code, and the llLogin panel takes the code and submits it. Both send buttons call
 * LoginViewModel.sendCode, and the sendCodeResult observer stores the returned nonce, starts the
 * CountDownHelper countdown and swaps to the login panel. Login sends the email, typed code,
 * carried-in password and nonce to registerAndLogin, and loginResult leads home on success. Back
 * from the login panel restores the request panel and cancels the countdown. The countdown comes
 * from CountDownHelper.getInstance, so its listener and timer are reached from more than one
 * method.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.gardetia.cloud.App
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.databinding.ActivityEmailViaBinding
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.CountDownHelper
import com.gardetia.cloud.utils.ext.initBackTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import listener.ClickListener
import router.ActivityRouter
import util.StringUtils
import util.ToastUtils2

class EmailViaActivity : XActivity<ActivityEmailViaBinding>(), TextWatcher {
    private var titleBar: CommonTitleBar? = null

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Nonce returned when a code was sent, taken from the launch extras or from sendCodeResult;
     * empty until a code has been sent, and forwarded to registerAndLogin.
     */
    private var smsCodeNonce = ""

    /**
     * Password carried in through the PSW extra rather than typed on this screen; sent unchanged
     * as the third registerAndLogin argument.
     */
    private var psw = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_email_via
    }

    override fun uiSetting() {
        // The title-bar back arrow runs the same two-step logic as onBackPressed, so both ways of
        // going back behave alike.
        titleBar = binding.includeTitle.toolbar.initBackTitle("") {
            if (binding.llGetCode.visibility == View.VISIBLE) {
                finish()
            } else {
                binding.llGetCode.setVisible()
                binding.llLogin.setGone()
                clearCodeState()
                resetSmsState()
            }
        }

        // Without extras nothing below runs: the email stays blank, the nonce stays empty and the
        // default title is kept.
        intent.extras?.run {
            val email = getString(EMAIL)

            psw = getString(PSW, "")

            smsCodeNonce = getString(SMS_CODE_NONCE_CACHE, "")

            binding.etEmail.setText(email)

            // A register launch that already carries a nonce skips straight to the login panel and
            // restarts the countdown, with the email locked. A reset-password launch only changes
            // the title, and any other value leaves the default title.
            when (getInt(VIA_TYPE)) {
                VIA_REGISTER -> {
                    titleBar?.let { it.centerTextView.text = getString(R.string.register) }
                    binding.etEmail.isEnabled = false
                    if (!TextUtils.isEmpty(smsCodeNonce)) {
                        CountDownHelper.getInstance()?.start()
                        binding.llGetCode.setGone()
                        binding.llLogin.setVisible()
                        clearCodeState()
                        binding.tvEmail.text = binding.etEmail.text.toString()
                    }
                }
                VIA_RESET_PASSWORD -> {
                    titleBar?.let { it.centerTextView.text = getString(R.string.forgot_password) }
                }
            }
        }
    }

    override fun initViews() {
    }

    override fun setListener() {
        binding.etEmail.addTextChangedListener(this)
        binding.etPassword.addTextChangedListener(this)

        // Replaces the listener on the CountDownHelper instance. Each tick shows whole seconds
        // left, e.g. 59400 ms becomes 59 and reads "59S", and keeps both the resend link and the
        // email field disabled.
        CountDownHelper.getInstance().setListener(object : CountDownHelper.CountdownListener {
            override fun onCountdownTick(type: Int, millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                binding.tvGetCode.text = String.format("%sS", seconds)
                binding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.black_percent_24
                    )
                )
                binding.tvGetCode.isEnabled = false
                binding.etEmail.isEnabled = false
            }

            // When the countdown ends, resending and editing the email are allowed again.
            override fun onCountdownFinished(type: Int) {
                binding.tvGetCode.text = getString(R.string.reacquire)
                binding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.theme_color
                    )
                )
                binding.tvGetCode.isEnabled = true
                binding.etEmail.isEnabled = true
            }

        })
        binding.tvRegister.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                EmailRegisterActivity.launch(activity = this@EmailViaActivity)
            }
        })

        binding.tvForgotPassword.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View) {
                EmailResetPasswordActivity.launch(activity = this@EmailViaActivity)
            }
        })

        // Checks the email format before sending, and the sendCodeResult observer in initData
        // handles the result. The tvGetCode handler below repeats the same steps.
        binding.btnGetCode.setDebouncedClickListener {
            if (!RegexUtils.isEmail(binding.etEmail.text.toString())) {
                ToastUtils2.show(getString(R.string.please_input_the_correct_email_address))
                return@setDebouncedClickListener
            }
            showLoading()
            viewModel.sendCode(binding.etEmail.text.toString(), 6)
        }

        binding.tvGetCode.setDebouncedClickListener {
            if (!RegexUtils.isEmail(binding.etEmail.text.toString())) {
                ToastUtils2.show(getString(R.string.please_input_the_correct_email_address))
                return@setDebouncedClickListener
            }
            showLoading()
            viewModel.sendCode(binding.etEmail.text.toString(), 6)
        }

        // Only the enabled state set in afterTextChanged gates this button: the code must be
        // non-empty, and nothing else is checked before the request.
        binding.btnLogin.setDebouncedClickListener {
            showLoading()
            // Passes the code typed here (etPassword) and the password carried in from the previous
            // screen in registerAndLogin's order (mobile, vcode, password), with the nonce returned
            // when the code was sent.
            viewModel.registerAndLogin(
                binding.etEmail.text.toString(),
                binding.etPassword.text.toString(),
                this.psw,
                smsCodeNonce
            )
        }
    }

    private fun clearCodeState() {
    }

    /**
     * Clears the typed code and unlocks the email field, which the countdown ticks had disabled,
     * so a new address can be entered.
     */
    private fun resetSmsState() {
        CountDownHelper.getInstance()?.cancel()
        binding.etPassword.setText("")
        binding.etEmail.isEnabled = true
        binding.llEmailNotRegister.setGone()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A non-empty result is the nonce and counts as success. An empty result shows the failure
        // toast and keeps the current panel.
        viewModel.sendCodeResult.observe(this) {
            dismissLoading()
            if (!StringUtils.isEmpty(it)) {
                smsCodeNonce = it
                ToastUtils2.show(getString(R.string.verification_code_sent_successfully))
                CountDownHelper.getInstance()?.start()
                binding.llGetCode.setGone()
                binding.llLogin.setVisible()
                clearCodeState()
                binding.tvEmail.text = binding.etEmail.text.toString()
            } else {
                ToastUtils2.show(getString(R.string.verification_code_sent_failed))
            }
        }
        // loginResult carries a Boolean, which is handled in onLoginResult.
        viewModel.loginResult.observe(this) {
            onLoginResult(it)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Shared by both fields, so every edit recomputes both buttons from the current text. The
     * local psw here shadows the field, which keeps the carried-in password intact.
     */
    override fun afterTextChanged(s: Editable?) {
        val email = binding.etEmail.text.toString()
        binding.btnGetCode.isEnabled = !StringUtils.isEmpty(email)
        val psw = binding.etPassword.text.toString()
        binding.btnLogin.isEnabled =
            !StringUtils.isEmpty(psw)
    }

    /**
     * From the request panel the screen closes. From the login panel it returns to the request
     * panel and resets the code entry instead of leaving.
     */
    override fun onBackPressed() {
        if (binding.llGetCode.visibility == View.VISIBLE) {
            finish()
        } else {
            binding.llGetCode.setVisible()
            binding.llLogin.setGone()
            clearCodeState()
            resetSmsState()
        }
    }

    /**
     * On failure only the loading indicator is dismissed, and the user stays on the login panel.
     */
    private fun onLoginResult(success: Boolean) {
        dismissLoading()
        if (success) {
            ToastUtils2.show(getString(R.string.login_successful))
            MainActivity.startPrivacyOrHome(activity)
            finish()
        }
    }

    /**
     * Cancels the countdown on CountDownHelper.getInstance when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountDownHelper.getInstance()?.cancel()
    }

    companion object {
        const val VIA_REGISTER = 1
        const val VIA_RESET_PASSWORD = 2

        const val EMAIL = "email"
        const val PSW = "psw"
        const val SMS_CODE_NONCE_CACHE = "smsCodeNonceCache"
        const val VIA_TYPE = "viaType"
        /**
         * Packs the arguments into the extras read in uiSetting. Pass an empty smsCodeNonceCache
         * to open on the request panel, and use VIA_REGISTER or VIA_RESET_PASSWORD for viaType.
         */
        fun start(
            activity: Activity?,
            email: String,
            psw: String,
            smsCodeNonceCache: String,
            viaType: Int
        ) {
            ActivityRouter.with(activity)
                .putString(EMAIL, email)
                .putString(PSW, psw)
                .putString(SMS_CODE_NONCE_CACHE, smsCodeNonceCache)
                .putInt(VIA_TYPE, viaType)
                .to(EmailViaActivity::class.java)
                .go()
        }
    }
}
