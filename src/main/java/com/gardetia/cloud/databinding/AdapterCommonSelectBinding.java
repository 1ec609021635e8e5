/*
 * Exposes an icon frame, typed only as View, and a ShapeFrameLayout tag frame as public final
 * fields set once by the constructor.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_common_select layout that the code reads.
 */
public abstract class AdapterCommonSelectBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no layout-specific methods from this field.
   */
  @NonNull
  public final android.view.View iconFrame;

  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout tagFrame;

  protected AdapterCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View iconFrame,
      com.allen.library.shape.ShapeFrameLayout tagFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFrame = iconFrame;
    this.tagFrame = tagFrame;
  }
}
