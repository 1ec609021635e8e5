/*
 * Resets the account password by phone in two requests. sendCode asks for an SMS code and, on
 * success, keeps the returned token and starts the shared countdown. Confirm then sends the phone,
 * code, new password and that token to resetPassword. Each result observer hides the loading its
 * button showed, and a successful reset goes through MainActivity.startPrivacyOrHome and closes
 * this screen. The activity is the TextWatcher of all three fields, so confirm is enabled only
 * while none of them is empty.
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.cloud.App;
import com.gardetia.cloud.architecture.viewmodel.LoginViewModel;
import com.gardetia.cloud.databinding.ActivityResetPasswordBinding;
import com.gardetia.cloud.utils.CountDownHelper;
import com.dranelio.easyexplorer.R;
import com.dranelio.easyexplorer.common.base.XActivity;

import listener.ClickListener;

import util.StringUtils;
import util.ToastUtils2;

import router.ActivityRouter;

/**
 * Phone password reset: a reset code is sent by SMS (type 2), then the phone, code and new
 * password reset the password and sign in.
 */
public class ResetPasswordActivity extends XActivity<ActivityResetPasswordBinding> implements TextWatcher {
  private LoginViewModel loginViewModel;
  /**
   * Empty until a code is sent successfully; confirm passes whatever is held here.
   */
  private String smsToken = "";

  public static void start(Activity activity) {
    ActivityRouter.with(activity)
        .to(ResetPasswordActivity.class)
        .navigate();
  }

  /**
   * start4 only forwards to start, so both open the same screen with no extras.
   */
  public static void start4(Activity activity) {
    start(activity);
  }

  @Override
  protected void initViews() {
    loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_reset_password;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // An empty or null token counts as a failed send; the countdown starts only on success, so the
    // send button stays usable after a failure.
    loginViewModel.getSendCodeResult().observe(this, token -> {
      dismissLoading();
      if (StringUtils.isEmpty(token)) {
        ToastUtils2.showToast(getString(R.string.verification_code_sent_failed));
        return;
      }
      // A later successful send replaces the token, so confirm uses the newest one.
      smsToken = token;
      ToastUtils2.showToast(getString(R.string.verification_code_sent_successfully));
      CountDownHelper.getInstance().start();
    });
    loginViewModel.getLoginResult().observe(this, isSuccess -> {
      dismissLoading();
      // null and false both mean failure; the screen stays open, with the loading hidden, for
      // another try.
      if (isSuccess == null || !isSuccess) return;
      ToastUtils2.showToast(getString(R.string.modification_successful));
      MainActivity.startPrivacyOrHome(this);
      finish();
    });
  }

  @Override
  public void uiSetting() {
    // Disabled at first because afterTextChanged runs only after a field changes; without this the
    // button would be clickable while all fields are empty.
    getBinding().confirmButton.setEnabled(false);
  }

  @Override
  public void setListener() {
    getBinding().sendCodeButton.setOnClickListener(new ClickListener() {
      @Override
      public void onViewClick(View view) {
        // Only emptiness is checked here; no format check is done on the number.
        if (StringUtils.isEmpty(getBinding().phoneEdit.getText().toString())) {
          getUiDelegate().showMessage(getString(R.string.please_enter_the_correct_phone_number));
          return;
        }
        showLoading();
        // 2 is the code type sent with this request; the email screen sends 5 for its codes.
        loginViewModel.sendCode(getBinding().phoneEdit.getText().toString(), 2);
      }
    });
    getBinding().confirmButton.setOnClickListener(new ClickListener() {
      @Override
      public void onViewClick(View view) {
        // The fields are not checked again here, because afterTextChanged enables this button only
        // once all three are filled.
        showLoading();
        loginViewModel.resetPassword(getBinding().phoneEdit.getText().toString(), getBinding().codeEdit.getText().toString(), getBinding().passwordEdit.getText().toString(), smsToken);
      }
    });
    getBinding().phoneEdit.addTextChangedListener(this);
    getBinding().codeEdit.addTextChangedListener(this);
    getBinding().passwordEdit.addTextChangedListener(this);
    getBinding().showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // HideReturnsTransformationMethod shows the password as plain text;
        // PasswordTransformationMethod masks it again.
        getBinding().passwordEdit.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
      }
    });
    CountDownHelper.getInstance().setListener(new CountDownHelper.CountdownListener() {
      @Override
      public void onCountdownTick(int index, long millisUntilFinished) {
        // Integer division floors the remaining time: 59,400 ms shows as "59S".
        getBinding().sendCodeButton.setText(String.format("%sS", (int) (millisUntilFinished / 1000)));
        getBinding().sendCodeButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.black_percent_24));
        getBinding().sendCodeButton.setEnabled(false);
        // The phone field stays locked until the countdown ends, so the number cannot change while
        // a sent code is pending.
        getBinding().phoneEdit.setEnabled(false);
      }

      @Override
      public void onCountdownFinished(int index) {
        getBinding().sendCodeButton.setText(getString(R.string.reacquire));
        getBinding().sendCodeButton.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.theme_color));
        getBinding().sendCodeButton.setEnabled(true);
        getBinding().phoneEdit.setEnabled(true);
      }
    });
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Runs after an edit in any of the three fields, since they share this watcher; clearing the
    // code field disables confirm even when the phone and password are filled.
    getBinding().confirmButton.setEnabled(!StringUtils.isEmpty(getBinding().phoneEdit.getText().toString())
        && !StringUtils.isEmpty(getBinding().codeEdit.getText().toString())
        && !StringUtils.isEmpty(getBinding().passwordEdit.getText().toString()));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops the shared countdown, so its ticks no longer reach this screen's views
    // after destroy.
    if (CountDownHelper.getInstance() != null) {
      CountDownHelper.getInstance().cancel();
    }
  }
}
