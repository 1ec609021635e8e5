/*
 * Holds four views of a password entry row, among them a CheckBox and an EditText, as public final
 * fields. The protected constructor sets each one once, after ViewDataBinding is initialised.
 * Callers then read or change the views directly, for example the check box's state or the entered
 * text.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_password layout that the code reads.
 */
public abstract class LayoutViewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbShowPassword;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.view.View requiredMark;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected LayoutViewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbShowPassword,
      android.widget.EditText etPassword,
      android.view.View requiredMark,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowPassword = cbShowPassword;
    this.etPassword = etPassword;
    this.requiredMark = requiredMark;
    this.tvTitle = tvTitle;
  }
}
