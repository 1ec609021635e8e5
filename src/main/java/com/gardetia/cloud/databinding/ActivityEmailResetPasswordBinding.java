/*
 * Exposes the reset-password layout's views as public final fields: two buttons, the email and
 * code inputs, three linear layouts, two text views and the included toolbar's own binding. A
 * subclass constructor supplies them all once, after locating them in the inflated layout. Callers
 * read them directly instead of searching by id, and rebinding is left to the subclass.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_email_reset_password layout that the code reads.
 */
public abstract class ActivityEmailResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGetCode;

  @NonNull
  public final android.widget.Button btnLogin;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etEmail;

  /**
   * Holds a nested binding for the included toolbar layout, which the subclass also rebinds and
   * gives its lifecycle owner to.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout llEmailNotRegister;

  @NonNull
  public final android.widget.LinearLayout llGetCode;

  @NonNull
  public final android.widget.LinearLayout llLogin;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvGetCode;

  /**
   * _localFieldCount goes straight to the base class. The subclass passes 1 here, for the toolbar
   * binding.
   */
  protected ActivityEmailResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGetCode,
      android.widget.Button btnLogin,
      android.widget.EditText etCode,
      android.widget.EditText etEmail,
      com.gardetia.cloud.databinding.IncludeToolbarBinding includeToolbar,
      android.widget.LinearLayout llEmailNotRegister,
      android.widget.LinearLayout llGetCode,
      android.widget.LinearLayout llLogin,
      android.widget.TextView tvEmail,
      android.widget.TextView tvGetCode) {
    // The base constructor runs first, and the assignments then fix each field for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.includeToolbar = includeToolbar;
    this.llEmailNotRegister = llEmailNotRegister;
    this.llGetCode = llGetCode;
    this.llLogin = llLogin;
    this.tvEmail = tvEmail;
    this.tvGetCode = tvGetCode;
  }
}
