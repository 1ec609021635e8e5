/*
 * Binding type for the adapter_home_setting layout, exposing a CheckBox, a TextView and a plain
 * View as public final fields that callers use directly.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_home_setting layout that the code reads.
 */
public abstract class AdapterHomeSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbVis;

  @NonNull
  public final android.widget.TextView tvModelName;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Receives the casts of bindings[1] to bindings[3] in this order.
   */
  protected AdapterHomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbVis,
      android.widget.TextView tvModelName,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVis = cbVis;
    this.tvModelName = tvModelName;
    this.viewLine = viewLine;
  }
}
