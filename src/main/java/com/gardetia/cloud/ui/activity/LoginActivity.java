/*
 * Signs the user in by account and password, by phone and verification code, or with a fixed pair
 * of values, each through LoginViewModel. On success it hands off to MainActivity and closes. A
 * tab indicator switches between the password and code layouts. One TextWatcher enables each
 * layout's login button only when both of its fields are filled. Sending a code stores the
 * returned token in verifyCode, which the code login passes on, and starts the shared
 * CountDownHelper, which locks the send button and phone field until it finishes. While the
 * agreement row is visible, every login path is blocked until its checkbox is checked, and a
 * version check at start may offer an update.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.App;
import com.gardetia.cloud.architecture.viewmodel.ConfigViewModel;
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel;
import com.gardetia.cloud.databinding.ActivityLoginBinding;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.gardetia.cloud.ui.dranelio.activity.EmailLoginActivity;
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar;
import com.gardetia.cloud.utils.AppUpdateUtils;
import com.gardetia.cloud.utils.CountDownHelper;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.gardetia.cloud.utils.LoginAgreementHelper;
import com.gardetia.cloud.utils.WeChatHelper;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.ClickListener;

import util.StringUtils;
import util.ToastUtils2;

import router.ActivityRouter;

import account.SessionManager;

public class LoginActivity extends XActivity<ActivityLoginBinding> implements TextWatcher {

    private LoginViewModel loginViewModel;

    private ConfigViewModel configViewModel;

    /**
     * Token from the last successful sendCode; it stays null until then and is passed to
     * loginByPhoneCode either way.
     */
    private String verifyCode;

    /**
     * Alias of start.
     */
    public static void start3(Activity activity) { start(activity); }

    /**
     * Alias of start.
     */
    public static void launch(Activity activity) { start(activity); }

    /**
     * Routes to EmailLoginActivity instead of this screen when the flavor uses email login.
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on the back stack instead of stacking a
     * new one.
     */
    public static void start(Activity activity) {
        if(FlavorFeatures.INSTANCE.useEmailLogin()){
            ActivityRouter.with(activity).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).
                    to(EmailLoginActivity.class).
                    launch();
        }else {
            ActivityRouter.with(activity).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).
                    to(LoginActivity.class).
                    launch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the shared countdown so its ticks stop once this screen is destroyed.
        if (CountDownHelper.getInstance() != null) {
            CountDownHelper.getInstance().cancel();
        }
    }

    /**
     * Starts login through WeChatHelper.loginWithWeChat with this activity; the title action is
     * its only caller here.
     */
    private void hideKeyboard() {
        WeChatHelper.loginWithWeChat(activity);
    }

    @Override
    protected void initViews() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        configViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for edits in any of the four watched fields, so both layouts are checked every
        // time. A button is enabled only when both of its fields are non-empty, e.g. account "bob"
        // with an empty password keeps the password button disabled.
        String userName = getBinding().layoutLoginAccount.accountEditText.getText().toString();
        String password = getBinding().layoutLoginAccount.passwordEditText.getText().toString();
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
            getBinding().layoutLoginAccount.loginButton.setEnabled(false);
        } else {
            getBinding().layoutLoginAccount.loginButton.setEnabled(true);
        }
        userName = getBinding().layoutLoginCode.phoneEditText.getText().toString();
        password = getBinding().layoutLoginCode.codeEditText.getText().toString();
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
            getBinding().layoutLoginCode.loginButton.setEnabled(false);
        } else {
            getBinding().layoutLoginCode.loginButton.setEnabled(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request goes out before observing; LiveData gives its latest value to a new
        // observer, so an early reply is still seen.
        configViewModel.requestVersion();
        configViewModel.getVersionLiveData().observe(this, new Observer<VersionBean>() {
            @Override
            public void onChanged(VersionBean version) {
                if (version == null) {
                    return;
                }
                // An update is offered only when needsUpdate agrees and an upgrade URL is present;
                // the callback given to checkUpdate saves the version through saveToken.
                if (!configViewModel.needsUpdate(version)) return;
                if (StringUtils.isEmpty(version.getUpgradeUrl())) return;
                AppUpdateUtils.INSTANCE.checkUpdate(LoginActivity.this, version, () -> {
                    configViewModel.saveToken(version.getVersion());
                    return Unit.INSTANCE;
                });
            }
        });

        loginViewModel.getSendCodeResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String token) {
                // Every reply ends the loading. A non-empty token is kept for the code login and
                // starts the countdown; an empty or null one shows the failure message.
                dismissLoading();
                if (!StringUtils.isEmpty(token)) {
                    verifyCode = token;
                    getDialogHelper().showMessage(LoginActivity.this.getString(R.string.verification_code_sent_successfully));
                    if (CountDownHelper.getInstance() != null) {
                        CountDownHelper.getInstance().start();
                    }
                } else {
                    getDialogHelper().showMessage(LoginActivity.this.getString(R.string.verification_code_sent_failed));
                }
            }
        });

        loginViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSuccess) {
                dismissLoading();
                // A false result only ends the loading. On success, finishing after
                // startPrivacyOrHome means back does not return to login.
                if (!isSuccess) return;
                getDialogHelper().showMessage(LoginActivity.this.getString(R.string.login_successful));
                MainActivity.startPrivacyOrHome(activity);
                LoginActivity.this.finish();
            }
        });

        // Fills both the account and phone fields with the last user name and moves focus to the
        // password field.
        if (!StringUtils.isEmpty(SessionManager.getInstance().getLastUserName())) {
            getBinding().layoutLoginAccount.accountEditText.setText(SessionManager.getInstance().getLastUserName());
            getBinding().layoutLoginAccount.passwordEditText.requestFocus();
            getBinding().layoutLoginCode.phoneEditText.setText(SessionManager.getInstance().getLastUserName());
        }
    }

    @Override
    public void setListener() {
        getBinding().layoutLoginAccount.loginButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The agreement check applies only while llBottom is visible; uiSetting makes it
                // INVISIBLE when the flavor hides the agreement, which skips this check.
                if (getBinding().llBottom.getVisibility() == View.VISIBLE && !getBinding().cbMulti.isChecked()) {
                    ToastUtils2.show(LoginActivity.this.getString(R.string.user_tip));
                    return;
                }
                showLoading();
                loginViewModel.loginByPassword(getBinding().layoutLoginAccount.accountEditText.getText().toString(), getBinding().layoutLoginAccount.passwordEditText.getText().toString());
            }
        });

        getBinding().layoutLoginCode.loginButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getBinding().llBottom.getVisibility() == View.VISIBLE && !getBinding().cbMulti.isChecked()) {
                    ToastUtils2.show(LoginActivity.this.getString(R.string.user_tip));
                    return;
                }
                showLoading();
                // Sends the phone, the typed code and the stored verifyCode token together.
                loginViewModel.loginByPhoneCode(getBinding().layoutLoginCode.phoneEditText.getText().toString(), getBinding().layoutLoginCode.codeEditText.getText().toString(), verifyCode);
            }
        });

        getBinding().layoutLoginCode.sendCodeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only emptiness is checked before sending; the 3 is passed to sendCode as it
                // stands.
                if (StringUtils.isEmpty(getBinding().layoutLoginCode.phoneEditText.getText().toString())) {
                    getDialogHelper().showMessage(LoginActivity.this.getString(R.string.please_enter_the_correct_phone_number));
                } else {
                    showLoading();
                    loginViewModel.sendCode(getBinding().layoutLoginCode.phoneEditText.getText().toString(), 3);
                }
            }
        });

        getBinding().register.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                PhoneRegisterActivity.startPhoneRegister(LoginActivity.this);
            }
        });

        getBinding().forgotPassword.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ResetPasswordActivity.start(LoginActivity.this);
            }
        });

        // Sets the listener on the shared singleton, replacing any earlier one. Ticks lock the
        // send button and phone field, and onCountdownFinished restores them with the reacquire
        // text.
        CountDownHelper.getInstance().setListener(new CountDownHelper.CountdownListener() {
            @Override
            public void onCountdownTick(int iid, long time) {
                // The int cast drops the fraction, so 59500 ms shows as 59S.
                int timeContent = (int) (time / 1000);
                getBinding().layoutLoginCode.sendCodeButton.setText(String.format("%sS", timeContent));
                getBinding().layoutLoginCode.sendCodeButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.black_percent_24));
                getBinding().layoutLoginCode.sendCodeButton.setEnabled(false);
                getBinding().layoutLoginCode.phoneEditText.setEnabled(false);
            }

            @Override
            public void onCountdownFinished(int iid) {
                getBinding().layoutLoginCode.sendCodeButton.setText(LoginActivity.this.getString(R.string.reacquire));
                getBinding().layoutLoginCode.sendCodeButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_color));
                getBinding().layoutLoginCode.sendCodeButton.setEnabled(true);
                getBinding().layoutLoginCode.phoneEditText.setEnabled(true);
            }
        });

        // One watcher on all four fields keeps both login buttons up to date.
        getBinding().layoutLoginAccount.accountEditText.addTextChangedListener(this);
        getBinding().layoutLoginAccount.passwordEditText.addTextChangedListener(this);

        getBinding().layoutLoginCode.phoneEditText.addTextChangedListener(this);
        getBinding().layoutLoginCode.codeEditText.addTextChangedListener(this);
        getBinding().btnSession.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (getBinding().llBottom.getVisibility() == View.VISIBLE && !getBinding().cbMulti.isChecked()) {
                    ToastUtils2.show(LoginActivity.this.getString(R.string.user_tip));
                    return;
                }
                showLoading();

                // Logs in with two fixed string literals instead of anything typed.
                loginViewModel.loginByAccount("YOUR_APP_ID",
                        "YOUR_APP_SECRET"
                );
            }
        });
    }

    @Override
    public void uiSetting() {
        // Only the password button starts disabled here, because afterTextChanged runs only after
        // an edit.
        getBinding().layoutLoginAccount.loginButton.setEnabled(false);
        CustomViewExtKt.initLoginTitle(getBinding().title.toolbar, this, "", new Function1<CommonTitleBar, Unit>() {
            @Override
            public Unit invoke(CommonTitleBar commonTitleBar) {
                // Without third-party login support the title action only shows a message;
                // otherwise it starts the WeChat login through hideKeyboard.
                if (!FlavorFeatures.INSTANCE.isThirdPartyLoginSupported()) {
                    getDialogHelper().showMessage("暂不支持");
                    return Unit.INSTANCE;
                }
                hideKeyboard();
                return Unit.INSTANCE;
            }
        });
        ArrayList<String> loginTypes = new ArrayList<>();
        loginTypes.add(getString(R.string.login_with_account));
        if (FlavorFeatures.INSTANCE.isCodeLoginSupported()) {
            loginTypes.add(getString(R.string.login_with_verification_code));
        }
        // Tab 0 is always the account login, and tab 1 exists only when code login is supported.
        // Any other index changes nothing.
        CustomViewExtKt.bindMagicIndicatorContainer(getBinding().magicIndicator, loginTypes, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                if (integer == 0) {
                    getBinding().layoutLoginAccount.getRoot().setVisibility(View.VISIBLE);
                    getBinding().layoutLoginCode.getRoot().setVisibility(View.GONE);
                } else if (integer == 1) {
                    getBinding().layoutLoginAccount.getRoot().setVisibility(View.GONE);
                    getBinding().layoutLoginCode.getRoot().setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        });
        LoginAgreementHelper.INSTANCE.setupAgreementCheckBox(this,getBinding().cbMulti);
        // When the flavor hides the agreement, the row becomes INVISIBLE rather than GONE, and
        // that visibility is what turns off the checkbox check in every login handler.
        if (!FlavorFeatures.INSTANCE.isAgreementVisible()) {
            getBinding().llBottom.setVisibility(View.INVISIBLE);
        }
    }
}
