/*
 * Exposes the description and title TextViews of the empty directory layout as final fields. The
 * constructor fills them once from views the Impl subclass has mapped.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the layout_empty_directory layout that the code reads.
 */
public abstract class LayoutEmptyDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The two TextViews arrive from mapping slots 1 and 2.
   */
  protected LayoutEmptyDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descriptionText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
