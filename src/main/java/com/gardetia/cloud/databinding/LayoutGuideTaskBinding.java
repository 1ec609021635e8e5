/*
 * Implements ViewBinding with a RelativeLayout root; getRoot returns whatever the rootView field
 * holds when it is called.
 */
package com.gardetia.cloud.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutGuideTaskBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
