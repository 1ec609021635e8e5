/*
 * Binding type for the adapter_home_app layout, holding two FrameLayouts, a ShapeFrameLayout and a
 * TextView as public final fields, so callers reach those views directly once the binding exists.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_home_app layout that the code reads.
 */
public abstract class AdapterHomeAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flAdd;

  @NonNull
  public final android.widget.FrameLayout flCover;

  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout flTag;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  /**
   * Views arrive in the order the subclass casts them from its bindings array; swapping the two
   * FrameLayout arguments would swap the fields with no compile error.
   */
  protected AdapterHomeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flAdd,
      android.widget.FrameLayout flCover,
      com.allen.library.shape.ShapeFrameLayout flTag,
      android.widget.TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.flCover = flCover;
    this.flTag = flTag;
    this.tvDeviceName = tvDeviceName;
  }
}
