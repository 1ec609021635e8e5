/*
 * Keeps a CardView as the root of a view-binding layout, and getRoot hands it back typed as
 * CardView.
 */
package com.gardetia.cloud.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class AdapterDirectorySettingBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
