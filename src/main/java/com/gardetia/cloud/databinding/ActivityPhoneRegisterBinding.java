/*
 * Declares the binding base for the activity_phone_register layout. It exposes the phone, code and
 * password inputs, the agreement and show-password check boxes, the send-code and register
 * controls, and the nested binding of an included left-text title.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_phone_register layout that the code reads.
 */
public abstract class ActivityPhoneRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreeCheckBox;

  @NonNull
  public final android.widget.EditText codeEdit;

  @NonNull
  public final android.widget.EditText passwordEdit;

  @NonNull
  public final android.widget.EditText phoneEdit;

  /**
   * Typed as a plain View, unlike the other controls, so calling TextView methods would need a
   * cast.
   */
  @NonNull
  public final android.view.View registerButton;

  @NonNull
  public final android.widget.TextView sendCodeButton;

  @NonNull
  public final android.widget.CheckBox showPasswordCheckBox;

  /**
   * A nested binding rather than a view; its own views are reached through its fields.
   */
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding titleLayout;

  /**
   * Parameters follow the alphabetical order of the fields, and each one is stored unchanged.
   */
  protected ActivityPhoneRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreeCheckBox,
      android.widget.EditText codeEdit,
      android.widget.EditText passwordEdit,
      android.widget.EditText phoneEdit,
      android.view.View registerButton,
      android.widget.TextView sendCodeButton,
      android.widget.CheckBox showPasswordCheckBox,
      com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.registerButton = registerButton;
    this.sendCodeButton = sendCodeButton;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.titleLayout = titleLayout;
  }
}
