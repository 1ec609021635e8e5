/*
 * Holds final references to the views of a layout: an AppCompatButton, two ClearEditText fields, a
 * LinearLayout, a ShapeRelativeLayout and a TextView. The constructor passes component, root and
 * local field count to ViewDataBinding and assigns each view once, so all of them must be supplied
 * when a subclass is built.
 */
package com.gardetia.cloud.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.gardetia.cloud.ui.widget.ClearEditText;

public abstract class LayoutLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ClearEditText accountEditText;

  @NonNull
  public final ClearEditText passwordEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeRelativeLayout shapeLayout;

  @NonNull
  public final TextView hintText;

  /**
   * The two ClearEditText parameters share a type, so only their position decides which one
   * becomes accountEditText.
   */
  protected LayoutLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginButton, ClearEditText accountEditText, ClearEditText passwordEditText,
      LinearLayout contentLayout, ShapeRelativeLayout shapeLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.accountEditText = accountEditText;
    this.passwordEditText = passwordEditText;
    this.contentLayout = contentLayout;
    this.shapeLayout = shapeLayout;
    this.hintText = hintText;
  }
}
