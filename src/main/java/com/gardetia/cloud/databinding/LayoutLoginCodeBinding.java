/*
 * Exposes four views of the code-login layout as public final fields. The constructor fills them
 * once from what a subclass passes, so callers read the views directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.ui.widget.ClearEditText;

/**
 * Holds the views of the layout_login_code layout that the code reads.
 */
public abstract class LayoutLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final ClearEditText codeEditText;

  @NonNull
  public final TextView sendCodeButton;

  /**
   * The subclass must pass the views in this order. phoneEditText and codeEditText share a type,
   * so swapping them would compile and store each under the other's name.
   */
  protected LayoutLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginButton, ClearEditText phoneEditText, ClearEditText codeEditText,
      TextView sendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.phoneEditText = phoneEditText;
    this.codeEditText = codeEditText;
    this.sendCodeButton = sendCodeButton;
  }
}
