/*
 * Gives the device link screen non-null handles to its included title binding and its options
 * RecyclerView. The constructor passes the binding component, root view and observed-field count
 * to ViewDataBinding and stores each view in a final field.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_device_link layout that the code reads.
 */
public abstract class ActivityDeviceLinkBinding extends ViewDataBinding {
  @NonNull
  public final com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;

  protected ActivityDeviceLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.gardetia.cloud.databinding.IncludeTitleBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvOptions = rvOptions;
  }
}
