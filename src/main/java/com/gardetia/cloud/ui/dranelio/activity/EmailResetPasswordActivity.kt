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
import com.gardetia.cloud.databinding.ActivityEmailResetPasswordBinding
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.utils.CountDownHelper
import com.gardetia.cloud.utils.LoginAgreementHelper
import com.gardetia.cloud.utils.ext.initBackTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import util.ActivityStack
import util.StringUtils
import util.ToastUtils2
import router.ActivityRouter

/**
 * Two-step screen: llGetCode collects the email and requests a code, then llLogin takes the code
 * and passes it on with the nonce to set a new password.
 */
class EmailResetPasswordActivity : XActivity<ActivityEmailResetPasswordBinding>(), TextWatcher {

    private val loginViewModel by viewModels<LoginViewModel>()

    /**
     * Holds the value returned by the last successful sendCode. It stays empty until a code is
     * sent, and that empty value would be passed on if the code step were reached first.
     */
    private var nonce = ""

    override fun getLayoutId() = R.layout.activity_email_reset_password

    override fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.etEmail.setText(LoginAgreementHelper.instance.getDisplayName())

        loginViewModel.sendCodeResult.observe(this) { nonce ->
            dismissLoading()
            // A blank result counts as a failed send, so the screen stays on the email step.
            if (!StringUtils.isEmpty(nonce)) {
                this.nonce = nonce
                ToastUtils2.show(getString(R.string.verification_code_sent_successfully))
                CountDownHelper.getInstance()?.start()
                binding.llGetCode.setGone()
                binding.llLogin.setVisible()
                // Copied when the code is sent, so tvEmail shows the address the code went to even
                // if etEmail changes later.
                binding.tvEmail.text = binding.etEmail.text.toString()
            } else {
                ToastUtils2.show(getString(R.string.verification_code_sent_failed))
            }
        }
        loginViewModel.loginResult.observe(this) { result ->
            dismissLoading()
            if (result) {
                ToastUtils2.show(getString(R.string.login_successful))
                navigateToMain()
            }
        }
    }


    override fun setListener() {
        binding.etEmail.addTextChangedListener(this)
        binding.etCode.addTextChangedListener(this)

        // The countdown helper is shared through getInstance(), so this listener locks tvGetCode
        // and etEmail while it ticks and unlocks them when it ends.
        CountDownHelper.getInstance().setListener(object : CountDownHelper.CountdownListener {
            override fun onCountdownFinished(type: Int) {
                binding.tvGetCode.text = getString(R.string.reacquire)
                binding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        App.getInstance(), R.color.theme_color
                    )
                )
                binding.tvGetCode.isEnabled = true
                binding.etEmail.isEnabled = true
            }

            override fun onCountdownTick(type: Int, millisUntilFinished: Long) {
                // Integer division drops the fraction, e.g. 59,900 ms shows as "59S".
                val second: Int = (millisUntilFinished / 1000).toInt()
                binding.tvGetCode.text = String.format("%sS", second)
                binding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        App.getInstance(), R.color.black_percent_24
                    )
                )
                binding.tvGetCode.isEnabled = false
                binding.etEmail.isEnabled = false
            }
        })

        binding.btnGetCode.setDebouncedClickListener {
            if (!RegexUtils.isEmail(binding.etEmail.text.toString())) {
                ToastUtils2.show(getString(R.string.please_input_the_correct_email_address))
                return@setDebouncedClickListener
            }
            showLoading()
            // Both get-code buttons send the same request with type 8. Only a non-blank nonce
            // moves the screen to the code step.
            loginViewModel.sendCode(binding.etEmail.text.toString(), 8)
        }

        binding.tvGetCode.setDebouncedClickListener {
            if (!RegexUtils.isEmail(binding.etEmail.text.toString())) {
                ToastUtils2.show(getString(R.string.please_input_the_correct_email_address))
                return@setDebouncedClickListener
            }
            showLoading()
            loginViewModel.sendCode(binding.etEmail.text.toString(), 8)
        }

        binding.btnLogin.setDebouncedClickListener {
            val email = binding.etEmail.text.toString()
            val code = binding.etCode.text.toString()
            // Only checks for a non-empty code here. The code and nonce go to the next screen for
            // use there.
            if (TextUtils.isEmpty(code)) {
                ToastUtils2.show(getString(R.string.please_enter_verification_code))
                return@setDebouncedClickListener
            }
            EmailResetPasswordSetActivity.start(this, email, code, nonce)
        }
    }

    override fun uiSetting() {
        binding.includeToolbar.toolbar.initBackTitle(getString(R.string.forgot_password)) {
            // Back from the code step goes back to the email step rather than closing. This
            // matches onBackPressed.
            if (binding.llGetCode.visibility == View.VISIBLE) {
                finish()
            } else {
                binding.llGetCode.setVisible()
                binding.llLogin.setGone()
              resetViews()
            }

        }
        // Starts disabled until afterTextChanged sees a non-blank code.
        binding.btnLogin.isEnabled = false
    }

    // Stops the countdown, clears the entered code and unlocks the email input.
    private fun resetViews() {
        // Cancelling stops any further ticks, so this enables etEmail directly.
        CountDownHelper.getInstance()?.cancel()
        binding.etCode.setText("")
        binding.etEmail.setEnabled(true)
        binding.llEmailNotRegister.setGone()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Shared by both inputs. Each edit re-checks both fields, so a change to either one updates
     * both buttons.
     */
    override fun afterTextChanged(s: Editable) {
        val mobile: String = binding.etEmail.text.toString()
        binding.btnGetCode.setEnabled(!StringUtils.isEmpty(mobile))
        val code: String = binding.etCode.text.toString()
        binding.btnLogin.setEnabled(!StringUtils.isEmpty(code))
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (binding.llGetCode.visibility == View.VISIBLE) {
            finish()
        } else {
            binding.llGetCode.setVisible()
            binding.llLogin.setGone()
            resetViews()
        }
    }

    companion object {
        fun start(activity: Activity) {
            ActivityRouter.from(activity).to(EmailResetPasswordActivity::class.java).start()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is shared, so the countdown is cancelled here to stop its ticks from reaching
        // this screen's views after it is destroyed.
        CountDownHelper.getInstance()?.cancel()
    }

    private fun navigateToMain() {
        MainActivity.startPrivacyOrHome(this)
        // Removes the DraneLioActivity entry from the stack once MainActivity has been started.
        ActivityStack.getInstance().finishActivity(DraneLioActivity::class.java.simpleName)
    }
}
