/*
 * Keeps the fl_tag frame of its layout as a public final field, handed in by the subclass
 * constructor together with the base binding arguments.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the adapter_app layout that the code reads.
 */
public abstract class AdapterAppBinding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout flTag;

  protected AdapterAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.allen.library.shape.ShapeFrameLayout flTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
  }
}
