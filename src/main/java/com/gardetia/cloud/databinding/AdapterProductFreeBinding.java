/*
 * Exposes a ShapeFrameLayout, the shape library's frame layout, through getRoot as this
 * ViewBinding's root, read from rootView.
 */
package com.gardetia.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeFrameLayout;

public final class AdapterProductFreeBinding implements ViewBinding {
  @NonNull
  private ShapeFrameLayout rootView;

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

}
