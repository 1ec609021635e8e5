/*
 * Holds the ShapeRelativeLayout at the root of a view-binding layout and returns it from getRoot,
 * as the ViewBinding contract requires.
 */
package com.gardetia.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeRelativeLayout;

public final class AdapterDeviceLimitBinding implements ViewBinding {
  @NonNull
  private ShapeRelativeLayout rootView;

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }
}
