/*
 * Keeps the LinearLayout root of a view-binding layout, and getRoot returns it typed as
 * LinearLayout instead of a plain View.
 */
package com.gardetia.cloud.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterDeviceListItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
