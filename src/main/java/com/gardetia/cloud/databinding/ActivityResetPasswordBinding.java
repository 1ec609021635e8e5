/*
 * Declares the view references of the activity_reset_password layout that code reads: a phone
 * field, a send-code TextView, a code field, a password field, a show-password CheckBox and a
 * confirm Button. Each is final and set once, so a binding keeps the same views for its whole
 * life.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_reset_password layout that the code reads.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.TextView sendCodeButton;

  @NonNull
  public final android.widget.EditText codeEdit;

  @NonNull
  public final android.widget.EditText passwordEdit;

  @NonNull
  public final android.widget.CheckBox showPasswordCheckBox;

  @NonNull
  public final android.widget.Button confirmButton;

  /**
   * Receives the six views already cast by a subclass, in slot order 1 to 6, and stores them as
   * given; the first three arguments go to the superclass.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText phoneEdit,
      android.widget.TextView sendCodeButton,
      android.widget.EditText codeEdit,
      android.widget.EditText passwordEdit,
      android.widget.CheckBox showPasswordCheckBox,
      android.widget.Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.sendCodeButton = sendCodeButton;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.confirmButton = confirmButton;
  }
}
