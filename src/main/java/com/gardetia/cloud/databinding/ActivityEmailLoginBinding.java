/*
 * Holds eleven views of the email login layout in public final fields set once by the constructor.
 * They are three EditTexts, two LinearLayouts, four TextViews, a CheckBox and a Button.
 * ActivityEmailLoginBindingImpl passes them in declaration order, which matches slots 1 to 11.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_email_login layout that the code reads.
 */
public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etEmail;

  @NonNull
  public final android.widget.LinearLayout llPassword;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.LinearLayout llCode;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.CheckBox cbAgree;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.TextView tvSwitch;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.TextView tvForgotPassword;

  /**
   * The three EditText and four TextView parameters could be swapped without a compile error, so
   * they must stay aligned with the subclass casts.
   */
  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etEmail,
      android.widget.LinearLayout llPassword,
      android.widget.EditText etPassword,
      android.widget.LinearLayout llCode,
      android.widget.EditText etCode,
      android.widget.TextView tvGetCode,
      android.widget.CheckBox cbAgree,
      android.widget.Button btnLogin,
      android.widget.TextView tvSwitch,
      android.widget.TextView tvRegister,
      android.widget.TextView tvForgotPassword) {
    // Receives 0 from the subclass, so no field listeners are allocated.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.llPassword = llPassword;
    this.etPassword = etPassword;
    this.llCode = llCode;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
    this.cbAgree = cbAgree;
    this.btnLogin = btnLogin;
    this.tvSwitch = tvSwitch;
    this.tvRegister = tvRegister;
    this.tvForgotPassword = tvForgotPassword;
  }
}
