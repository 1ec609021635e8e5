/*
 * Holds the RelativeLayout root for a view-binding layout, and getRoot returns it with its
 * concrete RelativeLayout type.
 */
package com.gardetia.cloud.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterDeviceRootItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
