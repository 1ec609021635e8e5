/*
 * Registers a new account with a phone number, SMS code and password, then logs in. Sending a code
 * stores the token returned by the send-code result and starts a shared countdown that locks the
 * send button and phone field until it ends. Registration passes that token along with the three
 * fields. The register button is enabled only while all three fields are non-empty, which this
 * activity tracks as the TextWatcher for each field, and a click still requires the agreement box.
 * A successful login result goes through the privacy-or-home entry and closes both the login
 * screen and this one.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.App;
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel;
import com.gardetia.cloud.databinding.ActivityPhoneRegisterBinding;
import com.gardetia.cloud.utils.CountDownHelper;
import com.gardetia.cloud.utils.LoginAgreementHelper;
import com.gardetia.cloud.utils.ext.CustomViewExtKt;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import listener.ClickListener;

import util.ActivityStack;
import util.StringUtils;
import util.ToastUtils2;

import router.ActivityRouter;

public class PhoneRegisterActivity extends XActivity<ActivityPhoneRegisterBinding
    > implements TextWatcher {
  private LoginViewModel loginViewModel;
  /**
   * Token from the last successful code send. It stays null until a send succeeds and is passed to
   * registerAndLogin as is.
   */
  private String smsToken;

  public static void startPhoneRegister(Activity activity) {
    ActivityRouter.with(activity)
        .to(PhoneRegisterActivity.class)
        .navigate();
  }

  @Override
  protected void initViews() {
    loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
  }

  @Override
  public void afterTextChanged(Editable s) {
    String phone = getBinding().phoneEdit.getText().toString();
    String code = getBinding().codeEdit.getText().toString();
    String password = getBinding().passwordEdit.getText().toString();
    // Runs after any of the three fields changes. For example, with the phone and password filled
    // but the code empty, the button stays disabled.
    if(!StringUtils.isEmpty(phone)&&!StringUtils.isEmpty(code)&&!StringUtils.isEmpty(password)){
      getBinding().registerButton.setEnabled(true);
    }else{
      getBinding().registerButton.setEnabled(false);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_phone_register;
  }



  @Override
  public void initData(Bundle bundle) {
    loginViewModel.getSendCodeResult().observe(this, new Observer<String>() {
      @Override
      public void onChanged(@Nullable String s) {
        // The loading dialog shown on click is dismissed whatever the outcome. An empty result
        // counts as a failed send and leaves smsToken unchanged.
        getUiDelegate().getLoadingDialog().dismiss();
        if (!StringUtils.isEmpty(s)) {
          smsToken = s;
          getUiDelegate().showMessage(getString(R.string.verification_code_sent_successfully));
          // CountDownHelper is a shared singleton that is checked for null before it starts.
          if (CountDownHelper.getInstance() != null) {
            CountDownHelper.getInstance().start();
          }
        } else {
          getUiDelegate().showMessage(getString(R.string.verification_code_sent_failed));
        }
      }
    });

    loginViewModel.getLoginResult().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean result) {
        getUiDelegate().getLoadingDialog().dismiss();
        // A false result only dismisses the dialog, so the user stays on this screen to retry.
        if (result) {
          getUiDelegate().showMessage(getString(R.string.login_successful));
          MainActivity.startPrivacyOrHome(activity);
          ActivityStack.getInstance().finishActivity(LoginActivity.class.getSimpleName());
          finish();
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels the shared countdown so it stops ticking once this screen is destroyed.
    if (CountDownHelper.getInstance() != null) {
      CountDownHelper.getInstance().cancel();
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void setListener() {
    getBinding().sendCodeButton.setOnClickListener(new ClickListener() {
      @Override
      public void onViewClick(View view) {
        // Only emptiness of the phone number is checked before a code is requested.
        if (StringUtils.isEmpty(getBinding().phoneEdit.getText().toString())) {
          getUiDelegate().showMessage(getString(R.string.please_enter_the_correct_phone_number));
          return;
        }
        getUiDelegate().getLoadingDialog().show();
        loginViewModel.sendCode(getBinding().phoneEdit.getText().toString(), 1);
      }
    });

    getBinding().registerButton.setOnClickListener(new ClickListener() {
      @Override
      public void onViewClick(View view) {
        // The agreement box is checked only on click; it plays no part in whether the button is
        // enabled.
        if (!getBinding().agreeCheckBox.isChecked()) {
          ToastUtils2.showToast("请先勾选已阅读并同意用户协议和隐私政策");
          return;
        }
        getUiDelegate().getLoadingDialog().show();
        loginViewModel.registerAndLogin(getBinding().phoneEdit.getText().toString(), getBinding().codeEdit.getText().toString(), getBinding().passwordEdit.getText().toString(), smsToken);
      }
    });
    getBinding().phoneEdit.addTextChangedListener(this);
    getBinding().codeEdit.addTextChangedListener(this);
    getBinding().passwordEdit.addTextChangedListener(this);
    getBinding().showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          // HideReturnsTransformationMethod shows the password as plain text, while
          // PasswordTransformationMethod masks it again.
          getBinding().passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          getBinding().passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
      }
    });
    CountDownHelper.getInstance().setListener(new CountDownHelper.CountdownListener() {
      @Override
      public void onCountdownTick(int index, long millisUntilFinished) {
        // Whole seconds left, truncated. For example, 42,300 ms remaining shows 42S.
        int second = (int) (millisUntilFinished / 1000);
        getBinding().sendCodeButton.setText(String.format("%sS", second));
        getBinding().sendCodeButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.black_percent_24));
        getBinding().sendCodeButton.setEnabled(false);
        // The phone field stays locked while the countdown runs, so the number cannot change while
        // a code is outstanding.
        getBinding().phoneEdit.setEnabled(false);
      }

      @Override
      public void onCountdownFinished(int index) {
        // When the countdown ends, the button reads reacquire in the theme color, and both the
        // button and the phone field are enabled again.
        getBinding().sendCodeButton.setText(getString(R.string.reacquire));
        getBinding().sendCodeButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_color));
        getBinding().sendCodeButton.setEnabled(true);
        getBinding().phoneEdit.setEnabled(true);
      }
    });
  }

  @Override
  public void uiSetting() {
    CustomViewExtKt.initCloseTitle(getBinding().titleLayout.titleBar, this, getString(R.string.register));
    // Starts disabled; afterTextChanged enables it once all three fields have text.
    getBinding().registerButton.setEnabled(false);
    LoginAgreementHelper.instance.setupAgreementCheckBox(this, getBinding().agreeCheckBox);
  }


}
