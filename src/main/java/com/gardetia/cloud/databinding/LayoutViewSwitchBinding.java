/*
 * Holds the two views of a switch row, a CheckBox and a title TextView, as public final fields.
 * The protected constructor stores them once, after ViewDataBinding receives the binding
 * component, root and local field count.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_view_switch layout that the code reads.
 */
public abstract class LayoutViewSwitchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox switchButton;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected LayoutViewSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox switchButton,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
  }
}
