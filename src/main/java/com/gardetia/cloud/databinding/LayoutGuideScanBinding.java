/*
 * Exposes a RelativeLayout through getRoot as the root view of this ViewBinding, read from the
 * rootView field.
 */
package com.gardetia.cloud.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutGuideScanBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
