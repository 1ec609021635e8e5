/*
 * Runs an Android registration screen that accepts either an email address or another account
 * name, along with a password, a repeated password and a captcha answer. Each edit in the four
 * input fields re-runs afterTextChanged, which toggles view n and enables button c only when the
 * fields needed for that kind of account are filled. Tapping c checks the agreement box and the
 * password rules. For an email it asks LoginViewModel to send a code and hands the returned nonce
 * to EmailViaActivity; otherwise it opens RegisterNoEmailPopup, whose confirmation calls
 * UserViewModel.register with the loaded captcha. Login results from both view models end in
 * navigateToMain, and the loading indicator is shown before requests and dismissed by the
 * observers.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel
import com.gardetia.cloud.architecture.viewmodel.UserViewModel
import com.gardetia.cloud.databinding.ActivityEmailRegisterBinding
import com.gardetia.cloud.storage.bean.CaptchaBean
import com.gardetia.cloud.ui.activity.MainActivity
import com.gardetia.cloud.ui.widget.popup.RegisterNoEmailPopup
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.LoginAgreementHelper
import com.gardetia.cloud.utils.ext.initBackTitle
import com.gardetia.cloud.utils.ext.setDebouncedClickListener
import com.gardetia.cloud.utils.ext.setGone
import com.gardetia.cloud.utils.ext.setVisible
import com.dranelio.easyexplorer.R
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import config.ServerConfig
import imageloader.ImageLoader
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.XPopup
import router.ActivityRouter
import util.ActivityStack
import util.StringUtils
import util.ToastUtils2

/**
 * 邮箱注册页面
 */
