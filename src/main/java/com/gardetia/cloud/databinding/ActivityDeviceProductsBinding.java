/*
 * Gives the device products screen non-null handles to its next Button and its included title
 * binding. The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view once in a final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_products layout that the code reads.
 */
public abstract class ActivityDeviceProductsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  protected ActivityDeviceProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.includeTitle = includeTitle;
  }
}
