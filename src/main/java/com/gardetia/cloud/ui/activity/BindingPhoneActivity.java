/*
 * Binds a phone number to the current login by SMS verification. The send-code button asks
 * LoginViewModel for a code. A non-empty token from getSendCodeResult is stored and starts the
 * shared CountDownHelper countdown, which is cancelled in onDestroy. The bind button sends the
 * phone number, the code, that token and the WeChat code and state from SessionManager to
 * bindPhone. It is enabled only while both fields hold text. On a successful result the activity
 * opens home and closes both LoginActivity and itself.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import account.SessionManager;

import com.gardetia.cloud.App;
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel;
import com.gardetia.cloud.databinding.ActivityPhoneBindingBinding;
import com.gardetia.cloud.utils.CountDownHelper;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import listener.ClickListener;

import util.ActivityStack;
import util.StringUtils;

import router.ActivityRouter;

public class BindingPhoneActivity extends XActivity<ActivityPhoneBindingBinding> implements TextWatcher {
    private LoginViewModel loginViewModel;


    /**
     * Stays null until a send succeeds. bindPhone gets whatever value it holds when the bind
     * button is tapped.
     */
    private String verificationToken;

    public static void launchBindingPhone(Activity activity) {
        ActivityRouter.from(activity)
                .to(BindingPhoneActivity.class)
                .launch();
    }

    @Override
    protected void initViews() {
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The same watcher is attached to both fields, so both are read here instead of relying on
        // the edited text s.
        String phone = getBinding().phoneEdit.getText().toString();
        String code = getBinding().codeEdit.getText().toString();
        if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(code)) {
            getBinding().bindButton.setEnabled(true);
        } else {
            getBinding().bindButton.setEnabled(false);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginViewModel.getSendCodeResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String token) {
                getUiDelegate().getLoadingDialog().dismiss();
                // A null or empty token counts as a failed send. The stored token is replaced only
                // on success, so a failed resend keeps the earlier one.
                if (!StringUtils.isEmpty(token)) {
                    verificationToken = token;
                    getUiDelegate().showToast(getString(R.string.verification_code_sent_successfully));
                    if (CountDownHelper.getInstance() != null) {
                        CountDownHelper.getInstance().start();
                    }
                } else {
                    getUiDelegate().showToast(getString(R.string.verification_code_sent_failed));
                }
            }
        });
        loginViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean suc) {
                getUiDelegate().getLoadingDialog().dismiss();
                // A false result only dismisses the loading dialog here and leaves the user on
                // this screen.
                if (suc) {
                    getUiDelegate().showToast(getString(R.string.login_successful));
                    MainActivity.startPrivacyOrHome(activity);
                    // LoginActivity is closed by its simple class name so that going back from
                    // home does not return to the login screen.
                    ActivityStack.getInstance().finishActivity(LoginActivity.class.getSimpleName());
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is a shared singleton, so cancelling it stops ticks after this activity is
        // gone.
        if (CountDownHelper.getInstance() != null) {
            CountDownHelper.getInstance().cancel();
        }
    }

    @Override
    public void setListener() {
        getBinding().sendCodeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                String mobile = getBinding().phoneEdit.getText().toString();
                if (StringUtils.isEmpty(mobile)) {
                    getUiDelegate().showToast(getString(R.string.please_enter_the_correct_phone_number));
                } else {
                    getUiDelegate().getLoadingDialog().show();
                    loginViewModel.sendCode(getBinding().phoneEdit.getText().toString(), 1);
                }

            }
        });

        getBinding().bindButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                getUiDelegate().getLoadingDialog().show();
                // The WeChat code and state come from the session. Any login state they need must
                // already be there.
                loginViewModel.bindPhone(getBinding().phoneEdit.getText().toString(), getBinding().codeEdit.getText().toString(),verificationToken,
                        SessionManager.getInstance().getWechatCode(), SessionManager.getInstance().getWechatInfo().getWechatState());

            }
        });

        getBinding().phoneEdit.addTextChangedListener(this);
        getBinding().codeEdit.addTextChangedListener(this);

        // This replaces any listener earlier set on the singleton, so only this activity's views
        // get updated.
        CountDownHelper.getInstance().setListener(new CountDownHelper.CountdownListener() {
            @Override
            public void onCountdownFinished(int taskId) {
                getBinding().sendCodeButton.setText(getString(R.string.reacquire));
                getBinding().sendCodeButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_color));
                getBinding().sendCodeButton.setEnabled(true);
                getBinding().phoneEdit.setEnabled(true);
            }

            @Override
            public void onCountdownTick(int taskId, long leave) {
                // leave is in milliseconds and is cut down to whole seconds. For example, 59500
                // shows as "59S". The phone field is locked during the countdown so the number
                // cannot change after a code was sent to it.
                getBinding().sendCodeButton.setText(String.format("%sS", (int) (leave / 1000)));
                getBinding().sendCodeButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.black_percent_24));
                getBinding().sendCodeButton.setEnabled(false);
                getBinding().phoneEdit.setEnabled(false);
            }
        });
    }

    @Override
    public void uiSetting() {
        CustomViewExtKt.initCloseTitle(getBinding().titleLayout.titleBar, this,
                getString(R.string.bind_phone_number));

        // The button starts disabled and is turned on by afterTextChanged once both fields hold
        // text.
        getBinding().bindButton.setEnabled(false);
    }
}
