/*
 * Takes a new password twice for an email password reset and checks both entries against a format
 * rule and against each other. It then asks the view model to reset the password, using the email,
 * code and nonce that start placed in the intent. The activity is the TextWatcher for both fields,
 * so every edit re-checks whether the confirm button is enabled. The outcome comes back through
 * loginResult, which is observed in initData: the loading indicator shown before resetPassword is
 * dismissed there, and a true result opens the main screen.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.databinding.ActivityEmailResetPasswordSetBinding
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.utils.ext.initBackTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.XActivity
import util.ActivityStack
import util.StringUtils
import util.ToastUtils2
import router.ActivityRouter

/**
 * Password setting page for email reset flow
 */
class EmailResetPasswordSetActivity :
    XActivity<ActivityEmailResetPasswordSetBinding>(),
    TextWatcher {

    /**
     * viewModels() ties the instance to this activity, so the observer in initData and the confirm
     * handler use the same view model.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    // Password format validation regex: lowercase, uppercase and digit, 8 to 20 characters
    private val passwordPattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,20}\$"

    companion object {
        /**
         * Start EmailResetPasswordSetActivity with required parameters
         * @param activity Source activity
         * @param email User email address
         * @param code Verification code
         * @param smsCodeNonceCache Verification code cache identifier
         */
        fun start(activity: Activity?, email: String, code: String, smsCodeNonceCache: String) {
            // These extra keys must match the ones read back in the confirm handler, or the
            // handler gets null values.
            ActivityRouter.from(activity)
                .putString("email", email)
                .putString("code", code)
                .putString("smsCodeNonceCache", smsCodeNonceCache)
                .target(EmailResetPasswordSetActivity::class.java)
                .start()
        }
    }

    override fun uiSetting() {
        binding.includeToolbar.toolbar.initBackTitle(getString(R.string.forgot_password)) {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loading is dismissed for any emitted value, but only true leads anywhere; on false the
        // user stays on this page and this observer shows no message.
        loginViewModel.loginResult.observe(this) { success ->
            dismissLoading()
            if (success) {
                ToastUtils2.show(getString(R.string.login_successful))
                navigateToMain()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_email_reset_password_set

    override fun setListener() {
        // Password input change listeners
        binding.etPassword.addTextChangedListener(this)
        binding.etConfirmPassword.addTextChangedListener(this)

        // Password visibility toggle
        binding.cbPassword.setOnCheckedChangeListener { _, isChecked ->
            binding.etPassword.transformationMethod = if (isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }

        // Confirm password visibility toggle
        binding.cbConfirmPassword.setOnCheckedChangeListener { _, isChecked ->
            binding.etConfirmPassword.transformationMethod = if (isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        }

        // Confirm button click handler
        binding.btnConfirm.setDebouncedClickListener {
            val password = binding.etPassword.text.toString()
            val passwordConfirm = binding.etConfirmPassword.text.toString()

            // The checks run in order: first field format, then confirm field format, then
            // equality. The first failure shows a toast and stops. For example, "Password1" and
            // "Password2" pass both format checks but fail at equality.
            if (!RegexUtils.isMatch(passwordPattern, password)) {
                ToastUtils2.show(getString(R.string.password_tip))
                return@setDebouncedClickListener
            }

            if (!RegexUtils.isMatch(passwordPattern, passwordConfirm)) {
                ToastUtils2.show(getString(R.string.password_tip))
                return@setDebouncedClickListener
            }

            if (password != passwordConfirm) {
                ToastUtils2.show(getString(R.string.password_no_same))
                return@setDebouncedClickListener
            }

            // If the activity has no extras, the tap does nothing and no loading is shown. If a
            // single key is missing, its null value is passed on to resetPassword.
            intent.extras?.let { bundle ->
                val email = bundle.getString("email")
                val code = bundle.getString("code")
                val smsCodeNonceCache = bundle.getString("smsCodeNonceCache")

                showLoading()
                // passwordConfirm equals password here, because the equality check above passed.
                loginViewModel.resetPassword(email, code, passwordConfirm, smsCodeNonceCache)
            }
        }
    }

    override fun initViews() {
        // No additional view initialization required
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Edits in either field land here. The method reads both fields instead of using editable,
     * which lets one watcher serve both. An enabled button only means both fields are non-empty;
     * format is checked on click.
     */
    override fun afterTextChanged(editable: Editable) {
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        // Enable confirm button only when both fields are filled
        binding.btnConfirm.isEnabled = StringUtils.isEmpty(password).not() &&
                StringUtils.isEmpty(confirmPassword).not()
    }

    private fun navigateToMain() {
        MainActivity.startPrivacyOrHome(this)
        // This closes DraneLioActivity by its simple class name, so the flow does not return to it
        // once the user reaches the main screen.
        ActivityStack.getInstance().finishActivity(DraneLioActivity::class.java.simpleName)
    }
}
