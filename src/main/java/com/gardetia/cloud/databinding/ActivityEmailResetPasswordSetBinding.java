/*
 * Exposes the set-new-password layout's views as public final fields: a confirm button, two
 * checkboxes, two password inputs and the included toolbar's binding. A subclass constructor fills
 * them once from the located views. Callers read them directly, and rebinding is handled by the
 * subclass.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_email_reset_password_set layout that the code reads.
 */
public abstract class ActivityEmailResetPasswordSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.CheckBox cbConfirmPassword;

  @NonNull
  public final android.widget.CheckBox cbPassword;

  @NonNull
  public final android.widget.EditText etConfirmPassword;

  @NonNull
  public final android.widget.EditText etPassword;

  /**
   * Holds the nested binding of the included toolbar layout, which the subclass keeps in step with
   * this one.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeToolbarBinding includeToolbar;

  protected ActivityEmailResetPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.CheckBox cbConfirmPassword,
      android.widget.CheckBox cbPassword,
      android.widget.EditText etConfirmPassword,
      android.widget.EditText etPassword,
      com.gardetia.cloud.databinding.IncludeToolbarBinding includeToolbar) {
    // The base constructor must run first, and each field is then fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbConfirmPassword = cbConfirmPassword;
    this.cbPassword = cbPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.includeToolbar = includeToolbar;
  }
}
