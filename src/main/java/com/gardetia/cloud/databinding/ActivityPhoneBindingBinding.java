/*
 * Declares the binding base for the activity_phone_binding layout. It exposes the phone and code
 * inputs, the send-code and bind controls, and the nested binding of an included left-text title.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_phone_binding layout that the code reads.
 */
public abstract class ActivityPhoneBindingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so calling TextView methods would need a cast.
   */
  @NonNull
  public final android.view.View bindButton;

  @NonNull
  public final android.widget.EditText codeEdit;

  @NonNull
  public final android.widget.EditText phoneEdit;

  @NonNull
  public final android.widget.TextView sendCodeButton;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding titleLayout;

  /**
   * Assigns the fields in parameter order, which is alphabetical, and stores each argument
   * unchanged.
   */
  protected ActivityPhoneBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bindButton,
      android.widget.EditText codeEdit,
      android.widget.EditText phoneEdit,
      android.widget.TextView sendCodeButton,
      com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = bindButton;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.sendCodeButton = sendCodeButton;
    this.titleLayout = titleLayout;
  }
}
