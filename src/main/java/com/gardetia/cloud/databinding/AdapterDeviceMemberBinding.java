/*
 * Stores a ShapeLinearLayout as the root of a view-binding layout and exposes it through getRoot
 * with that exact type.
 */
package com.gardetia.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

public final class AdapterDeviceMemberBinding implements ViewBinding {
  @NonNull
  private ShapeLinearLayout rootView;

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
