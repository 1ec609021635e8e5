/*
 * Implements ViewBinding; getRoot returns the LinearLayout kept in the private rootView field, and
 * no other views are held.
 */
package com.gardetia.cloud.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterProductViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