class EmailRegisterActivity : XActivity<ActivityEmailRegisterBinding>(),
    TextWatcher {

    /**
     * Holds the title bar returned by initBackTitle in uiSetting.
     */
    private var titleBar: CommonTitleBar? = null
    /**
     * Latest captcha delivered by userViewModel.captcha; it stays null until the first load
     * arrives, and while it is null confirming the no-email popup does nothing.
     */
    private var captcha: CaptchaBean? = null

    private val loginViewModel: LoginViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    // 发送验证码的一次性凭证
    private var smsNonce = ""

    /**
     * Requires at least one lowercase letter, one uppercase letter and one digit, in 8 to 20
     * characters of any kind: "abcDEF12" matches, "abcdefg1" fails for lacking an uppercase
     * letter, and any 21-character string fails on length.
     */
    private val passwordPattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,20}$"

    private fun navigateToMain() {
        // Closes DraneLioActivity by its simple class name, so returning from main does not land
        // back on the login entry screen.
        MainActivity.startPrivacyOrHome(this)
        ActivityStack.getInstance()
            .finishActivity(DraneLioActivity::class.java.simpleName)
    }

    /**
     * 登录结果处理
     */
    private val onLoginResult = Observer<Boolean> { isLoggedIn ->
        dismissLoading()
        // Only a true result navigates; false just dismisses the loading indicator without any
        // message here.
        if (isLoggedIn) {
            ToastUtils2.show(
                getString(R.string.login_successful)
            )
            navigateToMain()
        }
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
    }

    /**
     * EditText文本变化监听
     */
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * EditText文本变化后监听
     */
    override fun afterTextChanged(s: Editable?) {
        // Runs after an edit in any of h, i, j or g, because setListener registers this activity
        // as watcher on all four, and recomputes the enabled state of button c from scratch each
        // time.
        val account = binding.h.text.toString()
        val psw = binding.i.text.toString()
        val pswAgain = binding.j.text.toString()
        val answer = binding.g.text.toString()
        // An email account hides n and ignores the answer field g; any other text, including an
        // empty account, shows n and also requires g, so account "user1" with both passwords
        // filled but g empty leaves c disabled.
        if (RegexUtils.isEmail(account)) {
            binding.n.setGone()
            binding.c.setEnabled(
                if (StringUtils.isEmpty(account) || StringUtils.isEmpty(
                        psw
                    ) || StringUtils.isEmpty(pswAgain)
                ) {
                    false
                } else {
                    true
                }
            )
        } else {
            binding.n.setVisible()
            binding.c.setEnabled(
                if (StringUtils.isEmpty(account) || StringUtils.isEmpty(
                        psw
                    ) || StringUtils.isEmpty(pswAgain) || StringUtils.isEmpty(answer)
                ) {
                    false
                } else {
                    true
                }
            )
        }
    }

    /**
     * 密码可见切换监听
     */
    private fun togglePasswordVisible(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked)  // 若选中按钮，EditText去除掩码，设为明文显示
            binding.i.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        else  // 若未选中按钮，EditText添加掩码，设为密文显示
            binding.i.transformationMethod =
                PasswordTransformationMethod.getInstance()

    }

    /**
     * Bound to checkbox e; does for the repeat field j what togglePasswordVisible does for i, so
     * each field's masking is switched independently.
     */
    private fun toggleRepeatPasswordVisible(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked)  // 若选中按钮，EditText去除掩码，设为明文显示
            binding.j.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        else  // 若未选中按钮，EditText添加掩码，设为密文显示
            binding.j.transformationMethod =
                PasswordTransformationMethod.getInstance()

    }

    // 触摸分发

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is examined, so the keyboard can be hidden once at the start of a
        // gesture; a null event goes straight to super.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val activity: Activity = this
            val v = activity.currentFocus
            if (v is EditText) {
                // The keyboard is hidden only when the touch falls outside the focused EditText
                // and the IME is actually showing.
                if (!isTouchInside(
                        v,
                        ev
                    ) && isImeVisible()
                ) {
                    KeyboardUtils.hideSoftInput(v)
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch that
        // caused it.
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchInside(
        v: View,
        ev: MotionEvent
    ): Boolean {
        // Treats the event's x and y as window coordinates and compares them with the view's
        // window position; for a view at (40, 100) sized 200 by 50, x may run from 40 to 240
        // inclusive while y must lie strictly between 100 and 150.
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val right = left + v.width
        val bottom = top + v.height
        return ev.x >= left && ev.x <= right && ev.y > top && ev.y < bottom
    }

    private fun isImeVisible(): Boolean {
        val insets = ViewCompat.getRootWindowInsets(window.decorView)
        // Null root insets, as when the decor view is not attached, count as the keyboard being
        // hidden.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())
    }

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_email_register
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Receives the nonce from sendCode; a non-empty one is stored in smsNonce and passed with
        // the account and password to EmailViaActivity in register mode, while an empty one only
        // shows the failure toast.
        loginViewModel.sendCodeResult.observe(this) { smsCodeNonce ->
            dismissLoading()
            if (!StringUtils.isEmpty(smsCodeNonce)) {
                smsNonce = smsCodeNonce
                ToastUtils2.show(getString(R.string.verification_code_sent_successfully))
                val account = binding.h.text.toString()
                val password = binding.i.text.toString()
                val pswAgain = binding.j.text.toString()
                val answer = binding.g.text.toString()
                EmailViaActivity.start(this, account, password, smsNonce, EmailViaActivity.VIA_REGISTER)
            } else {
                ToastUtils2.show(getString(R.string.verification_code_sent_failed))
            }
        }
        // 观察登录结果
        loginViewModel.loginResult.observe(this, onLoginResult)
        // Any value from userLogin is treated as success, without inspecting it, and leads to the
        // main screen.
        userViewModel.userLogin.observe(this) {
            ToastUtils2.show(getString(R.string.login_successful))
            navigateToMain()
        }
        userViewModel.captcha
            .observe(this) { captcha ->
                this.captcha = captcha
                // captchaUrl is appended directly to the configured base URL, and the image is
                // loaded into m with R.drawable.icon_default passed to the loader.
                val captchaUrl = ServerConfig.AppConstants.BASE_URL + captcha.captchaUrl
                ImageLoader.get()
                    .load(
                        this,
                        binding.m,
                        captchaUrl,
                        null,
                        R.drawable.icon_default
                    )
            }
        // Requested only after the captcha observer is attached, so the first captcha gets
        // displayed; button u repeats this request on demand.
        userViewModel.loadCaptcha()
    }

    /**
     * 设置点击监听
     */
    override fun setListener() {
        binding.h.addTextChangedListener(this)
        binding.i.addTextChangedListener(this)
        binding.j.addTextChangedListener(this)
        binding.g.addTextChangedListener(this)
        // Checkbox f switches the masking of i and checkbox e that of j.
        binding.f.setOnCheckedChangeListener(
            this::togglePasswordVisible
        )
        binding.e.setOnCheckedChangeListener(
            this::toggleRepeatPasswordVisible
        )
        binding.b.setDebouncedClickListener {
            showLoading()
            // Logs in with the account from h, the text of k rather than the password field i, and
            // smsNonce, which is still empty unless a code was successfully sent earlier.
            loginViewModel.loginByEmailPassword(
                binding.h.text.toString(),
                binding.k.text.toString(),
                smsNonce
            )
        }
        binding.c.setDebouncedClickListener {
            // The agreement checkbox d must be ticked before any validation or request takes
            // place.
            if (!binding.d.isChecked) {
                ToastUtils2.show(getString(R.string.user_tip))
                return@setDebouncedClickListener
            }
            val account = binding.h.text.toString()
            val psw = binding.i.text.toString()
            val pswAgain = binding.j.text.toString()
            val answer = binding.g.text.toString()
            // Each entry is checked against passwordPattern on its own before they are compared,
            // so the mismatch message appears only when both are individually valid.
            if (!RegexUtils.isMatch(passwordPattern, psw)) {
                ToastUtils2.show(getString(R.string.password_tip))
                return@setDebouncedClickListener
            }
            if (!RegexUtils.isMatch(passwordPattern, pswAgain)) {
                ToastUtils2.show(getString(R.string.password_tip))
                return@setDebouncedClickListener
            }
            if (psw != pswAgain) {
                ToastUtils2.show(
                    getString(R.string.password_no_same)
                )
                return@setDebouncedClickListener
            }
            if (RegexUtils.isEmail(account)) {
                showLoading()
                loginViewModel.sendCode(
                    account,
                    6
                )
            } else {
                // Non-email accounts go through a confirmation popup whose callback registers with
                // the captcha id and the typed answer g; if no captcha has loaded yet the callback
                // does nothing and no loading indicator appears.
                val popup = RegisterNoEmailPopup(activity) {
                    captcha?.let {
                        showLoading()
                        userViewModel.register(
                            account,
                            psw,
                            pswAgain,
                            it.captchaId,
                            answer
                        )
                    }
                }
                // The popup is built with the application context from BaseApp rather than with
                // this activity.
                XPopup.Builder(BaseApp.getAppContext())
                    .asCustom(popup)
                    .show()
            }
        }
        binding.u.setDebouncedClickListener {
            userViewModel.loadCaptcha()
        }
        // Mirrors userViewModel's loadingData onto the same loading indicator the click handlers
        // use, true showing it and false dismissing it.
        userViewModel.loadingData.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
    }

    /**
     * UI设置
     */
    override fun uiSetting() {
        // The title bar's back action simply finishes this activity.
        titleBar = binding.l.a.initBackTitle(
            getString(R.string.register)
        ) { this.finish() }
        LoginAgreementHelper.setupAgreementTextView(this, binding.x)
    }

    companion object Launcher {
        /**
         * 启动方法
         */
        fun launch(activity: Activity) {
            // Starts this screen through ActivityRouter from the given activity without extras, so
            // every field and smsNonce begin empty.
            ActivityRouter.from(activity).target(
                EmailRegisterActivity::class.java
            ).start()
        }
    }

}
