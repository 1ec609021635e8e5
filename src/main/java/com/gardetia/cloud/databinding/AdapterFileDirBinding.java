/*
 * Provides view binding over a FrameLayout root, and getRoot returns that stored FrameLayout
 * without any cast.
 */
package com.gardetia.cloud.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterFileDirBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
