/*
 * Stores a ShapeLinearLayout root for view binding and returns it unchanged from getRoot, keeping
 * the ShapeLinearLayout type.
 */
package com.gardetia.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

public final class AdapterDirectorySettingSubBinding implements ViewBinding {
  @NonNull
  private ShapeLinearLayout rootView;

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }
}
