/*
 * Gives access to a genre details item whose root is a TextView, returned by getRoot.
 */
package com.gardetia.cloud.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGenreDetailsBinding implements ViewBinding {
  @NonNull
  private TextView rootText;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }
}
