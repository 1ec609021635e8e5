/*
 * Keeps the ConstraintLayout root of a view-binding layout, and getRoot returns it so callers get
 * the concrete ConstraintLayout type.
 */
package com.gardetia.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdapterDirectoryUserBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
